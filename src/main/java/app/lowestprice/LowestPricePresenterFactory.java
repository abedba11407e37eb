package app.lowestprice;

import app.data.ApiRepository;

import javax.inject.Provider;

public final class LowestPricePresenterFactory implements Provider {
  public LowestPricePresenterFactory() {
  }

  /**
   * Returns a new presenter on every call; nothing is cached.
   */
  public static LowestPricePresenter create(ApiRepository service) {
    return new LowestPricePresenter(service);
  }
}
