/*
 * Creates a new SettingsPresenter on each call, either around a given repository through
 * newInstance or through the PresenterFactory get method.
 */
package settings2;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

public final class SettingsPresenterFactory implements PresenterFactory<SettingsPresenter> {

  public static SettingsPresenter newInstance(ApiRepository repository) {
    return new SettingsPresenter(repository);
  }

  @Override
  public SettingsPresenter get() {
    return newInstance(null);
  }
}
