/*
 * Gives code outside the package a way to build a TrainingHistoryPresenter, whose constructor is
 * package-private.
 */
package training;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

public final class TrainingHistoryPresenterFactory implements PresenterFactory {

  public static TrainingHistoryPresenter create(ApiRepository apiRepository) {
    return new TrainingHistoryPresenter(apiRepository);
  }
}
