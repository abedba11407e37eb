/*
 * Writes and reads a client environment (client id, client secret and widget key) in the SDK's
 * local data. A boolean preference records whether the setup was done. isSecretSet is true only
 * after setSecretSet(true) has stored the flag and both the id and the secret are non-empty.
 */
package com.obnetix.sdk.main.feature.melbevan.data.repository

import local.InitSdkLocalData
import app.secret.SecretEnvironmentStore
import secret.SecretData

class MelbeVanRepositoryImpl(private val localData: InitSdkLocalData) : SecretEnvironmentStore {
    override fun isSecretSet(): Boolean {
        return localData.getBooleanValue("pref_is_env_changer_shown", false) &&
                localData.getClientId().isNotEmpty() &&
                localData.getClientSecret().isNotEmpty()
    }

    /**
     * A null SecretData or a null field is skipped, and the stored value stays as it was; for
     * example, a null widgetKey keeps the old key.
     */
    override fun setClientEnvironment(obnetixSecretData: SecretData?) {
        obnetixSecretData?.widgetKey?.let { setWidgetKey(it) }
        obnetixSecretData?.clientId?.let { setClientId(it) }
        obnetixSecretData?.clientSecret?.let { setClientSecret(it) }
    }

    // True when the stored client id is the QA client id
    override fun hasClientEnvironment(): Boolean {
        return localData.getClientId() == "client_id_sample_qa"
    }

    fun setClientId(clientId: String) {
        localData.setClientId(clientId)
    }

    /**
     * The widget key is saved through the finance-flag setter.
     */
    fun setWidgetKey(widgetKey: String) {
        localData.setFinanceFlag(widgetKey)
    }

    override fun setSecretSet(isSet: Boolean) {
        localData.saveBoolean("pref_is_env_changer_shown", isSet)
    }

    fun setClientSecret(clietnSecret: String) {
        localData.setClientSecret(clietnSecret)
    }

    companion object
}
