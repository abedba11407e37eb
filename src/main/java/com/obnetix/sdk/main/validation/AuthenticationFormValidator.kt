/*
 * Checks authentication form input and returns an error message string, or null when the input
 * passes. Each method tests its rules in a fixed order and returns the message of the first rule
 * that fails, so an input gets at most one message. The methods share no state and lean on
 * imported String extensions for the pattern and character checks.
 */
package com.obnetix.sdk.main.validation

import android.util.Patterns
import app.util2.hasDigitUpperAndLower
import app.util2.hasInvalidChars
import app.util2.hasRepeatedDots
import app.util2.matchesPasswordPattern
import app.util2.removeWhitespace

/**
 * VALIDATOR
 *
 * 1. Validate user input such as email, phone number, password with these rules below :
 *
 * - EMAIL :
 *      1. Must match the e-mail address pattern
 *      2. Max 50 characters
 *
 * - PHONE NUMBER :
 *      1. Start with '8'
 *      2. Min 7 max 12
 *
 * - PASSWORD :
 *      1. 8-100 Characters
 *      2. Must combine digits, lowercase & uppercase letters
 */
class AuthenticationFormValidator {

    /**
     * An empty email is treated as optional and returns null. The 50-character limit is checked
     * only after the format passes, so a long malformed address gets the format message.
     */
    fun validateEmail(email: String): String? {
        return when {
            email.isNotEmpty() -> {
                if (Patterns.EMAIL_ADDRESS.matcher(email).matches() && !email.hasRepeatedDots()) {
                    when {
                        email.length > 50 -> "Maksimal 50 karakter"
                        else -> null
                    }
                } else {
                    "Format e-mail tidak sesuai"
                }
            }
            else -> null
        }
    }

    /**
     * Same checks as validateEmail, except that an empty input returns the required-field message.
     */
    fun validateEmailRequired(email: String): String? {
        return when {
            email.isNotEmpty() -> {
                if (Patterns.EMAIL_ADDRESS.matcher(email).matches() && !email.hasRepeatedDots()) {
                    when {
                        email.length > 50 -> "Maksimal 50 karakter"
                        else -> null
                    }
                } else {
                    "Format e-mail tidak sesuai"
                }
            }
            else -> "E-mail wajib diisi"
        }
    }

    fun validatePhoneNumber(phoneNumber: String): String? {
        // Whitespace is stripped before any check, so "812 345 678" is measured as "812345678",
        // which is 9 characters and passes the length rule.
        val phoneNumberWithoutWhitespace = phoneNumber.removeWhitespace()
        return when {
            phoneNumberWithoutWhitespace.isEmpty() -> "Nomor HP wajib diisi"
            // Length is tested before the leading-8 rule, so "12345" gets the length message
            // rather than the format message.
            phoneNumberWithoutWhitespace.length !in 7..12 -> "Pastikan nomor HP memiliki 7-12 digit"
            !phoneNumberWithoutWhitespace.startsWith("8") ||
                phoneNumberWithoutWhitespace.hasInvalidChars() ->
                "Format nomor HP tidak sesuai"
            else -> null
        }
    }

    fun validateNewPhoneNumber(phoneNumber: String): String? {
        val phoneNumberWithoutWhitespace = phoneNumber.removeWhitespace()
        return when {
            phoneNumberWithoutWhitespace.isEmpty() -> "Nomor HP baru wajib diisi"
            phoneNumberWithoutWhitespace.length !in 7..12 -> "Pastikan panjang digit antara 7 dan 12"
            !phoneNumberWithoutWhitespace.startsWith("8") ||
                phoneNumberWithoutWhitespace.hasInvalidChars() ->
                "Nomor HP baru tidak sesuai format"
            else -> null
        }
    }

    fun validatePassword(password: String): String? {
        return when {
            password.isEmpty() -> "Password wajib diisi"
            password.length !in 8..100 -> "Pastikan mengisi 8-100 karakter"
            password.length in 8..100 &&
                !password.matchesPasswordPattern() ||
                !password.hasDigitUpperAndLower() ->
                "Pastikan password terdiri dari kombinasi huruf besar, kecil & angka"
            else -> null
        }
    }

    fun validateConfirmPassword(password: String, confirmationPassword: String): String? {
        return when {
            // Only checks emptiness and exact equality with password; password's own rules are not
            // applied here.
            confirmationPassword.isEmpty() -> "Konfirmasi password wajib diisi"
            password != confirmationPassword -> "Konfirmasi password salah"
            else -> null
        }
    }
}
