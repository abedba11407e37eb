/*
 * Reduces a password check response to whether the password matched, on top of the Gson-backed
 * base mapper.
 */
package response.mapper

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper2
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.PasswordResponseDTO

class PasswordResponseMapper(
    gson: Gson,
) : RetrofitResMapper2<PasswordResponseDTO, Boolean>(gson) {
    override fun map(dataModel: PasswordResponseDTO): Boolean {
        return dataModel.isPasswordMatch
    }
}
