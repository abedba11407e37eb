package priceinfo;

import javax.inject.Provider;

import app.data.ApiRepository;

public final class PriceInfoPresenterFactory implements Provider {
  /**
   * Builds a new presenter on every call; nothing is cached.
   */
  public static PriceInfoPresenter create(ApiRepository apiRepository) {
    return new PriceInfoPresenter(apiRepository);
  }
}
