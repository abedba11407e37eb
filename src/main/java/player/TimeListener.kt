package player

/**
 * Callback receiving a time value.
 */
interface TimeListener {
    /**
     * Time arrives as a Float; no unit or range is enforced here.
     */
    fun onTimeUpdate(time: Float)
}
