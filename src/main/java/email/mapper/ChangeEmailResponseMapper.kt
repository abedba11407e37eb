/*
 * Converts a change-email network response into the app's EmailUpdateModel, with the Gson-based
 * parsing left to RetrofitResMapper.
 */
package email.mapper

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.registeremail.data.source.remote.model.response.ChangeEmailResponse
import emailupdate.EmailUpdateModel

class ChangeEmailResponseMapper(gson: Gson) :
    RetrofitResMapper<ChangeEmailResponse, EmailUpdateModel>(gson) {
    override fun map(dataModel: ChangeEmailResponse): EmailUpdateModel {
        // Only the response's result value is carried into the model; any other response fields
        // are dropped.
        return EmailUpdateModel(dataModel.result)
    }
}
