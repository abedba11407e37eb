/*
 * Static factory that builds an AgriInputHomePresenter, whose constructor is package-private.
 */
package app.solvoto;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

public final class AgriInputHomePresenterFactory implements PresenterFactory {
  public static app.solvoto.AgriInputHomePresenter create(ApiRepository service) {
    return new app.solvoto.AgriInputHomePresenter(service);
  }
}
