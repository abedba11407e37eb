/*
 * Builds PremiumCartPresenter for dependency injection. get takes a repository from the provider
 * on each call and passes it to create, which also works directly with a given repository.
 */
package premium;

import javax.inject.Provider;

import app.data.ApiRepository;

public final class PremiumCartPresenterFactory implements Provider<PremiumCartPresenter> {

  private final Provider<ApiRepository> repositoryProvider;

  public PremiumCartPresenterFactory(Provider<ApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PremiumCartPresenter get() {
    return create(repositoryProvider.get());
  }

  public static PremiumCartPresenter create(ApiRepository apiRepository) {
    return new PremiumCartPresenter(apiRepository);
  }
}
