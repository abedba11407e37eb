/*
 * Base for response mappers of an API whose error bodies parse as AmarErrorDTO. Only the
 * extraction of the error message is overridden; the rest of the response handling comes from
 * RetrofitResMapper.
 */
package com.obnetix.sdk.main.data.source.api.mapper

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obnetix.sdk.main.data.source.api.dto.AmarErrorDTO
import okhttp3.ResponseBody

abstract class AmarRetrofitResMapper<SourceType, ResultType>(
    val gson: Gson
) : RetrofitResMapper<SourceType, ResultType>(gson) {

    /**
     * Reads the whole error body as text, which consumes the stream, and returns the parsed
     * message, which may be null.
     */
    override fun mapErrorMessage(errorBody: ResponseBody): String? {
        return gson
            .fromJson<AmarErrorDTO>(
                errorBody.charStream().readText(),
                object : TypeToken<AmarErrorDTO>() {}.type
            )
            .message
    }
}
