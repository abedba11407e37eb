package changephone.viewmodel

/**
 * The view model's name for the outcome of a phone-number change check: the same values as
 * state.ChangePhoneState, which AmarChangePhoneActivity reads.
 */
typealias ChangePhoneStatus = state.ChangePhoneState
