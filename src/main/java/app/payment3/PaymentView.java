/*
 * Receives payment status outcomes: a successful payment, or an error text with a code.
 */
package app.payment3;

import com.quatalia.koltipaylib.ui.payment.model.KpPayment;

import ui.dialog.MvpView;

public interface PaymentView extends MvpView {
    void showError(String msg, int code);
    void showPaymentSuccess(KpPayment payment);
}
