package com.obnetix.sdk.main.data.enums

/**
 * Login outcomes; an existing TNK disbursement is reported apart from ONERROR.
 */
enum class LoginState {
    ONCOMPLETED, // Login success
    ONREQUESTOTP, // Requesting OTP
    ONERROR,
    ON_TNK_DISBURSE_ALREADY_EXIST // TNK disbursement already exists
}
