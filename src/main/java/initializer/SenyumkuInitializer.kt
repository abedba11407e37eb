package initializer

import app.config.RunMode
import com.obnetix.sdk.main.helper.WidgetKeyHelper
import local.InitSdkLocalData
import org.koin.java.KoinJavaComponent
import secret.SecretData

/**
 * Stores the partner's secret data in the SDK's settings when ObnetixSDK.initialize runs (Koin is
 * started before): client id and secret, and the finance flag from the widget key, which
 * WidgetKeyHelper checks (an unknown key throws, so the SDK does not start with it). A null field
 * leaves the stored value as it is.
 */
class SenyumkuInitializer(
    val secretKeyData: SecretData,
    val configuration: RunMode,
) {
    init {
        val localData = KoinJavaComponent.get<InitSdkLocalData>(InitSdkLocalData::class.java)
        secretKeyData.clientId?.let { localData.setClientId(it) }
        secretKeyData.clientSecret?.let { localData.setClientSecret(it) }
        secretKeyData.widgetKey?.let { localData.setFinanceFlag(it) }
    }
}
