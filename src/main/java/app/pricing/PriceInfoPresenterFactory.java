/*
 * Static factory that gives code outside app.pricing a PriceInfoPresenter, whose constructor is
 * package-private.
 */
package app.pricing;

import app.data.ApiRepository;

public final class PriceInfoPresenterFactory  {


  public static PriceInfoPresenter create(ApiRepository dataRepository) {
    return new PriceInfoPresenter(dataRepository);
  }


}
