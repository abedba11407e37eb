package app.paymentinstruction;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyIteCheckPaymentResponse;

/**
 * Screen contract of a shop order's payment instructions: the payment check, then the order's
 * confirmation once it is paid. Each gets loading, then success or error.
 */
public interface BuyItemPaymentInstructionView extends BaseView {
    void onCheckPaymentResult(ApiResource<BuyIteCheckPaymentResponse> result);

    void onTransactionConfirmResult(ApiResource<Boolean> result);
}
