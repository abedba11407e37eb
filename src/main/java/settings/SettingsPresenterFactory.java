/*
 * Builds SettingsPresenter instances and asks the provider for an ApiRepository on every get call.
 * newInstance builds a presenter straight from a repository.
 */
package settings;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

public final class SettingsPresenterFactory implements PresenterFactory {
  private final PresenterFactory<ApiRepository> dataManagerProvider;

  public SettingsPresenterFactory(
      PresenterFactory<ApiRepository> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static SettingsPresenterFactory create(
      PresenterFactory<ApiRepository> dataManagerProvider) {
    return new SettingsPresenterFactory(dataManagerProvider);
  }

  @Override
  public SettingsPresenter get() {
    // The repository is fetched per call, not cached in the factory.
    return newInstance(dataManagerProvider.get());
  }

  public static SettingsPresenter newInstance(ApiRepository dataManager) {
    return new SettingsPresenter(dataManager);
  }
}
