/*
 * Callbacks TransactionPresenter uses for each transaction operation. Expense, payment-status and
 * cancel results arrive as ApiResource values that go from loading to success or error.
 * Calculation, submission and request results arrive as raw JsonObject replies. showSubmitResult
 * gets the state "success" or "timeout", and failures go to showError or showSubmitError.
 */
package transaction;

import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.payment.response.PaymentCheckPaymentStatusResponse;
import com.quatalia.farmerapps.data.model.transactionnew.response.TransactionNewExpenseResponse;

import mvp.BaseView;

public interface TransactionView extends BaseView {

    void showExpenseResult(ApiResource<TransactionNewExpenseResponse> model);

    void showSubmitResult(JsonObject jsonResponse, String state);

    void showPaymentSubmitted(JsonObject node);

    void showPaymentStatus(ApiResource<PaymentCheckPaymentStatusResponse> responseExpense);

    void showRequestResult(JsonObject jsobj);

    void showCalculationResult(JsonObject jsonObject);

    void showError(String msg);

    void showCancelResult(ApiResource<Boolean> model);

    void showSubmitError(String msg);

}
