package brilelor;

import dw.a_2;

import app.data.ApiRepository;

public final class BrileLorPresenterFactory implements a_2 {
  /**
   * Builds a new presenter on every call; nothing is cached.
   */
  public static BrileLorPresenter create(ApiRepository apiRepository) {
    return new BrileLorPresenter(apiRepository);
  }
}
