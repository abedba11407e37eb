/*
 * Declares the Retrofit endpoints for the finance widget: a client's feature config, a partner's
 * customer data looked up by email, and a partner's loan status. Each suspend call returns the raw
 * Response, so callers must check the status and body.
 */
package com.obnetix.sdk.main.feature.finance.data.source.remote.api

import com.obnetix.sdk.main.feature.finance.data.source.remote.api.response.FinanceConfigResponse
import com.obnetix.sdk.main.feature.finance.data.source.remote.api.response.FinanceCustomerDataResponse
import com.obnetix.sdk.main.feature.finance.data.source.remote.api.response.LoanStatusResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface FinanceWidgetApisService {

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path on
     * the base URL, unlike the relative paths below.
     */
    @GET("/embedded-finance/{CLIENT_ID}/features/v2")
    suspend fun getConfig(
        @Path("CLIENT_ID") clientId: String
    ): Response<FinanceConfigResponse>

    @GET("customer-data/partners/{PARTNER}/v1")
    suspend fun getCustomerData(
        @Path("PARTNER") partner: String,
        @Query("EMAIL") email: String
    ): Response<FinanceCustomerDataResponse>

    @GET("customer-data/partners/{PARTNER}/widget-status/v1")
    suspend fun getLoanStatus(
        @Path("PARTNER") partner: String
    ): Response<LoanStatusResponse>
}
