/*
 * Unwraps the data string from a banking envelope; error handling comes straight from
 * RetrofitResMapper.
 */
package com.obnetix.sdk.main.data.source.api.mapper

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.BaseBankingDTO

class BaseBankingResStringDTOMapper(gson: Gson) : RetrofitResMapper<BaseBankingDTO<String>, String>(gson) {

    override fun map(dataModel: BaseBankingDTO<String>): String {
        return dataModel.data
    }

}
