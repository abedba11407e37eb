/*
 * A javax.inject Provider that builds a NewsPresenter. Each get takes a repository from the
 * wrapped provider and returns a new presenter; create and newInstance offer the same construction
 * statically.
 */
package app.news3;

import javax.inject.Provider;

import app.data.ApiRepository;

public final class NewsPresenter_Factory implements Provider {
  private final Provider<ApiRepository> dataManagerProvider;

  public NewsPresenter_Factory(Provider<ApiRepository> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NewsPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static NewsPresenter_Factory create(Provider<ApiRepository> dataManagerProvider) {
    return new NewsPresenter_Factory(dataManagerProvider);
  }

  public static NewsPresenter newInstance(ApiRepository dataManager) {
    return new NewsPresenter(dataManager);
  }
}
