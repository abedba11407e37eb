/*
 * Wraps an EncryptedSharedPreferences file with typed get and set helpers for strings, longs and
 * booleans. Every helper goes through the sharedPreferences property, so a subclass that overrides
 * it sends all of them to its own file. Key names are encrypted with AES256-SIV and values with
 * AES256-GCM.
 */
package com.obnetix.sdk.main.data.session

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

abstract class BaseSharedPreferences(
    val applicationContext: Context
) {
    /**
     * This initializer runs in the base constructor, so the default file is opened even when a
     * subclass overrides the property.
     */
    open val sharedPreferences: SharedPreferences =
        getSecuredPreferences(ENCRYPTED_DEFAULT_SESSION_NAME)

    fun clear() {
        sharedPreferences.edit().clear().apply()
    }

    fun getString(key: String, defaultValue: String): String? {
        return sharedPreferences.getString(key, defaultValue)
    }

    /**
     * apply() updates memory at once and writes to disk in the background, and a null value
     * removes the key.
     */
    fun setString(key: String, value: String?) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    fun getLong(key: String, value: Long): Long {
        return sharedPreferences.getLong(key, value)
    }

    fun setLong(key: String, value: Long) {
        sharedPreferences.edit().putLong(key, value).apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    fun setBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    /**
     * MasterKeys.getOrCreate returns the same keystore alias on each call, so repeated opens of
     * one file decrypt with the same master key.
     */
    fun getSecuredPreferences(sessionName: String): SharedPreferences {
        val masterKey = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

        return EncryptedSharedPreferences.create(
            sessionName,
            masterKey,
            applicationContext,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    companion object {
        const val ENCRYPTED_DEFAULT_SESSION_NAME = "encrypted_fma_session"
    }
}
