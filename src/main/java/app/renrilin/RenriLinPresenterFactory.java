/*
 * Gives outside code a RenriLinPresenter, whose constructor is package-private.
 */
package app.renrilin;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

public final class RenriLinPresenterFactory implements PresenterFactory {
  public static RenriLinPresenter newInstance(ApiRepository repository) {
    return new RenriLinPresenter(repository);
  }
}
