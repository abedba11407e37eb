/*
 * Gives code outside the package a way to build a LoanProviderPresenter, whose constructor is
 * package-private.
 */
package loan4;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

public final class LoanProviderPresenterFactory implements PresenterFactory {

  public static LoanProviderPresenter create(ApiRepository loanRepository) {
    return new LoanProviderPresenter(loanRepository);
  }
}
