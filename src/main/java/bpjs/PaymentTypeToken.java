/*
 * Gson TypeToken subclass whose getType() yields KpPaymentModel for BpjsPresenter payments,
 * holding the passed presenter.
 */
package bpjs;

import com.google.gson.reflect.TypeToken;
import com.quatalia.koltipaylib.model.ppob_v2.KpPaymentModel;

class PaymentTypeToken extends TypeToken<KpPaymentModel> {
    final BpjsPresenter presenter;

    PaymentTypeToken(BpjsPresenter presenter) {
        this.presenter = presenter;
    }
}
