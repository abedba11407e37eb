/*
 * Wraps one PaymentMethodTrace as a row of the payment-method list; its fixed view type 1 sets it
 * apart from HeaderItem's 0 in the same list of KpListItem.
 */
package paymentlist;

import com.quatalia.koltipaylib.model.PaymentMethodTrace;
import com.quatalia.koltipaylib.ui.payment.model.KpListItem;

/**
 * One payment method of the payment-method list (view type 1).
 */
public class PaymentMethodItem extends KpListItem {
    public static final int TYPE_METHOD = 1;

    private final PaymentMethodTrace trace;

    public PaymentMethodItem(PaymentMethodTrace trace) {
        this.trace = trace;
    }

    public PaymentMethodTrace getTrace() {
        return trace;
    }

    @Override
    public int getViewType() {
        return TYPE_METHOD;
    }
}
