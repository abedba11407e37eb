package user

import app.prefill.RegistrationPrefs
import com.obnetix.sdk.main.data.session.ObnetixSession
import local.InitSdkLocalData

/**
 * What the bank's web pages are told about the user: the partner's client id, the session's access
 * token, and the e-mail, phone number, partner identifier and ID card number the partner app
 * prefilled (the session's own e-mail and phone when the partner gave none).
 */
class UserData(
    private val session: ObnetixSession,
    private val registrationPrefs: RegistrationPrefs,
    private val initSdkLocalData: InitSdkLocalData,
) {
    fun clientId(): String = initSdkLocalData.getClientId()

    fun accessToken(): String = session.accessToken

    fun email(): String =
        registrationPrefs.prefilledUser?.email?.takeIf { it.isNotEmpty() } ?: session.userEmail

    fun phoneNumber(): String =
        registrationPrefs.prefilledUser?.phoneNumber?.takeIf { it.isNotEmpty() } ?: session.userNoPhone

    fun idIdentifier(): String = registrationPrefs.prefilledUser?.userIdentifier ?: session.userIdentifierPartner

    fun idCard(): String = registrationPrefs.idCardNumber.orEmpty()
}
