/*
 * Provider that builds ProductDetailPresenter instances from an ApiRepository provider. get()
 * fetches a repository on every call and passes it to newPresenter, so each call yields a new
 * presenter. The static create builds this factory, while newPresenter builds a presenter directly
 * from a repository already in hand.
 */
package productdetail;

import app.data.ApiRepository;

import javax.inject.Provider;

public final class ProductDetailPresenterFactory implements Provider<ProductDetailPresenter> {
    private final Provider<ApiRepository> repositoryProvider;

    public ProductDetailPresenterFactory(Provider<ApiRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ProductDetailPresenter get() {
        return ProductDetailPresenterFactory.newPresenter(repositoryProvider.get());
    }

    public static ProductDetailPresenterFactory create(
            Provider<ApiRepository> repositoryProvider) {
        return new ProductDetailPresenterFactory(repositoryProvider);
    }

    public static ProductDetailPresenter newPresenter(ApiRepository repository) {
        return new ProductDetailPresenter(repository);
    }
}
