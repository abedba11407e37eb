package app.paymentinstruction;

import app.data.ApiRepository;

public final class BuyItemPaymentInstructionPresenterFactory {

    private BuyItemPaymentInstructionPresenterFactory() {
    }

    /**
     * The presenter's constructor is package-private, so the DI component builds it here.
     */
    public static BuyItemPaymentInstructionPresenter create(ApiRepository repository) {
        return new BuyItemPaymentInstructionPresenter(repository);
    }
}
