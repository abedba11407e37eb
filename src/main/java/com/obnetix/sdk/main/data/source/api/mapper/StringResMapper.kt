/*
 * Maps a successful BaseDTO<String> to its result string; error responses use the inherited
 * RetrofitResMapper handling.
 */
package com.obnetix.sdk.main.data.source.api.mapper

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO

class StringResMapper(
    gson: Gson,
) : RetrofitResMapper<BaseDTO<String>, String>(gson) {
    override fun map(dataModel: BaseDTO<String>): String = dataModel.result
}
