/*
 * Builds GardenListPresenter instances from an ApiRepository supplied by another PresenterFactory.
 * get asks that provider for a repository on every call, so each get returns a new presenter,
 * while createPresenter serves callers that already hold a repository.
 */
package app.gardens;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

/**
 * This factory creates GardenListPresenter instances
 */
public final class GardenListPresenterFactory implements PresenterFactory<GardenListPresenter> {
  private final PresenterFactory<ApiRepository> provider;

  public GardenListPresenterFactory(PresenterFactory<ApiRepository> provider) {
    this.provider = provider;
  }

  public static GardenListPresenterFactory create(PresenterFactory<ApiRepository> provider) {
    return new GardenListPresenterFactory(provider);
  }

  public static GardenListPresenter createPresenter(ApiRepository repository) {
    return new GardenListPresenter(repository);
  }

  @Override
  public GardenListPresenter get() {
    return createPresenter(provider.get());
  }
}
