/*
 * Screen contract for LoanContractPresenter. On success it is called once for each contract in the
 * response.
 */
package app.loan4;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.loan.response.LoanContractResponse;

import mvp.BaseView;

public interface LoanContractView extends BaseView {
    void showLoanContract2(ApiResource<LoanContractResponse> loanContractResponse);
}
