/*
 * Turns a BaseDTO-wrapped AskLoginOtpResponse into an AskLoginOtpModel that carries only the
 * waiting period, handing the Gson instance to the RetrofitResMapper base.
 */
package app.otp.mapper

import auth.model.AskLoginOtpModel
import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.response.AskLoginOtpResponse

class AskLoginOtpMapper(gson: Gson) :
    RetrofitResMapper<BaseDTO<AskLoginOtpResponse>, AskLoginOtpModel>(
        gson
    ) {

    override fun map(dataModel: BaseDTO<AskLoginOtpResponse>): AskLoginOtpModel {
        // A null waitingPeriod stays null; otherwise it is converted with toLong().
        return AskLoginOtpModel(dataModel.result.waitingPeriod?.toLong())
    }
}
