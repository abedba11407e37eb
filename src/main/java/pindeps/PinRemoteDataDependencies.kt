/*
 * Holds the PIN collaborators as constructor properties and hands each back, unchanged, through a
 * getter of the same name; nothing is built, copied or cached here. Request mappers turn strings
 * into the service's request DTOs, and result mappers turn the service's Retrofit answers into
 * domain types. One object therefore carries all eleven collaborators together.
 */
package pindeps

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.BaseFmaResponse
import com.obnetix.sdk.main.data.source.api.mapper.FmaRetrofitResponseMapper
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper2
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.PinService
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.PasswordResponseDTO
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.SetPinRequestDTO
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.UpdatePinRequestDTO
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.VerifyPinRequestDTO
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.VerifyPinResponseDTO
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.VerifyQrisPinResponse
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.VerifyPinModel
import com.obnetix.sdk.main.feature.qris.data.source.remote.response.QrisTransactionDetailResponse
import com.obnetix.sdk.main.feature.qris.domain.model.QrisTransactionDetailModel
import pin.VerifyPinResponse

/**
 * What PinRemoteDataImpl needs, gathered in one object (the Koin module builds it once): the PIN
 * service, Gson for error bodies, and the request and response mappers of each PIN call.
 */
class PinRemoteDataDependencies(
    private val pinService: PinService,
    private val verifyPasswordMapper: RetrofitResMapper2<PasswordResponseDTO, Boolean>,
    private val unitResultMapper: RetrofitResMapper2<Unit, Unit>,
    private val setPinRequestMapper: Mapper<Pair<String, String>, SetPinRequestDTO>,
    private val updatePinRequestMapper: Mapper<Pair<String, String>, UpdatePinRequestDTO>,
    private val verifyPinRequestMapper: Mapper<String, VerifyPinRequestDTO>,
    private val verifyPinResultMapper: RetrofitResMapper2<VerifyPinResponseDTO, VerifyPinResponse>,
    private val verifyQrisPinResultMapper: FmaRetrofitResponseMapper<BaseFmaResponse<VerifyQrisPinResponse>, VerifyPinModel>,
    private val qrisStatusMapper: FmaRetrofitResponseMapper<BaseFmaResponse<QrisTransactionDetailResponse>, QrisTransactionDetailModel>,
    private val gson: Gson,
    private val verifyQrisPinResponseMapper: Mapper<VerifyQrisPinResponse, VerifyPinModel>,
) {
    fun pinService() = pinService
    fun verifyPasswordMapper() = verifyPasswordMapper
    /**
     * For calls whose answer body carries nothing: a Unit response maps to Unit.
     */
    fun unitResultMapper() = unitResultMapper
    /**
     * Builds the request body from a pair of strings, as updatePinRequestMapper does;
     * verifyPinRequestMapper needs just one string.
     */
    fun setPinRequestMapper() = setPinRequestMapper
    fun updatePinRequestMapper() = updatePinRequestMapper
    fun verifyPinRequestMapper() = verifyPinRequestMapper
    fun verifyPinResultMapper() = verifyPinResultMapper
    /**
     * Two mappers serve the QRIS PIN answer: this one takes the whole FMA-wrapped Retrofit
     * response, while verifyQrisPinResponseMapper maps a bare VerifyQrisPinResponse.
     */
    fun verifyQrisPinResultMapper() = verifyQrisPinResultMapper
    /**
     * Maps the FMA-wrapped QRIS transaction detail response to QrisTransactionDetailModel.
     */
    fun qrisStatusMapper() = qrisStatusMapper
    fun gson() = gson
    fun verifyQrisPinResponseMapper() = verifyQrisPinResponseMapper
}
