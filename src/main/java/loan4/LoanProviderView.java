/*
 * Declares the single callback through which the loan-provider screen receives its loading,
 * success and error states.
 */
package loan4;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.loan.response.LoanProviderResponse;

import java.util.List;

public interface LoanProviderView extends BaseView {
  void showLoanProviders(ApiResource<List<LoanProviderResponse>> loanProviderList);
}
