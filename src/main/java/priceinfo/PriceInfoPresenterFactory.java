package priceinfo;

import dw.a_2;

import app.data.ApiRepository;

public final class PriceInfoPresenterFactory implements a_2 {
  /**
   * Builds a new presenter on every call; nothing is cached.
   */
  public static PriceInfoPresenter create(ApiRepository apiRepository) {
    return new PriceInfoPresenter(apiRepository);
  }
}
