package premium;

import dw.a_2;

import app.data.ApiRepository;

public final class PremiumCartPresenterFactory implements a_2 {
  /**
   * Builds a new presenter on every call; nothing is cached.
   */
  public static PremiumCartPresenter create(ApiRepository apiRepository) {
    return new PremiumCartPresenter(apiRepository);
  }
}
