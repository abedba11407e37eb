package changephone.viewmodel

/** Outcome of a phone-number change check, as ChangePhoneViewModel posts it and AmarChangePhoneActivity shows it. */
enum class ChangePhoneStatus {
    PHONE_NUMBER_IS_ALREADY_EXIST,
    DEPOSIT_ROLE_CANNOT_CHANGE_PHONE,
    USER_IN_PROCESS_KYC,
    TOKEN_EXPIRED,
    ON_ERROR
}
