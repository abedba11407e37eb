/*
 * Callbacks through which LoanPresenter reports loan details, products, application results,
 * response errors, plain messages and failures to the screen.
 */
package loan2;

import com.google.gson.JsonObject;

import ui.dialog.MvpView;

public interface LoanView extends MvpView {
    void showProducts(JsonObject json);
    void showApplyFailure(String errorCode, String errorMessage, String errorGroup);
    void showResponseError(String errorCode, String errorMessage);
    void showError(String errorMessage, int errorGroup);
    void showMessage(String message);

    void showLoanDetails(JsonObject jsonObject);

    void showApplySuccess(JsonObject jsonBody);
}
