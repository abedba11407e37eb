/*
 * Converts a block-PIN response DTO into the domain BlockPinResponse, passing Gson to the
 * RetrofitResMapper2 base.
 */
package com.obnetix.sdk.main.data.source.remote.mapper

import app.account2.BlockPinResponse
import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper2
import com.obnetix.sdk.main.data.source.remote.api.dto.BlockPinResponseDTO

class BlockPinResMapper(gson: Gson) : RetrofitResMapper2<BlockPinResponseDTO, BlockPinResponse>(gson) {
    override fun map(dataModel: BlockPinResponseDTO): BlockPinResponse {
        // A null blockType becomes an empty string, while blockedAt and isBlocked are passed
        // through unchanged.
        return BlockPinResponse(
            dataModel.blockType ?: "",
            dataModel.blockedAt,
            dataModel.isBlocked
        )
    }
}
