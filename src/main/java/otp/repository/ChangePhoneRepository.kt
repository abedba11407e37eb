package otp.repository

import app.auth.model.ChangePhoneRequest

/**
 * What ChangePhoneRepositoryImpl provides; its users hold this type.
 */
interface ChangePhoneRepository {
    suspend fun changePhone(changePhoneReq: ChangePhoneRequest): String
    suspend fun saveUserNoPhone(phoneNumber: String)
    suspend fun getUserNoPhone(): String
}
