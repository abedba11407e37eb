/*
 * Maps a wrapped login response to a LoginRes by copying four fields from its result in this
 * order: access token, refresh token, isSameDevice and otpLogin. Gson is only passed on to the
 * base mapper.
 */
package app.mapper

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.login.data.source.model.response.LoginResDTO
import com.obnetix.sdk.main.feature.login.domain.model.response.LoginRes

internal class LoginResMapper(
    gson: Gson
) : RetrofitResMapper<BaseDTO<LoginResDTO>, LoginRes>(gson) {
    override fun map(dataModel: BaseDTO<LoginResDTO>): LoginRes = LoginRes(
        dataModel.result.accessToken,
        dataModel.result.refreshToken,
        dataModel.result.isSameDevice,
        dataModel.result.otpLogin
    )
}
