package app.ui.wallet;

import app.data.ApiRepository;

import dw.a_2;

/**
 * Each get() call builds a new WalletPresenter from the repository the provider returns.
 */
public final class WalletPresenterFactory implements a_2<WalletPresenter> {
    private final a_2<ApiRepository> provider;

    public WalletPresenterFactory(a_2<ApiRepository> provider) {
        this.provider = provider;
    }

    @Override
    public WalletPresenter get() {
        return newInstance(provider.get());
    }

    public static WalletPresenterFactory create(a_2<ApiRepository> provider) {
        return new WalletPresenterFactory(provider);
    }

    /**
     * Lets callers build a presenter directly from a repository, without a provider.
     */
    public static WalletPresenter newInstance(ApiRepository repository) {
        return new WalletPresenter(repository);
    }
}
