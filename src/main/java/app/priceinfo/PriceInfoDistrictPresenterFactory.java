/*
 * Static create builds a PriceInfoDistrictPresenter around the given repository, reaching its
 * package-private constructor.
 */
package app.priceinfo;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

public final class PriceInfoDistrictPresenterFactory implements PresenterFactory {
  public static PriceInfoDistrictPresenter create(ApiRepository repository) {
    return new PriceInfoDistrictPresenter((repository));
  }
}
