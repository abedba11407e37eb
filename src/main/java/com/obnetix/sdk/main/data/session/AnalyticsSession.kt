/*
 * Replaces the default store with an encrypted file named encrypted_analytics_session, which
 * getSecuredPreferences opens afresh on each property access.
 */
package com.obnetix.sdk.main.data.session

import android.content.Context
import android.content.SharedPreferences

class AnalyticsSession(context: Context) : BaseSharedPreferences(context) {
    override val sharedPreferences: SharedPreferences
        get() = getSecuredPreferences("encrypted_analytics_session")
}
