package app.paymentinstruction;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyIteCheckPaymentResponse;

import mvp.BaseView;

/** The payment instructions of a shop order: its payment state, and the order marked paid. */
public interface BuyItemPaymentInstructionView extends BaseView {

    void onCheckPaymentResult(ApiResource<BuyIteCheckPaymentResponse> result);

    void onTransactionConfirmResult(ApiResource<Boolean> result);
}
