package schedule.day

/**
 * A day relative to the current one.
 */
enum class RelativeDay(val day: String) {
    /**
     * Each day value is the constant name with a lowercase first letter.
     */
    CurrentDay("currentDay"),
    PreviousFriday("previousFriday"),
    PreviousSaturday("previousSaturday"),
    NextMonday("nextMonday"),
    ;
}
