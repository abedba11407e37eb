/*
 * Holds the PIN status for one feature, with non-null flags and a remaining time count.
 */
package banking.pin.ui

data class BankingPinState(
    val feature: String,
    val isSet: Boolean,
    val isBlocked: Boolean,
    val isTemporary: Boolean,
    val timeRemaining: Int,
) {

    /**
     * Output is labelled BankingPinResUI, not BankingPinState.
     */
    override fun toString(): String = "BankingPinResUI(" +
            "feature=$feature, " +
            "isSet=$isSet, " +
            "isBlocked=$isBlocked, " +
            "isTemporary=$isTemporary, " +
            "timeRemaining=$timeRemaining" +
            ")"
}
