/*
 * Static factory that builds a new LoanVerifyPresenter from the given repository on every call.
 */
package app.loan2;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

public final class LoanVerifyPresenterFactory implements PresenterFactory {

  public static LoanVerifyPresenter create(ApiRepository repository) {
    return new LoanVerifyPresenter(repository);
  }
}
