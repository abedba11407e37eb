/*
 * Maps a banking response wrapper to a Boolean by reading isAccepted from its data field, not from
 * a result field as the login mappers do.
 */
package app.mapper

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.BaseBankingDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.login.data.source.model.response.UserConsentAcceptedResDTO

internal class UserConsentAcceptedMapper(
    gson: Gson
) : RetrofitResMapper<BaseBankingDTO<UserConsentAcceptedResDTO>, Boolean>(gson) {
    override fun map(
        dataModel: BaseBankingDTO<UserConsentAcceptedResDTO>
    ): Boolean = dataModel.data.isAccepted
}
