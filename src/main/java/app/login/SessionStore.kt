package app.login

/**
 * The signed-in user's email state: whether it is verified, the address (both nullable until the
 * session holds them), sending the verification mail, and whether the register-email entry was
 * tapped.
 */
interface SessionStore {
    suspend fun isEmailVerified(): Boolean?
    suspend fun getUserEmail(): String?
    suspend fun sendEmailVerification()
    suspend fun setIsRegisterEmailClicked(isClicked: Boolean)
    suspend fun getIsRegisterEmailClicked(): Boolean
}
