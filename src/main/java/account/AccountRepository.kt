package account

import emailupdate.EmailUpdateModel
import com.obnetix.sdk.main.domain.entity.Result

/**
 * Every call suspends and returns a Result. Only getAccountByEmail takes a lookup key.
 */
interface AccountRepository {

    suspend fun isEmailVerified(): Result<Boolean>

    suspend fun getPhoneNumber(): Result<String>

    suspend fun getEmail(): Result<String>

    suspend fun getFullName(): Result<String>
    suspend fun setEmail(email: String): Result<Unit>
    suspend fun getAccountByEmail(emailAddress: String): Result<EmailUpdateModel>
}
