/*
 * View contract that receives the list of loan providers wrapped in a loading, success or error
 * ApiResource.
 */
package app.loan2;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.loan.response.LoanProviderResponse;

import java.util.List;

import mvp.BaseView;

public interface LoanProviderView extends BaseView {
  void showLoanProviders(ApiResource<List<LoanProviderResponse>> apiResource);
}
