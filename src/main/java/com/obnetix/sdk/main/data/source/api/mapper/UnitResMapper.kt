/*
 * Maps any successful BaseDTO<Unit> to Unit and ignores its contents, so only the call's success
 * matters.
 */
package com.obnetix.sdk.main.data.source.api.mapper

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO

class UnitResMapper(
    gson: Gson,
) : RetrofitResMapper<BaseDTO<Unit>, Unit>(gson) {
    override fun map(dataModel: BaseDTO<Unit>) = Unit
}
