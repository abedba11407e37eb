/*
 * Receives the loan status history as ApiResource states, which LoanStatusPresenter sends as
 * loading, then success or error.
 */
package app.loan.ui;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.loan.response.LoanStatusHistoryRootResponse;

public interface LoanStatusView extends BaseView {
    void showLoanStatusHistory(ApiResource<LoanStatusHistoryRootResponse> data);
}
