/*
 * Builds WalletPresenter instances for javax.inject. create wraps a repository provider in a
 * factory, get() draws a repository from that provider on each call, and newInstance constructs
 * the presenter directly without any provider.
 */
package app.ui.wallet;

import app.data.ApiRepository;

import javax.inject.Provider;

public final class WalletPresenterFactory implements Provider<WalletPresenter> {
    private final Provider<ApiRepository> provider;

    public WalletPresenterFactory(Provider<ApiRepository> provider) {
        this.provider = provider;
    }

    @Override
    public WalletPresenter get() {
        return newInstance(provider.get());
    }

    public static WalletPresenterFactory create(Provider<ApiRepository> provider) {
        return new WalletPresenterFactory(provider);
    }

    public static WalletPresenter newInstance(ApiRepository repository) {
        return new WalletPresenter(repository);
    }
}
