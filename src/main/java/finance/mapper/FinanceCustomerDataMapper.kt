/*
 * Passes a FinanceCustomerDataResponse through RetrofitResMapper unchanged: map returns the same
 * instance, so callers get the parsed body itself and the base class gets the Gson instance.
 */
package finance.mapper

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.finance.data.source.remote.api.response.FinanceCustomerDataResponse

class FinanceCustomerDataMapper(gson: Gson) :
    RetrofitResMapper<FinanceCustomerDataResponse, FinanceCustomerDataResponse>(gson) {

    override fun map(dataModel: FinanceCustomerDataResponse): FinanceCustomerDataResponse {

        return dataModel

    }
}
