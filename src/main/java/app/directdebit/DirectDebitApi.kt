/*
 * Declares a suspending call that verifies a direct-debit PIN using an access token.
 */
package app.directdebit

import app.pin3.VerifyPinDirectDebitReq
import transfer.VerifyPinResult

interface DirectDebitApi {

    suspend fun verifyPinDirectDebit(
        accessToken: String,
        verifyPinDirectDebitReq: VerifyPinDirectDebitReq
    ): VerifyPinResult
}
