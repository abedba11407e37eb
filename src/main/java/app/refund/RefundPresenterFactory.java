/*
 * Returns a new RefundPresenter on every get(), using a repository taken from the wrapped provider
 * at that moment. create wraps a provider in a factory, and newInstance builds a presenter
 * directly from a repository.
 */
package app.refund;

import app.data.ApiRepository;

public final class RefundPresenterFactory implements javax.inject.Provider<RefundPresenter> {
    private final javax.inject.Provider<ApiRepository> provider;

    public RefundPresenterFactory(javax.inject.Provider<ApiRepository> provider) {
        this.provider = provider;
    }

    @Override
    public RefundPresenter get() {
        return newInstance(this.provider.get());
    }

    public static RefundPresenterFactory create(javax.inject.Provider<ApiRepository> provider) {
        return new RefundPresenterFactory(provider);
    }

    public static RefundPresenter newInstance(ApiRepository repository) {
        return new RefundPresenter(repository);
    }
}
