/*
 * Static factory that builds a LoanHistoryPresenter, whose constructor is package-private.
 */
package app.loan4;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

public final class LoanHistoryPresenterFactory implements PresenterFactory {
  public static app.loan4.LoanHistoryPresenter create(ApiRepository service) {
    return new app.loan4.LoanHistoryPresenter(service);
  }
}
