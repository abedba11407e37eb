/*
 * Sends a caller-built PostingQrisRequest to QrisApi.postQris and returns the PostingQrisModel
 * outcome as a Result built by catchAsResult.
 */
package app.qris.usecase

import app.core.result.catchAsResult
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.qris.data.source.remote.request.PostingQrisRequest
import com.obnetix.sdk.main.feature.qris.domain.model.PostingQrisModel
import qris.remote.QrisApi

class PostingQrisUseCase(
    private val qrisRepository: QrisApi
) {
    /**
     * The request is passed on as is, so the caller must fill in every field that postQris needs.
     */
    suspend fun execute(
        request: PostingQrisRequest
    ): Result<PostingQrisModel> = catchAsResult {
        qrisRepository.postQris(
            postingQrisRequest = request
        )
    }
}
