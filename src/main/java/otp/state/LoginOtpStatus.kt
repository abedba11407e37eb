/*
 * Lists the eight states a login OTP flow can report, including several failure kinds.
 */
package otp.state

enum class LoginOtpStatus {
    ONCOMPLETED,
    LOGIN_OTP_PROCESS,
    ONREQUESTOTP,
    INVALID_CREDENTIAL,
    CUSTOMER_STATUS_BLOCKED,
    CUSTOMER_STATUS_BLOCKED_TEMP,
    ID_CARD_NUMBER_NOT_MATCH,
    ON_GENERAL_ERROR,
}
