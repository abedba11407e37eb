package phoneverify;

import dw.a_2;

import app.data.ApiRepository;

/**
 * Provider-style factory: each get() builds a new presenter with a repository taken from the
 * provider at that moment.
 */
public final class PhoneVerifyPresenterFactory implements a_2 {
  private final a_2<ApiRepository> provider;

  public PhoneVerifyPresenterFactory(a_2<ApiRepository> apiRepositoryProvider) {
    this.provider = apiRepositoryProvider;
  }

  public static PhoneVerifyPresenterFactory create(
      a_2<ApiRepository> apiRepositoryProvider) {
    return new PhoneVerifyPresenterFactory(apiRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository.
   */
  public static PhoneVerifyPresenter newPresenter(ApiRepository service) {
    return new PhoneVerifyPresenter(service);
  }

  @Override
  public PhoneVerifyPresenter get() {
    return newPresenter(provider.get());
  }
}
