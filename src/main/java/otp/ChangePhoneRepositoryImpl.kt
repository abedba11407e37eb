/*
 * Backs ChangePhoneRepository with a remote service and the shared ObnetixSession. The phone
 * change is sent with the session access token. The user's phone number is stored in the session
 * and read back from it.
 */
package otp

import account.remote.ChangePhoneService2
import app.auth.model.ChangePhoneRequest
import com.obnetix.sdk.main.data.session.ObnetixSession
import otp.repository.ChangePhoneRepository

class ChangePhoneRepositoryImpl (
    private val remoteDataImpl : ChangePhoneService2,
    private val session: ObnetixSession
) : ChangePhoneRepository {
    override suspend fun changePhone(changePhoneReq: ChangePhoneRequest): String {
        return remoteDataImpl.changePhone(session.accessToken, changePhoneReq)
    }

    override suspend fun saveUserNoPhone(phoneNumber: String) {
        // OtpRepositoryImpl.getUserNoPhone reads this same session field.
        session.userNoPhone = phoneNumber
    }

    override suspend fun getUserNoPhone(): String {
        return session.userNoPhone
    }

}
