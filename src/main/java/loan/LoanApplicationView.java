/*
 * Contract for a screen that renders a single loan application as it moves through loading,
 * success and error states.
 */
package loan;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.loan.response.LoanApplicationResponse;

import com.quatalia.farmerapps.data.model.base.ApiResource;

public interface LoanApplicationView extends BaseView {
    void showLoanApplication(ApiResource<LoanApplicationResponse> response);
}
