/*
 * Maps the registration response by copying its result's access and refresh tokens into
 * RegisterRes; any other field of the DTO is dropped, and Gson is only passed on to the base
 * mapper.
 */
package registermapper

import app.register.dto.RegisterRes
import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.register.data.source.remote.model.RegisterResDTO

/** The tokens the registration returns. */
class RegisterResMapper(gson: Gson) : RetrofitResMapper<BaseDTO<RegisterResDTO>, RegisterRes>(gson) {
    override fun map(dataModel: BaseDTO<RegisterResDTO>): RegisterRes =
        RegisterRes(accessToken = dataModel.result.accessToken, refreshToken = dataModel.result.refreshToken)
}
