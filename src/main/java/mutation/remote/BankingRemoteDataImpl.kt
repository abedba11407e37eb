/*
 * Serves MutationApi from the network. Each method calls one InternalService endpoint and passes
 * the raw reply to the mapper injected for that endpoint. Each call and its mapping run inside
 * catchAsResult, which produces the Result that the suspend function returns. Mutation list and
 * detail replies use FmaRetrofitResponseMapper over BaseFmaResponse bodies. The PDF link reply
 * uses RetrofitResMapper over a BaseDTO body.
 */
package mutation.remote

import app.core.result.catchAsResult
import app.mutation.MutationApi
import app.mutation.model.BankingTrxPagingResponse
import app.mutation.model.MutationDetailModel
import app.mutation.model.MutationPeriod
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.dto.BaseFmaResponse
import com.obnetix.sdk.main.data.source.api.mapper.FmaRetrofitResponseMapper
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.InternalService
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.BankingTrxResponseDTO
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.EstatementPDFLinkDTO
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.EstatementPDFLinkReqDTO
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.MutationDetailResponse
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.MutationPeriodResDTO

/**
 * Each mapper is typed to one endpoint's wrapper and domain result, so swapping one would need the
 * matching service return type.
 */
internal class BankingRemoteDataImpl(
    private val internalService: InternalService,
    private val mutationsResponseMapper: FmaRetrofitResponseMapper<BaseFmaResponse<List<BankingTrxResponseDTO>>, BankingTrxPagingResponse>,
    private val mutationDetailResponseMapper: FmaRetrofitResponseMapper<BaseFmaResponse<MutationDetailResponse>, MutationDetailModel>,
    private val mutationPeriodDTOMapper: RetrofitResMapper<BaseDTO<MutationPeriodResDTO>,List<MutationPeriod>>,
    private val stringPdfDTOMapper: RetrofitResMapper<BaseDTO<EstatementPDFLinkDTO>,String>,
) : MutationApi {

    /**
     * path is forwarded to the service as-is along with the request body.
     */
    override suspend fun getEstatementPdfLink(path : String, request: EstatementPDFLinkReqDTO): Result<String> =
        catchAsResult {
            val response = internalService.getEstatementPdfLink(path, request)
            // Reduces the BaseDTO<EstatementPDFLinkDTO> reply to a single String link.
            stringPdfDTOMapper.mapResponse(response)
        }



    /**
     * Dates stay Strings and page and size are passed without checks, so their format and range
     * are whatever InternalService accepts.
     */
    override suspend fun getMutation(
    accountNo: String,
    startDate: String,
    endDate: String,
    page: Int,
    size: Int
    ): Result<BankingTrxPagingResponse> = catchAsResult {
        // Arguments go to the service in the same order as declared here.
        val response = internalService.getMutation(accountNo,startDate,endDate,page,size)
        // Turns the BaseFmaResponse list of BankingTrxResponseDTO into one
        // BankingTrxPagingResponse.
        mutationsResponseMapper.mapResponse(response)
    }
    /**
     * Looks up a single transaction by account, reference number and transaction date.
     */
    override suspend fun getMutationDetail(
        accountNo: String,
        reffNumber: String,
        transactionDate: String,
    ): Result<MutationDetailModel> = catchAsResult {
        val response = internalService.getMutationDetail(accountNo,reffNumber,transactionDate)
        // Maps the wrapped MutationDetailResponse into a MutationDetailModel.
        mutationDetailResponseMapper.mapResponse(response)
    }
}
