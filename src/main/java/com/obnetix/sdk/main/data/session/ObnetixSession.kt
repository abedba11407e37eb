package com.obnetix.sdk.main.data.session

import android.content.Context

/**
 * Uses the default encrypted file inherited from the base class.
 */
class ObnetixSession(applicationContext: Context) :
    BaseSharedPreferences(applicationContext) {

    fun getIsEmailVerified(): Boolean = getBoolean(PREF_IS_EMAIL, false)

    fun setIsEmailVerified(isEmailVerified: Boolean) = setBoolean(PREF_IS_EMAIL, isEmailVerified)

    /**
     * The string getters turn a stored null into "", so callers never get null.
     */
    fun getOtpStatus(): String = getString(PREF_OTP_STATUS, "") ?: ""

    fun setOtpStatus(otpStatus: String) = setString(PREF_OTP_STATUS, otpStatus)

    fun getUserEmail(): String = getString(PREF_USER_EMAIL, "") ?: ""

    fun setUserEmail(email: String?) = setString(PREF_USER_EMAIL, email)

    fun getUserNoPhone(): String = getString(PREF_USER_NO_PHONE, "") ?: ""

    fun setUserNoPhone(noPhone: String?) = setString(PREF_USER_NO_PHONE, noPhone)

    fun getUserIdentifierPartner(): String = getString(PREF_TOKEN_IDENTIFIER, "") ?: ""

    fun setUserIdentifierPartner(userIdentifer: String) = setString(PREF_TOKEN_IDENTIFIER, userIdentifer)

    fun getKeycloakId(): String = getString(PREF_KEYCLOACK_ID, "") ?: ""

    fun setKeycloakId(keycloak: String) = setString(PREF_KEYCLOACK_ID, keycloak)

    fun getAccessToken(): String = getString(PREF_ACCESS_TOKEN, "") ?: ""

    /**
     * Null is passed through here, while setRefreshToken below stores "" instead of null.
     */
    fun setAccessToken(accessToken: String?) = setString(PREF_ACCESS_TOKEN, accessToken)

    fun getRefreshToken(): String = getString(PREF_REFRESH_TOKEN, "") ?: ""

    fun setRefreshToken(refreshToken: String?) = setString(PREF_REFRESH_TOKEN, refreshToken ?: "")

    fun getIsRegisterEmailClicked(): Boolean = getBoolean(PREF_REGISTER_EMAIL_CLICKED, false)

    fun setIsRegisterEmailClicked(isClicked: Boolean) = setBoolean(PREF_REGISTER_EMAIL_CLICKED, isClicked)

    fun getIsNeedPrefilled(): Boolean = getBoolean(PREF_IS_NEED_PREFILLED, false)

    fun setIsNeedPrefilled(isNeedPrefilled: Boolean) = setBoolean(PREF_IS_NEED_PREFILLED, isNeedPrefilled)

    /**
     * Saved under the key string "pref_user_has_role"; the constant's name differs from its value.
     */
    fun setUserHasRole(userHasRole: Boolean) {
        setBoolean(PREF_USER_HAS_LOAN, userHasRole)
    }

    fun setUserPhoneStatus(phoneStatus: String?) {
        setString(PREF_USER_PHONE_STATUS, phoneStatus)
    }

    companion object {
        private const val PREF_IS_EMAIL = "pref_is_email_verified"
        private const val PREF_OTP_STATUS = "pref_otp_status"
        private const val PREF_USER_EMAIL = "pref_user_email"
        private const val PREF_USER_NO_PHONE = "pref_user_no_phone"
        private const val PREF_TOKEN_IDENTIFIER = "pref_user_identifier_partner"
        private const val PREF_KEYCLOACK_ID = "pref_keycloack_id"
        /**
         * The string value is what is persisted; changing it loses the saved flag.
         */
        private const val PREF_USER_HAS_LOAN = "pref_user_has_role"
        private const val PREF_USER_PHONE_STATUS = "pref_user_phone_status"
        private const val PREF_ACCESS_TOKEN = "pref_access_token"
        private const val PREF_REFRESH_TOKEN = "pref_refresh_token"
        /**
         * Upper case unlike the other keys; keep it exact, or earlier saved clicks are no longer
         * found.
         */
        private const val PREF_REGISTER_EMAIL_CLICKED = "PREF_REGISTER_EMAIL_CLICKED"
        private const val PREF_IS_NEED_PREFILLED = "pref_is_need_prefilled"
    }
}
