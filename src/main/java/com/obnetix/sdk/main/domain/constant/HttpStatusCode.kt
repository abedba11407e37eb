package com.obnetix.sdk.main.domain.constant

object HttpStatusCode {
    /**
     * Exact, case-sensitive match on the whole string.
     */
    fun String.isEntityNotFound(): Boolean {
        return this == "entity not found"
    }

    fun String.isNotFound(): Boolean {
        return this == "404"
    }

    /**
     * This is a prefix test, so "401" and "404" also count as client errors.
     */
    fun String.isClientError(): Boolean {
        return this.startsWith("4")
    }

    fun String.isServerError(): Boolean {
        return this.startsWith("5")
    }

    fun String.isUnauthorized(): Boolean {
        return this == "401"
    }
}
