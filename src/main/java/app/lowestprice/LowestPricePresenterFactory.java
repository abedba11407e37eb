package app.lowestprice;

import app.data.ApiRepository;

import dw.a_2;

public final class LowestPricePresenterFactory implements a_2 {
  public LowestPricePresenterFactory() {
  }

  /**
   * Returns a new presenter on every call; nothing is cached.
   */
  public static LowestPricePresenter create(ApiRepository service) {
    return new LowestPricePresenter(service);
  }
}
