package app.premium.ui2;

import app.data.ApiRepository;

import dw.a_2;

/**
 * Static creation helper, needed because the presenter constructor is package-private.
 */
public final class PremiumTransactionPresenterFactory implements a_2 {
    public static PremiumTransactionPresenter newInstance(ApiRepository apiRepository) {
        return new PremiumTransactionPresenter(apiRepository);
    }
}
