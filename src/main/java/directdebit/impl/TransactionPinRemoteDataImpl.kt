/*
 * Implements DirectDebitApi PIN verification in three steps. It maps the domain request to
 * VerifyPinDirectDebitReqDTO, then calls verifyPin on TransactionPinNetworkService with the access
 * token. It then maps the response into a result that is unwrapped to VerifyPinResult.
 */
package directdebit.impl

import app.core.result.unwrapOrThrow
import app.directdebit.DirectDebitApi
import app.pin3.VerifyPinDirectDebitReq
import com.obnetix.sdk.main.data.source.api.mapper.TransactionPinRetrofitResMapper
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.directdebit.data.source.model.request.VerifyPinDirectDebitReqDTO
import com.obnetix.sdk.main.feature.directdebit.data.source.model.response.VerifyPinDirectDebitResDTO
import com.obnetix.sdk.main.feature.directdebit.data.source.remote.TransactionPinNetworkService
import transfer.VerifyPinResult

class TransactionPinRemoteDataImpl(
    private val networkService: TransactionPinNetworkService,
    private val verifyPinReqMapper: Mapper<VerifyPinDirectDebitReq, VerifyPinDirectDebitReqDTO>,
    private val verifyPinResMapper: TransactionPinRetrofitResMapper<VerifyPinDirectDebitResDTO, VerifyPinResult>
) : DirectDebitApi {
    override suspend fun verifyPinDirectDebit(
        accessToken: String,
        verifyPinDirectDebitReq: VerifyPinDirectDebitReq
    ): VerifyPinResult {
        // The with block only makes networkService the receiver for verifyPin; unwrapOrThrow
        // applies to the mapped value the block yields, not to the raw response.
        return with(networkService) {
            verifyPin(accessToken, verifyPinReqMapper.map(verifyPinDirectDebitReq)).run(verifyPinResMapper::mapResponse)
        }.unwrapOrThrow()
    }
}
