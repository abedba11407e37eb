/*
 * Creates a new MelveLixPresenter on each get call, taking the repository from the injected
 * provider at that moment; newInstance builds one directly from a given repository.
 */
package melvelix;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

public final class MelveLixPresenterFactory implements PresenterFactory<MelveLixPresenter> {

  private final PresenterFactory<ApiRepository> repositoryProvider;

  public MelveLixPresenterFactory(PresenterFactory<ApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MelveLixPresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static MelveLixPresenter newInstance(ApiRepository apiService) {
    return new MelveLixPresenter(apiService);
  }
}
