package app.navigation3

interface Navigator2 {
    fun openVerifyEmail()
    /**
     * sourcePage is forwarded together with the email.
     */
    fun openRegisterEmail(email: String, sourcePage: String)
}
