/*
 * Holds a KpRepository for its lifetime and attaches a PaymentView through bindView, which
 * forwards to the base attachView.
 */
package app.payment.ui;

import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;

public class PaymentPresenter extends KpBasePresenter<PaymentView> {

    private final KpRepository paymentClient;

    public PaymentPresenter(KpRepository paymentClient) {
        this.paymentClient = paymentClient;
    }

    public void bindView(PaymentView view) {
        super.attachView(view);
    }
}
