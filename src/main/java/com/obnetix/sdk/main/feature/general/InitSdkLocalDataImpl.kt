/*
 * Keeps SDK setup values (client credentials, a finance flag, a main class name and caller-keyed
 * booleans) in one preference store through the base class's typed accessors, and absent strings
 * read back as empty.
 */
package com.obnetix.sdk.main.feature.general

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import local.InitSdkLocalData
import com.obnetix.sdk.main.data.session.BaseSharedPreferences
import com.obnetix.sdk.main.helper.WidgetKeyHelper

internal class InitSdkLocalDataImpl(
    context: Context
) : BaseSharedPreferences(context), InitSdkLocalData {
    /**
     * Being a getter, it calls getSecuredPreferences again on every read of this property.
     */
    override val sharedPreferences: SharedPreferences
        get() = getSecuredPreferences("encrypted_sdk_session")

    override fun isFinance(): Boolean {
        return getBoolean("IS_FINANCE", false)
    }

    override fun setFinanceFlag(widgetKey: String) {
        // Stores only whether isValidKey accepts the key, never the key itself; isFinance reads
        // this back, false if never set.
        setBoolean("IS_FINANCE", WidgetKeyHelper.isValidKey(widgetKey))
    }

    override fun setClientId(clientId: String) {
        setString("client_id", clientId)
    }

    override fun setClientSecret(clientSecret: String) {
        setString("client_secret", clientSecret)
    }

    override fun getClientId() = getString("client_id", "") ?: ""

    override fun getClientSecret() = getString("client_secret", "") ?: ""

    override fun setMainJavaClassName(javaClassName: String) {
        // An empty name throws Resources.NotFoundException and leaves any previously stored name
        // unchanged.
        if (javaClassName.isNotEmpty()) {
            setString("main_java_class_name", javaClassName)
        } else {
            throw Resources.NotFoundException("No class found")
        }
    }

    override fun getMainJavaClassName(): String {
        return getString("main_java_class_name", "") ?: ""
    }

    /**
     * These generic accessors use the same store, so their keys share one key space with the named
     * values above.
     */
    override fun getBooleanValue(key: String, default: Boolean): Boolean {
        return getBoolean(key, default)
    }

    override fun saveBoolean(key: String, value: Boolean) {
        setBoolean(key, value)
    }

    companion object
}
