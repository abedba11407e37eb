package com.obnetix.sdk.main.feature.login.domain.model.response

/**
 * The user-consent content the SDK backend serves: its version, which the consent screen
 * accepts and the app compares with the version stored.
 */
data class AppVersion2(
    val version: String
)
