package app.paymentinstruction;

import app.data.ApiRepository;

/** Builds the payment instruction presenter on the given repository, a new one on every call. */
public final class BuyItemPaymentInstructionPresenterFactory {

    public static BuyItemPaymentInstructionPresenter newInstance(ApiRepository apiRepository) {
        return new BuyItemPaymentInstructionPresenter(apiRepository);
    }
}
