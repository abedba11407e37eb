/*
 * Builds ProfilePresenter instances and asks the provider for an ApiRepository on every get call.
 * newInstance builds a presenter straight from a repository.
 */
package profile;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

public final class ProfilePresenterFactory implements PresenterFactory {
  private final PresenterFactory<ApiRepository> dataManagerProvider;

  public ProfilePresenterFactory(
      PresenterFactory<ApiRepository> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static ProfilePresenterFactory create(
      PresenterFactory<ApiRepository> dataManagerProvider) {
    return new ProfilePresenterFactory(dataManagerProvider);
  }

  @Override
  public ProfilePresenter get() {
    // The repository is fetched per call, not cached in the factory.
    return newInstance(dataManagerProvider.get());
  }

  public static ProfilePresenter newInstance(ApiRepository dataManager) {
    return new ProfilePresenter(dataManager);
  }
}
