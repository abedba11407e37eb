/*
 * Static factory that builds a RaldaDexPresenter, whose constructor is package-private.
 */
package app.profile2;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

public final class RaldaDexPresenterFactory implements PresenterFactory {
  public static app.profile2.RaldaDexPresenter create(ApiRepository service) {
    return new app.profile2.RaldaDexPresenter(service);
  }
}
