/*
 * Maps a banking response wrapper for user consent content to an AppVersion2. Only the version
 * read from its data field is passed on; nothing else in the response goes into the result.
 */
package app.mapper

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.BaseBankingDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.login.data.source.model.response.UserConsentContentResDTO
import com.obnetix.sdk.main.feature.login.domain.model.response.AppVersion2

internal class UserConsentContentMapper(
    gson: Gson
) : RetrofitResMapper<BaseBankingDTO<UserConsentContentResDTO>, AppVersion2>(gson) {
    override fun map(
        dataModel: BaseBankingDTO<UserConsentContentResDTO>
    ): AppVersion2 = AppVersion2(dataModel.data.version)

}
