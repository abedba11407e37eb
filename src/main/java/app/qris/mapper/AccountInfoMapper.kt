/*
 * Turns a BaseFmaResponse-wrapped AccountInfoResponse into an AccountInfoModel by copying each
 * field across one to one, handing Gson to the FmaRetrofitResponseMapper base.
 */
package app.qris.mapper

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.BaseFmaResponse
import com.obnetix.sdk.main.data.source.api.mapper.FmaRetrofitResponseMapper
import com.obnetix.sdk.main.feature.qris.data.source.remote.response.AccountInfoResponse
import com.obnetix.sdk.main.feature.qris.domain.model.AccountInfoModel

class AccountInfoMapper(gson: Gson) : FmaRetrofitResponseMapper<BaseFmaResponse<AccountInfoResponse>, AccountInfoModel>(
    gson
) {
    override fun map(dataModel: BaseFmaResponse<AccountInfoResponse>): AccountInfoModel {
        // data is nullable, and when it is null every one of the twelve model fields becomes null.
        val data = dataModel.data
        // Arguments are positional, so their order must follow the AccountInfoModel constructor
        // exactly.
        return AccountInfoModel(
            data?.cif,
            data?.address,
            data?.phone,
            data?.customerId,
            data?.name,
            data?.accountNumber,
            data?.uuid,
            data?.isDormant,
            data?.type,
            data?.description,
            data?.balance,
            data?.email
        )
    }
}
