/*
 * Callbacks ChargePresenter makes on the main thread: charge breakdown, bank details, payment or
 * charge success, and failure text through showMessage2 or showError with a code.
 */
package app.payment3;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.model.PaymentMethodTrace;
import com.quatalia.koltipaylib.ui.payment.model.KpPayment;

import ui.dialog.MvpView;

public interface ChargeView extends MvpView {
    void showPaymentSuccess(KpPayment payment);
    void showChargeSuccess(KpPayment payment);
    void showBankInfo(JsonObject bankInfo);
    void showMessage2(String msg);
    void showError(String msg, int code);
    void showMethodTrace(PaymentMethodTrace trace, boolean fromRequest);
    void showTransaction(JsonObject data, boolean isFromRequest);
}
