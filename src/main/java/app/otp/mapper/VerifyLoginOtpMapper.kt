/*
 * Turns a BaseDTO-wrapped VerifyLoginOtpResponse into a VerifyLoginOtpModel holding the access and
 * refresh tokens, handing Gson to the RetrofitResMapper base.
 */
package app.otp.mapper

import auth.model.VerifyLoginOtpModel
import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.response.VerifyLoginOtpResponse

class VerifyLoginOtpMapper(gson: Gson) :
    RetrofitResMapper<BaseDTO<VerifyLoginOtpResponse>, VerifyLoginOtpModel>(
        gson
    ) {

    override fun map(dataModel: BaseDTO<VerifyLoginOtpResponse>): VerifyLoginOtpModel {
        // Both tokens come from the same additionalInfo object, so when it is null the model gets
        // two null tokens and no exception is thrown.
        return VerifyLoginOtpModel(
            dataModel.result.additionalInfo?.accessToken,
            dataModel.result.additionalInfo?.refreshToken
        )
    }
}
