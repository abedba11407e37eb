package app.paymentinstruction;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyIteCheckPaymentResponse;

import mvp.BaseView;

/**
 * The payment instruction screen of a shop order: the state of the order's payment, and the
 * confirmation sent once it is paid.
 */
public interface BuyItemPaymentInstructionView extends BaseView {
    void onCheckPaymentResult(ApiResource<BuyIteCheckPaymentResponse> result);

    void onTransactionConfirmResult(ApiResource<Boolean> result);
}
