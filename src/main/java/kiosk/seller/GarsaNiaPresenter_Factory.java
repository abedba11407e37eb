package kiosk.seller;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

/**
 * Builds a new GarsaNiaPresenter on each get(), taking the repository from the supplied
 * provider.
 */
public final class GarsaNiaPresenter_Factory implements PresenterFactory {

  private final PresenterFactory<ApiRepository> apiServiceProvider;

  public GarsaNiaPresenter_Factory(PresenterFactory<ApiRepository> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GarsaNiaPresenter get() {
    return newInstance(apiServiceProvider.get());
  }

  /**
   * Public route to the package-private constructor.
   */
  public static GarsaNiaPresenter newInstance(ApiRepository apiService) {
    return new GarsaNiaPresenter(apiService);
  }
}
