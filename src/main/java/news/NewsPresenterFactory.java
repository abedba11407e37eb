/*
 * Provider that builds a new NewsPresenter on each get call, taking a repository from the supplied
 * repository provider each time; newInstance builds one directly around a given repository.
 */
package news;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

public final class NewsPresenterFactory implements PresenterFactory<NewsPresenter> {
  private final PresenterFactory<ApiRepository> repositoryProvider;

  public NewsPresenterFactory(PresenterFactory<ApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static NewsPresenterFactory create(PresenterFactory<ApiRepository> repositoryProvider) {
    return new NewsPresenterFactory(repositoryProvider);
  }

  public static NewsPresenter newInstance(ApiRepository repository) {
    return new NewsPresenter(repository);
  }

  @Override
  public NewsPresenter get() {
    return newInstance(repositoryProvider.get());
  }
}
