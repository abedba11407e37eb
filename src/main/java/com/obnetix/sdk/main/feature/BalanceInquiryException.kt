/*
 * Open base for balance inquiry failures, so callers can catch every subtype at once.
 */
package com.obnetix.sdk.main.feature

open class BalanceInquiryException : Exception()
