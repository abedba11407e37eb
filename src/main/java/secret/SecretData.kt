package secret

/**
 * The partner's credentials handed to ObnetixSDK.initialize (and entered on the environment
 * switch screen): client id and secret for the SDK's API, and the widget key. A null field leaves
 * the stored value as it is.
 */
data class SecretData(
    val clientId: String? = null,
    val clientSecret: String? = null,
    val widgetKey: String? = null,
)
