/*
 * Builds a LoanApplicationPresenter around the given repository; the presenter's constructor is
 * package-private, so other packages construct it through newInstance.
 */
package loan;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

public final class LoanApplicationPresenterFactory implements PresenterFactory {
  public static LoanApplicationPresenter newInstance(ApiRepository apiService) {
    return new LoanApplicationPresenter(apiService);
  }
}
