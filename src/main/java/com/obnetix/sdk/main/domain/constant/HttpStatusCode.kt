/*
 * Classifies status codes kept as strings, by exact text or by leading digit.
 */
package com.obnetix.sdk.main.domain.constant

object HttpStatusCode {
    fun isEntityNotFound(code: String): Boolean {
        return code == "entity not found"
    }

    fun isNotFound(code: String): Boolean {
        return code == "404"
    }

    fun isClientError(code: String): Boolean {
        // Matches any string starting with 4, so 401 and 404 also count here.
        return code.startsWith("4")
    }

    fun isServerError(code: String): Boolean {
        return code.startsWith("5")
    }

    fun isUnauthorized(code: String): Boolean {
        return code == "401"
    }
}
