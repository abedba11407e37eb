package evvavik;

import app.data.ApiRepository;

import dw.a_2;

public final class EvvaVikPresenterFactory implements a_2 {
  private final a_2<ApiRepository> provider;

  public EvvaVikPresenterFactory(a_2<ApiRepository> provider) {
    this.provider = provider;
  }

  @Override
  public EvvaVikPresenter get() {
    return createPresenter(provider.get());
  }

  public static EvvaVikPresenterFactory create(a_2<ApiRepository> provider) {
    return new EvvaVikPresenterFactory(provider);
  }

  /**
   * For callers that already hold the repository.
   */
  public static EvvaVikPresenter createPresenter(ApiRepository service) {
    return new EvvaVikPresenter(service);
  }
}
