/*
 * Marks a balance inquiry failure with no more specific category and carries no message.
 */
package com.obnetix.sdk.main.feature

class GeneralError : BalanceInquiryException()
