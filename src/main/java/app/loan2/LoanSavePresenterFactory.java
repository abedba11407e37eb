/*
 * Static factory that builds a new LoanSavePresenter from the given repository on every call.
 */
package app.loan2;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

public final class LoanSavePresenterFactory implements PresenterFactory {

  public static LoanSavePresenter create(ApiRepository repository) {
    return new LoanSavePresenter(repository);
  }
}
