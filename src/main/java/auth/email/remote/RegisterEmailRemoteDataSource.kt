/*
 * Implements EmailApi on top of RegisterEmailService: each call sends the caller's authorization
 * token with its request, then turns the raw service response into a domain Result through an
 * injected RetrofitResMapper. Email changes map a ChangeEmailResponse to EmailUpdateModel, and
 * verification resends map a BaseDTO<String> to a String.
 */
package auth.email.remote

import emailupdate.EmailUpdateModel
import app.core.result.catchAsResult
import app.core.result.catchAsResultSuspend
import auth.email.EmailApi
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.registeremail.data.source.remote.api.RegisterEmailService
import com.obnetix.sdk.main.feature.registeremail.data.source.remote.model.request.ChangeEmailRequest
import com.obnetix.sdk.main.feature.registeremail.data.source.remote.model.response.ChangeEmailResponse

internal class RegisterEmailRemoteDataSource(
    private val service: RegisterEmailService,
    private val changeEmailResMapper: RetrofitResMapper<ChangeEmailResponse, EmailUpdateModel>,
    private val resendEmailMapper: RetrofitResMapper<BaseDTO<String>, String>
) : EmailApi {
    override suspend fun updateEmailAddress(
        authorization: String,
        emailAddress: String
    ): Result<EmailUpdateModel> = catchAsResult {
        // The request body holds only the new address; the token travels as a separate
        // authorization argument.
        val request = ChangeEmailRequest(
            newEmail = emailAddress
        )

        service.changeEmail(
            authorization = authorization,
            request = request
        ).let {
            // The mapper's Result becomes the value of the catchAsResult block and is returned as
            // the method's result.
            changeEmailResMapper.mapResponse(response = it)
        }
    }

    /**
     * Needs only the authorization token.
     */
    override suspend fun resendEmailVerification(
        authorization: String
    ): Result<String> = catchAsResultSuspend {
        // Here the block runs under catchAsResultSuspend, not catchAsResult, and its response is
        // mapped by resendEmailMapper.
        service.resendEmailVerification(authorization).let {
           resendEmailMapper.mapResponse(response = it)
        }
    }
}
