/*
 * Builds PriceInfoPresenter for dependency injection. get takes a repository from the provider on
 * each call and passes it to create, which also works directly with a given repository.
 */
package priceinfo;

import javax.inject.Provider;

import app.data.ApiRepository;

public final class PriceInfoPresenterFactory implements Provider<PriceInfoPresenter> {

  private final Provider<ApiRepository> repositoryProvider;

  public PriceInfoPresenterFactory(Provider<ApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PriceInfoPresenter get() {
    return create(repositoryProvider.get());
  }

  public static PriceInfoPresenter create(ApiRepository apiRepository) {
    return new PriceInfoPresenter(apiRepository);
  }
}
