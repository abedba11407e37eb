/*
 * View contract that receives the loading, success or error state of one field agent lookup.
 */
package app.fieldagent2;

import com.quatalia.farmerapps.data.model.loan.response.LoanFieldAgentResponse;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;

public interface FieldAgentView extends BaseView {

    void showFieldAgent(ApiResource<LoanFieldAgentResponse> apiResource);
}
