/*
 * Converts the PIN verification response into the domain VerifyPinResponse.
 */
package response.mapper

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper2
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.VerifyPinResponseDTO

import pin.VerifyPinResponse

class VerifyPinResponseMapper(
    gson: Gson,
) : RetrofitResMapper2<VerifyPinResponseDTO, VerifyPinResponse>(gson) {
    /**
     * A null blockType becomes an empty string and a null blockedAt becomes 0L, while any present
     * blockedAt goes through toLong(). The other three fields are copied unchanged.
     */
    override fun map(dataModel: VerifyPinResponseDTO): VerifyPinResponse {
        return VerifyPinResponse(
            blockType = dataModel.blockType ?: "",
            blockedAt = dataModel.blockedAt?.toLong() ?: 0L,
            isBlocked = dataModel.isBlocked,
            isPinMatch = dataModel.isPinMatch,
            wrongAttemptCount = dataModel.wrongAttemptCount,
        )
    }
}
