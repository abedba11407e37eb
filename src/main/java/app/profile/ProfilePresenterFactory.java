/*
 * Creates ProfilePresenter instances. get() asks the provider for an ApiRepository on each call
 * and passes it to newInstance, and create and newInstance are static shortcuts that need no
 * factory instance.
 */
package app.profile;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

public final class ProfilePresenterFactory implements PresenterFactory<ProfilePresenter> {
  private final PresenterFactory<ApiRepository> dataRepositoryProvider;

  public ProfilePresenterFactory(PresenterFactory<ApiRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public ProfilePresenter get() {
    return newInstance(dataRepositoryProvider.get());
  }

  public static ProfilePresenterFactory create(PresenterFactory<ApiRepository> dataRepositoryProvider) {
    return new ProfilePresenterFactory(dataRepositoryProvider);
  }

  public static ProfilePresenter newInstance(ApiRepository dataRepository) {
    return new ProfilePresenter(dataRepository);
  }
}
