/*
 * Static factory that builds a new BuyItemCartPresenter from the given repository on every call.
 */
package app.buycart;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

public final class BuyItemCartPresenterFactory implements PresenterFactory {

  public static BuyItemCartPresenter create(ApiRepository repository) {
    return new BuyItemCartPresenter(repository);
  }
}
