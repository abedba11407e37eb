/*
 * Builds AppReviewPresenter instances, asking the given provider for an ApiRepository on each get
 * call; create and newInstance are static shortcuts for the same construction without keeping a
 * factory around.
 */
package app.appreview;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

public final class AppReviewPresenterFactory implements PresenterFactory<AppReviewPresenter> {
  private final PresenterFactory<ApiRepository> provider;

  public AppReviewPresenterFactory(PresenterFactory<ApiRepository> provider) {
    this.provider = provider;
  }

  @Override
  public AppReviewPresenter get() {
    return newInstance(provider.get());
  }

  public static AppReviewPresenterFactory create(PresenterFactory<ApiRepository> provider) {
    return new AppReviewPresenterFactory(provider);
  }

  public static AppReviewPresenter newInstance(ApiRepository apiRepository) {
    return new AppReviewPresenter(apiRepository);
  }
}
