package app.premium.ui2;

import app.data.ApiRepository;

import javax.inject.Provider;

/**
 * Static creation helper, needed because the presenter constructor is package-private.
 */
public final class PremiumTransactionPresenterFactory implements Provider {
    public static PremiumTransactionPresenter newInstance(ApiRepository apiRepository) {
        return new PremiumTransactionPresenter(apiRepository);
    }
}
