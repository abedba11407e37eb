package app.paymentinstruction;

import app.data.ApiRepository;

/**
 * Builds BuyItemPaymentInstructionPresenter from outside the package (the DI component), since its
 * constructor is package-private.
 */
public final class BuyItemPaymentInstructionPresenterFactory {

    private BuyItemPaymentInstructionPresenterFactory() {
    }

    public static BuyItemPaymentInstructionPresenter create(ApiRepository repository) {
        return new BuyItemPaymentInstructionPresenter(repository);
    }
}
