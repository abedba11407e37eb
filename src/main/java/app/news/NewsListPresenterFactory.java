/*
 * Creates NewsListPresenter instances. get pulls an ApiRepository from the wrapped provider each
 * time and builds a fresh presenter, while the static createPresenter does the same for callers
 * already holding a repository.
 */
package app.news;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

/**
 * This factory creates NewsListPresenter instances
 */
public final class NewsListPresenterFactory implements PresenterFactory<NewsListPresenter> {
  private final PresenterFactory<ApiRepository> provider;

  public NewsListPresenterFactory(PresenterFactory<ApiRepository> provider) {
    this.provider = provider;
  }

  public static NewsListPresenterFactory create(PresenterFactory<ApiRepository> provider) {
    return new NewsListPresenterFactory(provider);
  }

  public static NewsListPresenter createPresenter(ApiRepository repository) {
    return new NewsListPresenter(repository);
  }

  @Override
  public NewsListPresenter get() {
    return createPresenter(provider.get());
  }
}
