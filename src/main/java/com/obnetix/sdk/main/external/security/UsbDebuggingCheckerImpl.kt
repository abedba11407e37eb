/*
 * Reports whether USB debugging is on by reading the ADB setting and treating only the value 1 as
 * enabled.
 */
package com.obnetix.sdk.main.external.security

import android.content.Context
import android.provider.Settings
import security.UsbDebuggingChecker

class UsbDebuggingCheckerImpl(private val context: Context) : UsbDebuggingChecker {
    override fun isAdbEnabled(): Boolean {
        return adbEnabledSetting() == 1
    }

    fun adbEnabledSetting(): Int {
        // Falls back to 0 when the setting is absent, which isAdbEnabled reads as disabled.
        return Settings.Secure.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0)
    }

    companion object
}
