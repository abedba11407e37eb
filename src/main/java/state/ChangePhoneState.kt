package state

/**
 * Why a phone number change was refused, as ChangePhoneViewModel reads it from the server's message.
 */
enum class ChangePhoneState {
    PHONE_NUMBER_IS_ALREADY_EXIST,
    DEPOSIT_ROLE_CANNOT_CHANGE_PHONE,
    USER_IN_PROCESS_KYC,
    TOKEN_EXPIRED,
    ON_ERROR
}
