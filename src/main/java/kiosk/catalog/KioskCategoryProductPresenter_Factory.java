/*
 * Builds KioskCategoryProductPresenter instances: get() takes a repository from the supplied
 * provider on each call and passes it to newInstance, which creates a new presenter every time.
 */
package kiosk.catalog;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

public final class KioskCategoryProductPresenter_Factory implements PresenterFactory {

  private final PresenterFactory<ApiRepository> apiServiceProvider;

  public KioskCategoryProductPresenter_Factory(PresenterFactory<ApiRepository> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public KioskCategoryProductPresenter get() {
    return newInstance(apiServiceProvider.get());
  }

  public static KioskCategoryProductPresenter newInstance(ApiRepository apiService) {
    return new KioskCategoryProductPresenter(apiService);
  }
}
