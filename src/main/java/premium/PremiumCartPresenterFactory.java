package premium;

import javax.inject.Provider;

import app.data.ApiRepository;

public final class PremiumCartPresenterFactory implements Provider {
  /**
   * Builds a new presenter on every call; nothing is cached.
   */
  public static PremiumCartPresenter create(ApiRepository apiRepository) {
    return new PremiumCartPresenter(apiRepository);
  }
}
