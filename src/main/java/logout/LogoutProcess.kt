package logout

/**
 * Ends the user's session on the device when the server no longer accepts it (the token could not
 * be refreshed): local data is cleared and the login screen is shown.
 */
interface LogoutProcess {
    fun execute()
}
