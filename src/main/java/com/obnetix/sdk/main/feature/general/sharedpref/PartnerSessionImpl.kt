package com.obnetix.sdk.main.feature.general.sharedpref

import android.content.Context
import android.content.SharedPreferences
import app.prefill.RegistrationPrefs
import com.obnetix.sdk.main.data.session.BaseSharedPreferences
import uidata.PrefilledUser

/**
 * Holds partner registration prefill data in the secured store "encrypted_partner_session".
 */
class PartnerSessionImpl(appContext: Context) : BaseSharedPreferences(appContext),
    RegistrationPrefs {
    override val sharedPreferences: SharedPreferences
        get() = getSecuredPreferences("encrypted_partner_session")

    override var firstTimeLoginId: String?
        get() = getString("app_first_time_login_id_partner", "") ?: ""
        set(value) = setString("app_first_time_login_id_partner", value)

    override var idCardNumber: String?
        get() = getString("pref_id_card_number", "") ?: ""
        set(value) = setString("pref_id_card_number", value)

    /**
     * Setting: the identifier is always overwritten, but a null email or phone is skipped, so a
     * value stored earlier stays in place and is not cleared; setting null changes nothing.
     * Reading: email and phone read back as "" when never stored, so a user saved with null fields
     * comes back with empty strings.
     */
    override var prefilledUser: PrefilledUser?
        get() = PrefilledUser(
            getUserIdentifierPartner(),
            getEmailPartner(),
            getPhoneNumberPartner()
        )
        set(value) {
            value ?: return
            setUserIdentifierPartner(value.userIdentifier)
            value.email?.let { setEmailPartner(it) }
            value.phoneNumber?.let { setPhoneNumberPartner(it) }
        }

    /**
     * Empties this partner store, including the first-time login id and ID card number.
     */
    fun clearSession() = clear()

    private fun setUserIdentifierPartner(userIdentifier: String) =
        setString("pref_user_identifier_partner", userIdentifier)
    private fun setEmailPartner(value: String) =
        setString("pref_email_partner", value)
    private fun setPhoneNumberPartner(value: String) =
        setString("pref_phone_number_partner", value)

    private fun getUserIdentifierPartner(): String =
        getString("pref_user_identifier_partner", "") ?: ""
    private fun getEmailPartner(): String? =
        getString("pref_email_partner", "")
    private fun getPhoneNumberPartner(): String? =
        getString("pref_phone_number_partner", "")

    companion object
}
