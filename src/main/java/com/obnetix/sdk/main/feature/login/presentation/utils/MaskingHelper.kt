package com.obnetix.sdk.main.feature.login.presentation.utils

class MaskingHelper {
    /**
     * Keeps the first three characters and the part after the last "@".
     */
    fun maskEmail(email: String): String {
        if (email.length < 4) return email
        val emailSubStringd = email.substring(0, 3)
        // Without "@", the last element is the whole input, so the full email ends up after "@".
        val arrayEmail = email.split("@")

        return "$emailSubStringd****@${arrayEmail[arrayEmail.size - 1]}"
    }

    /**
     * Keeps the leading prefix (longer when it starts with "+" or "6") and the last four digits.
     */
    fun maskPhoneNumber(phoneNumber: String): String {
        // Needs at least six characters after "+", five after "6", four otherwise. Example:
        // "+6281234567890" becomes "+62812****7890".
        val phoneNumberDigit = if (phoneNumber.startsWith("+")) {
            phoneNumber.substring(0, 6)
        } else if (phoneNumber.startsWith("6")) {
            phoneNumber.substring(0, 5)
        } else {
            phoneNumber.substring(0, 4)
        }
        val phoneNumberLastDigit: String =
            phoneNumber.substring(phoneNumber.length - 4, phoneNumber.length)


        return "$phoneNumberDigit****$phoneNumberLastDigit"
    }
}
