package config

/**
 * Where the SDK's web pages live for the current run mode. getBaseUrl() is the site root without a
 * trailing slash (help centre, terms, privacy policy are appended as "/path"); the web apps' bases
 * end with "/" so routes are appended as "path".
 */
interface BaseUrlProvider {
    fun getBaseUrl(): String

    /** The main web app (transfers, session start). */
    val primary: String

    /** The web app opened with additional information (session start with extra query). */
    val secondary: String

    /** The account registration web app. */
    val registration: String

    /** The deposit web app. */
    val deposit: String

    /** The finance web app (loans, top-up, friend list). */
    val financeBaseUrl: String

    /** The dashboard web app. */
    val dashboardBaseUrl: String
}
