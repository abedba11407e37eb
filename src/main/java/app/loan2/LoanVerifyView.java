/*
 * View contract that receives the verification outcome as an ApiResource holding a Boolean.
 */
package app.loan2;

import com.quatalia.farmerapps.data.model.base.ApiResource;

import mvp.BaseView;

public interface LoanVerifyView extends BaseView {
  void showVerifyResult(ApiResource<Boolean> apiResource);
}
