/*
 * An identity mapper for LoanStatusResponse: map hands back the object it is given, and the
 * RetrofitResMapper base gets the Gson instance and handles the response around it.
 */
package finance.mapper

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.finance.data.source.remote.api.response.LoanStatusResponse

class LoanStatusMapper(gson: Gson) :
    RetrofitResMapper<LoanStatusResponse, LoanStatusResponse>(gson) {

    override fun map(dataModel: LoanStatusResponse): LoanStatusResponse {

        return dataModel

    }
}
