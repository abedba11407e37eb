/*
 * Static factory that builds a new LanriNorPresenter from the given repository on every call.
 */
package app.lanrinor;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

public final class LanriNorPresenterFactory implements PresenterFactory {

  public static LanriNorPresenter create(ApiRepository repository) {
    return new LanriNorPresenter(repository);
  }
}
