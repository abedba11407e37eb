/*
 * Static create builds a LoanDocumentPresenter around the given repository; its constructor is
 * package-private.
 */
package app.loan;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

public final class LoanDocumentPresenterFactory implements PresenterFactory {
  public static LoanDocumentPresenter create(ApiRepository repository) {
    return new LoanDocumentPresenter((repository));
  }
}
