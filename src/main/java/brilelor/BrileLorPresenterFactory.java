/*
 * Builds BrileLorPresenter for dependency injection. get pulls an ApiRepository from the provider
 * on each call, so every presenter is created with whatever the provider supplies at that moment.
 * create builds one from a given repository.
 */
package brilelor;

import javax.inject.Provider;

import app.data.ApiRepository;

public final class BrileLorPresenterFactory implements Provider<BrileLorPresenter> {

  private final Provider<ApiRepository> repositoryProvider;

  public BrileLorPresenterFactory(Provider<ApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BrileLorPresenter get() {
    return create(repositoryProvider.get());
  }

  public static BrileLorPresenter create(ApiRepository apiRepository) {
    return new BrileLorPresenter(apiRepository);
  }
}
