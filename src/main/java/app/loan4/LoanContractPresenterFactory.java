/*
 * Static factory that builds a LoanContractPresenter, whose constructor is visible only inside
 * this package.
 */
package app.loan4;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

public final class LoanContractPresenterFactory implements PresenterFactory {
  public static app.loan4.LoanContractPresenter create(ApiRepository service) {
    return new app.loan4.LoanContractPresenter(service);
  }
}
