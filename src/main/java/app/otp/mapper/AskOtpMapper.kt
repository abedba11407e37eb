/*
 * Turns a BaseDTO-wrapped AskOtpResDTO into an AskOtpRes holding the waiting period and the
 * verification code, handing Gson to the RetrofitResMapper base.
 */
package app.otp.mapper

import auth.model.AskOtpRes
import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.response.AskOtpResDTO

class AskOtpMapper(gson: Gson) :
    RetrofitResMapper<BaseDTO<AskOtpResDTO>, AskOtpRes>(
        gson
    ) {

    override fun map(dataModel: BaseDTO<AskOtpResDTO>): AskOtpRes {
        val modelDataModel = dataModel.result
        // Unlike the login mapper, waitingPeriod is read without a safe call, and verificationCode
        // is passed through as is.
        return AskOtpRes(modelDataModel.waitingPeriod.toLong(), modelDataModel.verificationCode)
    }
}
