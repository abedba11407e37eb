/*
 * Supplies ProfilePresenter instances through the PresenterFactory interface. Each get() call
 * pulls an ApiRepository from the wrapped provider and builds a new presenter around it.
 */
package profile2;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

public final class ProfilePresenterFactory implements PresenterFactory<ProfilePresenter> {
  private final PresenterFactory<ApiRepository> provider;

  public ProfilePresenterFactory(PresenterFactory<ApiRepository> provider) {
    this.provider = provider;
  }

  public static ProfilePresenterFactory create(PresenterFactory<ApiRepository> provider) {
    return new ProfilePresenterFactory(provider);
  }

  /**
   * Lets a caller that already holds a repository build a presenter without going through a
   * provider.
   */
  public static ProfilePresenter newInstance(ApiRepository dataManager) {
    return new ProfilePresenter(dataManager);
  }

  @Override
  public ProfilePresenter get() {
    return newInstance(provider.get());
  }
}
