package accountdata

import account.AccountRepository
import app.core.result.catchAsResult
import auth.email.EmailApi
import com.obnetix.sdk.main.data.session.ObnetixSession
import com.obnetix.sdk.main.domain.entity.Result
import emailupdate.EmailUpdateModel

/**
 * The signed-in user's account: what the session keeps (e-mail verified, phone, e-mail) and the
 * e-mail calls of the bank, authorised with the session's access token.
 */
class AccountRepositoryImpl(
    private val session: ObnetixSession,
    private val emailApi: EmailApi,
) : AccountRepository {

    private val authorization get() = "Bearer ${session.accessToken}"

    override suspend fun isEmailVerified(): Result<Boolean> = Result.Success(session.isEmailVerified)

    override suspend fun getPhoneNumber(): Result<String> = Result.Success(session.userNoPhone)

    override suspend fun getEmail(): Result<String> = Result.Success(session.userEmail)

    /** Sends the verification e-mail again (the registration e-mail screen's notification). */
    override suspend fun getFullName(): Result<String> = emailApi.resendEmailVerification(authorization)

    override suspend fun setEmail(email: String): Result<Unit> = catchAsResult {
        session.userEmail = email
        Result.Success(Unit)
    }

    /** Registers [emailAddress] as the account's e-mail. */
    override suspend fun getAccountByEmail(emailAddress: String): Result<EmailUpdateModel> =
        emailApi.updateEmailAddress(authorization, emailAddress)
}
