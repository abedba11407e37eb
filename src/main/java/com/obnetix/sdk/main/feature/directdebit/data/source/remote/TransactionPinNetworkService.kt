/*
 * Retrofit service with one suspend call that posts a PIN verification body to direct-debit/verify
 * with the caller's Authorization value. It returns the raw Response, so the caller checks HTTP
 * failures itself.
 */
package com.obnetix.sdk.main.feature.directdebit.data.source.remote

import com.obnetix.sdk.main.feature.directdebit.data.source.model.request.VerifyPinDirectDebitReqDTO
import com.obnetix.sdk.main.feature.directdebit.data.source.model.response.VerifyPinDirectDebitResDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface TransactionPinNetworkService {
    @POST("direct-debit/verify")
    suspend fun verifyPin(
        @Header("Authorization") accessToken: String,
        @Body verifyPinDirectDebitReqDTO: VerifyPinDirectDebitReqDTO
    ): Response<VerifyPinDirectDebitResDTO>
}
