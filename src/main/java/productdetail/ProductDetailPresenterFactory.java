package productdetail;

import app.data.ApiRepository;

import dw.a_2;

/**
 * Each get() builds a fresh presenter.
 */
public final class ProductDetailPresenterFactory implements a_2<ProductDetailPresenter> {
    private final a_2<ApiRepository> repositoryProvider;

    public ProductDetailPresenterFactory(a_2<ApiRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ProductDetailPresenter get() {
        return ProductDetailPresenterFactory.newPresenter(repositoryProvider.get());
    }

    /**
     * create() wraps repositoryProvider in a factory; newPresenter() builds a presenter directly
     * from a repository.
     */
    public static ProductDetailPresenterFactory create(
            a_2<ApiRepository> repositoryProvider) {
        return new ProductDetailPresenterFactory(repositoryProvider);
    }

    public static ProductDetailPresenter newPresenter(ApiRepository repository) {
        return new ProductDetailPresenter(repository);
    }
}
