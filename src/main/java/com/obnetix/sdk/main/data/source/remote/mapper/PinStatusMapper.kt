/*
 * Unwraps a BaseDTO wrapper and returns only its Boolean result, dropping every other field of the
 * wrapper.
 */
package com.obnetix.sdk.main.data.source.remote.mapper

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper2

class PinStatusMapper(gson: Gson) : RetrofitResMapper2<BaseDTO<Boolean>, Boolean>(gson) {
    override fun map(dataModel: BaseDTO<Boolean>): Boolean {
        return dataModel.result
    }
}
