/*
 * The presenter calls showLoanList first with loading, then with a success or error resource.
 */
package loan3;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.loan.response.LoanListOfValueResponse;

import java.util.List;

import mvp.BaseView;

public interface LoanListView extends BaseView {
    void showLoanList(ApiResource<List<LoanListOfValueResponse>> data);
}
