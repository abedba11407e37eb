/*
 * Maps a wrapped device response to a Boolean by reading the isDeviceFree flag from its result.
 * Gson is only passed on to the RetrofitResMapper base.
 */
package app.mapper

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.login.data.source.model.response.DeviceFreeResDTO

internal class DeviceFreeMapper(
    gson: Gson
) : RetrofitResMapper<BaseDTO<DeviceFreeResDTO>, Boolean>(gson) {
    override fun map(dataModel: BaseDTO<DeviceFreeResDTO>): Boolean =
        dataModel.result.isDeviceFree
}
