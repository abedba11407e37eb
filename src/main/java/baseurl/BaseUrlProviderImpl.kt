/*
 * Every address getter picks between the production and staging host of one service using the
 * single live flag. The base url from getBaseUrl has no trailing slash, while the six properties
 * end in '/', so the two kinds join paths differently.
 */
package baseurl

import app.config.RunMode
import config.BaseUrlProvider

/**
 * The web addresses of the bank for a run mode: LIVE uses the production hosts, every other mode the
 * staging hosts.
 */
class BaseUrlProviderImpl(private val runMode: RunMode) : BaseUrlProvider {

    /**
     * A getter rather than a stored flag, but runMode is a val, so its answer cannot change for
     * one instance.
     */
    private val live get() = runMode == RunMode.LIVE

    /**
     * Unlike the properties below, this is a function, and its host has no trailing slash.
     */
    override fun getBaseUrl(): String =
        if (live) "https://www.beta-credit.example" else "https://staging-www.beta-credit.example"

    override val primary: String
        get() = if (live) "https://app.beta-credit.example/" else "https://staging-app.beta-credit.example/"

    override val secondary: String
        get() = if (live) "https://web.beta-credit.example/" else "https://staging-web.beta-credit.example/"

    override val registration: String
        get() = if (live) "https://registration.beta-credit.example/" else "https://staging-registration.beta-credit.example/"

    override val deposit: String
        get() = if (live) "https://deposit.beta-credit.example/" else "https://staging-deposit.beta-credit.example/"

    override val financeBaseUrl: String
        get() = if (live) "https://finance.beta-credit.example/" else "https://staging-finance.beta-credit.example/"

    override val dashboardBaseUrl: String
        get() = if (live) "https://dashboard.beta-credit.example/" else "https://staging-dashboard.beta-credit.example/"
}
