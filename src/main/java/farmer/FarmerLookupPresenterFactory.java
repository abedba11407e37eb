/*
 * Supplies FarmerLookupPresenter instances, either through get(), which asks the repository
 * provider for an ApiRepository first, or directly through newInstance. Every call builds a new
 * presenter.
 */
package farmer;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

public final class FarmerLookupPresenterFactory implements PresenterFactory {
  private final PresenterFactory<ApiRepository> repositoryProvider;

  public FarmerLookupPresenterFactory(PresenterFactory<ApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static FarmerLookupPresenterFactory create(PresenterFactory<ApiRepository> repositoryProvider) {
    return new FarmerLookupPresenterFactory(repositoryProvider);
  }

  public static FarmerLookupPresenter newInstance(ApiRepository farmerRepository) {
    return new FarmerLookupPresenter(farmerRepository);
  }

  @Override
  public FarmerLookupPresenter get() {
    return newInstance(repositoryProvider.get());
  }
}
