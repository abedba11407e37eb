package miberia.faq;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

/**
 * Builds a new FaqMibeRiaPresenter on each get(), drawing the repository from the provider each
 * time.
 */
public final class FaqMibeRiaPresenter_Factory implements PresenterFactory {

  private final PresenterFactory<ApiRepository> apiServiceProvider;

  public FaqMibeRiaPresenter_Factory(PresenterFactory<ApiRepository> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FaqMibeRiaPresenter get() {
    return newInstance(apiServiceProvider.get());
  }

  /**
   * Public route to the package-private constructor.
   */
  public static FaqMibeRiaPresenter newInstance(ApiRepository apiService) {
    return new FaqMibeRiaPresenter(apiService);
  }
}
