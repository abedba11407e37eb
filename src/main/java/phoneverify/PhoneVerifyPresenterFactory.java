/*
 * Creates PhoneVerifyPresenter for dependency injection through a raw Provider. get builds a
 * presenter from a repository freshly taken from the stored provider. create wraps a provider in a
 * new factory, and newPresenter builds a presenter from a repository directly.
 */
package phoneverify;

import javax.inject.Provider;

import app.data.ApiRepository;

public final class PhoneVerifyPresenterFactory implements Provider {
  private final Provider<ApiRepository> provider;

  public PhoneVerifyPresenterFactory(Provider<ApiRepository> apiRepositoryProvider) {
    this.provider = apiRepositoryProvider;
  }

  public static PhoneVerifyPresenterFactory create(
      Provider<ApiRepository> apiRepositoryProvider) {
    return new PhoneVerifyPresenterFactory(apiRepositoryProvider);
  }

  public static PhoneVerifyPresenter newPresenter(ApiRepository service) {
    return new PhoneVerifyPresenter(service);
  }

  @Override
  public PhoneVerifyPresenter get() {
    return newPresenter(provider.get());
  }
}
