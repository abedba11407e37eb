package local

/**
 * The SDK's own settings store (InitSdkLocalDataImpl): the partner's client credentials, the
 * finance flag from the widget key, the partner's main class.
 */
interface InitSdkLocalData {
    fun isFinance(): Boolean
    fun setFinanceFlag(widgetKey: String)
    fun setClientId(clientId: String)
    fun setClientSecret(clientSecret: String)
    fun getClientId(): String
    fun getClientSecret(): String
    fun setMainJavaClassName(javaClassName: String)
    fun getMainJavaClassName(): String
    fun getBooleanValue(key: String, default: Boolean): Boolean
    fun saveBoolean(key: String, value: Boolean)

    /** The partner's main activity class name (see setMainJavaClassName). */
    val mainClassPatner: String get() = getMainJavaClassName()

    fun saveJavaClassName(javaClassName: String) = setMainJavaClassName(javaClassName)
}
