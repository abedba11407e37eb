/*
 * Callbacks through which a presenter drives a payment screen: loading state, errors, success and
 * warning messages, alerts, confirmations and details, and results carried as plain strings, Gson
 * JsonObject responses, a KpPaymentModel result or a MemberTransferModel. Implementations receive
 * these calls; the interface itself holds no state and requires no call order.
 */
package app.payment4;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.model.MemberTransferModel;
import com.quatalia.koltipaylib.model.ppob_v2.KpPaymentModel;

import ui.dialog.MvpView;

public interface KpPaymentView extends MvpView {

    void showLoading(boolean show);

    void showError(String message);

    void showSuccessMessage(String message);

    void showPaymentResult(KpPaymentModel<Object> kpPaymentModel, String data);

    void showWarning(String message);

    void showAlert(String title, String message);

    void showNotice(String title);

    void showDetail(String type, String detail);

    void showConfirmation(String type, String message);

    void showPaymentInfo(String message, String accountNo);

    void showQuantity(String name, int count);

    void showInvoice(String data);

    void showCode(String data);

    void showStatus(String status);

    void showResponse(JsonObject response);

    void showTransferDetail(MemberTransferModel memberTransferModel);

    void showPaymentData(JsonObject response, String type);
}
