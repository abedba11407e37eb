/*
 * Suspend calls that update an email address or resend verification, returning Result-wrapped
 * models.
 */
package auth.email

import com.obnetix.sdk.main.domain.entity.Result
import emailupdate.EmailUpdateModel

interface EmailApi {
    suspend fun updateEmailAddress(authorization: String, emailAddress: String): Result<EmailUpdateModel>
    suspend fun resendEmailVerification(authorization: String): Result<String>
}
