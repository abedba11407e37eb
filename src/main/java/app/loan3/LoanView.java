/*
 * Single callback through which LoanPresenter delivers loading, success or error states for the
 * loan application list.
 */
package app.loan3;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.loan.response.LoanApplicationResponse;

import java.util.List;

import mvp.BaseView;

public interface LoanView extends BaseView {
    void showLoanList(ApiResource<List<LoanApplicationResponse>> resource);

}
