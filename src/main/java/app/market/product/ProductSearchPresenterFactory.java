/*
 * Creates a ProductSearchPresenter on each get call, taking a repository from the stored provider
 * at that moment, so whatever scoping the provider applies carries over to the presenter.
 */
package app.market.product;

import app.data.ApiRepository;

import javax.inject.Provider;

/**
 * Builds ProductSearchPresenter from the ApiRepository the component hands out, as Dagger's generated
 * factories do.
 */
public final class ProductSearchPresenterFactory implements Provider<ProductSearchPresenter> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  public ProductSearchPresenterFactory(Provider<ApiRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public ProductSearchPresenter get() {
    // The repository is fetched per call, not at construction, so the factory can exist before the
    // repository does.
    return newInstance(apiRepositoryProvider.get());
  }

  public static ProductSearchPresenterFactory create(Provider<ApiRepository> apiRepositoryProvider) {
    return new ProductSearchPresenterFactory(apiRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository; get goes through it, so both paths
   * build the presenter the same way.
   */
  public static ProductSearchPresenter newInstance(ApiRepository apiRepository) {
    return new ProductSearchPresenter(apiRepository);
  }
}
