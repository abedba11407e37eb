/*
 * Exposes session values as properties stored in the default encrypted preference file inherited
 * from the base class: tokens, contact details, OTP status and onboarding flags. Each getter reads
 * the file and each setter writes it directly, with no caching. Values therefore outlive the
 * process until clear() is called. String getters turn a missing or null entry into an empty
 * string, and Boolean getters default to false.
 */
package com.obnetix.sdk.main.data.session

import android.content.Context

class ObnetixSession(applicationContext: Context) :
    BaseSharedPreferences(applicationContext) {

    var isEmailVerified: Boolean
        get() = getBoolean(PREF_IS_EMAIL, false)
        set(value) = setBoolean(PREF_IS_EMAIL, value)

    var otpStatus: String
        get() = getString(PREF_OTP_STATUS, "") ?: ""
        set(value) = setString(PREF_OTP_STATUS, value)

    var userEmail: String
        get() = getString(PREF_USER_EMAIL, "") ?: ""
        set(value) = setString(PREF_USER_EMAIL, value)

    var userNoPhone: String
        get() = getString(PREF_USER_NO_PHONE, "") ?: ""
        set(value) = setString(PREF_USER_NO_PHONE, value)

    var userIdentifierPartner: String
        get() = getString(PREF_TOKEN_IDENTIFIER, "") ?: ""
        set(value) = setString(PREF_TOKEN_IDENTIFIER, value)

    var keycloakId: String
        get() = getString(PREF_KEYCLOACK_ID, "") ?: ""
        set(value) = setString(PREF_KEYCLOACK_ID, value)

    var accessToken: String
        get() = getString(PREF_ACCESS_TOKEN, "") ?: ""
        set(value) = setString(PREF_ACCESS_TOKEN, value)

    var refreshToken: String
        get() = getString(PREF_REFRESH_TOKEN, "") ?: ""
        set(value) = setString(PREF_REFRESH_TOKEN, value)

    var isRegisterEmailClicked: Boolean
        get() = getBoolean(PREF_REGISTER_EMAIL_CLICKED, false)
        set(value) = setBoolean(PREF_REGISTER_EMAIL_CLICKED, value)

    var isNeedPrefilled: Boolean
        get() = getBoolean(PREF_IS_NEED_PREFILLED, false)
        set(value) = setBoolean(PREF_IS_NEED_PREFILLED, value)

    /**
     * This flag is write-only. It is stored under the key pref_user_has_role and has no getter
     * here.
     */
    fun setUserHasRole(userHasRole: Boolean) {
        setBoolean(PREF_USER_HAS_LOAN, userHasRole)
    }

    /**
     * A null phoneStatus removes the stored entry, because putString with null acts as a remove.
     */
    fun setUserPhoneStatus(phoneStatus: String?) {
        setString(PREF_USER_PHONE_STATUS, phoneStatus)
    }

    /**
     * These key strings name entries already on disk. Changing one, including the upper-case
     * PREF_REGISTER_EMAIL_CLICKED value, leaves earlier stored values unreachable.
     */
    companion object {
        private const val PREF_IS_EMAIL = "pref_is_email_verified"
        private const val PREF_OTP_STATUS = "pref_otp_status"
        private const val PREF_USER_EMAIL = "pref_user_email"
        private const val PREF_USER_NO_PHONE = "pref_user_no_phone"
        private const val PREF_TOKEN_IDENTIFIER = "pref_user_identifier_partner"
        private const val PREF_KEYCLOACK_ID = "pref_keycloack_id"
        private const val PREF_USER_HAS_LOAN = "pref_user_has_role"
        private const val PREF_USER_PHONE_STATUS = "pref_user_phone_status"
        private const val PREF_ACCESS_TOKEN = "pref_access_token"
        private const val PREF_REFRESH_TOKEN = "pref_refresh_token"
        private const val PREF_REGISTER_EMAIL_CLICKED = "PREF_REGISTER_EMAIL_CLICKED"
        private const val PREF_IS_NEED_PREFILLED = "pref_is_need_prefilled"
    }
}
