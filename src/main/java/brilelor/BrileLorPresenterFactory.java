package brilelor;

import javax.inject.Provider;

import app.data.ApiRepository;

public final class BrileLorPresenterFactory implements Provider {
  /**
   * Builds a new presenter on every call; nothing is cached.
   */
  public static BrileLorPresenter create(ApiRepository apiRepository) {
    return new BrileLorPresenter(apiRepository);
  }
}
