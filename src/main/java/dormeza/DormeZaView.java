/*
 * Callbacks through which DormeZaPresenter reports to the screen. Each remote action has its own
 * error method, and success methods take the reply's data object (the whole reply for status,
 * "results" for bank account); list and totals methods are fed from the local tables.
 */
package dormeza;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPayment;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentBulky;

import ui.dialog.MvpView;

import java.util.HashMap;
import java.util.List;

public interface DormeZaView extends MvpView {
    /**
     * The presenter always passes type 0.
     */
    void showError(String errorMsg, int type);
    void showPayments(List<KpEPayment> paymentList);
    void showPaymentSelection(HashMap hashMap);
    void showDormeZa(KpEPaymentBulky paymentBulky);
    void showEmptyPayments();
    void showLoadError(String errorMsg);
    void showSubmitError(String errorMsg);
    void showCancelError(String errorMsg);
    void showStatusError(String errorMsg);
    void showChargeError(String errorMsg);
    void showBankAccountError(String errorMsg);
    void onSubmitSuccess(JsonObject respObj);
    void onCancelSuccess(JsonObject respObj);
    void showPaymentStatus(JsonObject respObj);
    void onChargeSuccess(JsonObject respObj);
    void showBankAccount(JsonObject respObj);
}
