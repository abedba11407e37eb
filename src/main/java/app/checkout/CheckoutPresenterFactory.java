/*
 * Returns a new CheckoutPresenter on every get(), using a repository taken from the wrapped
 * provider at that moment. create wraps a provider in a factory, and newInstance builds a
 * presenter directly from a repository.
 */
package app.checkout;

import app.data.ApiRepository;

public final class CheckoutPresenterFactory implements javax.inject.Provider<CheckoutPresenter> {
    private final javax.inject.Provider<ApiRepository> provider;

    public CheckoutPresenterFactory(javax.inject.Provider<ApiRepository> provider) {
        this.provider = provider;
    }

    @Override
    public CheckoutPresenter get() {
        return newInstance(this.provider.get());
    }

    public static CheckoutPresenterFactory create(javax.inject.Provider<ApiRepository> provider) {
        return new CheckoutPresenterFactory(provider);
    }

    public static CheckoutPresenter newInstance(ApiRepository repository) {
        return new CheckoutPresenter(repository);
    }
}
