/*
 * Screen contract for LoanHistoryPresenter. Each success call carries a single payment history
 * record.
 */
package app.loan4;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.loan.response.LoanHistoryPaymentResponse;

import mvp.BaseView;

public interface LoanHistoryView extends BaseView {
    void showLoanHistory(ApiResource<LoanHistoryPaymentResponse> loanPaymentResponse);
}
