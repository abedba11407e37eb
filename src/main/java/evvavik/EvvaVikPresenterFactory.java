/*
 * Provider that creates a new EvvaVikPresenter on each get call, using the injected repository
 * provider. create builds the factory itself, and createPresenter builds a presenter directly from
 * a repository.
 */
package evvavik;

import app.data.ApiRepository;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, while get narrows its return type to EvvaVikPresenter.
 */
public final class EvvaVikPresenterFactory implements Provider {
  private final Provider<ApiRepository> provider;

  public EvvaVikPresenterFactory(Provider<ApiRepository> provider) {
    this.provider = provider;
  }

  @Override
  public EvvaVikPresenter get() {
    return createPresenter(provider.get());
  }

  public static EvvaVikPresenterFactory create(Provider<ApiRepository> provider) {
    return new EvvaVikPresenterFactory(provider);
  }

  public static EvvaVikPresenter createPresenter(ApiRepository service) {
    return new EvvaVikPresenter(service);
  }
}
