package otp

/** Why an entered OTP was refused. */
enum class OtpErrorType {
    OTP_CODE_ERROR_GENERAL,
    OTP_CODE_IS_EXPIRED,
    OTP_CODE_IS_INVALID,
}
