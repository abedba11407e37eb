/*
 * Two states, each marking whether authentication is for a new or an existing user.
 */
package com.obnetix.sdk.main.data.enums

enum class AuthenticationState {
    NEW_USER,
    EXISTING_USER
}
