/*
 * Declares the single callback through which ExpenseStatusPresenter delivers the loading, success
 * and error states of the expense status list.
 */
package expense3;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.transactionnew.response.TransactionNewExpenseStatusTrackingResponse;

import java.util.List;

public interface ExpenseStatusView extends BaseView {
    void showExpenseStatuses(ApiResource<List<TransactionNewExpenseStatusTrackingResponse>> response);
}
