/*
 * Declares reading the stored phone number and submitting a phone change, each as a suspend call
 * returning Result.
 */
package otp2

import com.obnetix.sdk.main.domain.entity.Result
import app.auth.model.ChangePhoneRequest

interface ChangePhoneUseCase {
    suspend fun getPhoneNumber(): Result<String>
    suspend fun checkPhoneNumber(changePhoneReq: ChangePhoneRequest): Result<String>
}
