/*
 * View contract that receives the disbursement detail wrapped in an ApiResource, which carries a
 * loading, success or error state.
 */
package app.disbursement;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.miberia.disbursement.DisbursementHistoryDetailModel;

import mvp.BaseView;

public interface DisbursementView extends BaseView {
    void showDetail(ApiResource<DisbursementHistoryDetailModel> apiResource);
}
