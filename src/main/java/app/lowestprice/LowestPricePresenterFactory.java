/*
 * Dependency-injection provider that builds a new LowestPricePresenter on each get call.
 */
package app.lowestprice;

import app.data.ApiRepository;

import javax.inject.Provider;

public final class LowestPricePresenterFactory implements Provider<LowestPricePresenter> {

  private final Provider<ApiRepository> repositoryProvider;

  public LowestPricePresenterFactory(Provider<ApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LowestPricePresenter get() {
    // The repository provider is queried on every call, so each presenter gets whatever instance
    // that provider returns at that moment.
    return create(repositoryProvider.get());
  }

  public static LowestPricePresenter create(ApiRepository service) {
    return new LowestPricePresenter(service);
  }
}
