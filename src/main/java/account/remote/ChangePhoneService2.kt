/*
 * Declares a phone-change call that, unlike AuthService.changePhone, returns a String.
 */
package account.remote

import app.auth.model.ChangePhoneRequest

interface ChangePhoneService2 {
    suspend fun changePhone(
        accessToken: String,
        changePhoneReq: ChangePhoneRequest
    ): String
}
