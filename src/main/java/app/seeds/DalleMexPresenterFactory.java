/*
 * Static entry point that turns an ApiRepository into a new DalleMexPresenter; every call builds a
 * separate instance.
 */
package app.seeds;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

/**
 * This factory creates DalleMexPresenter instances
 */
public final class DalleMexPresenterFactory implements PresenterFactory<DalleMexPresenter> {

  public static DalleMexPresenter create(ApiRepository repository) {
    return new DalleMexPresenter(repository);
  }
}
