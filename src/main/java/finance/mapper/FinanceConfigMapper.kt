/*
 * An identity mapper for FinanceConfigResponse: map returns the very object it receives, so the
 * RetrofitResMapper base, which gets the Gson instance, passes the parsed response on unchanged.
 */
package finance.mapper

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.finance.data.source.remote.api.response.FinanceConfigResponse

class FinanceConfigMapper(gson: Gson) :
    RetrofitResMapper<FinanceConfigResponse, FinanceConfigResponse>(gson) {

    override fun map(dataModel: FinanceConfigResponse): FinanceConfigResponse {

        return dataModel

    }
}
