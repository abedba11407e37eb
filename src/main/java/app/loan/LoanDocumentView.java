/*
 * Receives agreement text and signature upload results, each wrapped in an ApiResource carrying
 * loading, success or error.
 */
package app.loan;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.loan.response.LoanUploadDocumentResponse;

public interface LoanDocumentView extends BaseView {
  void showAgreement(ApiResource<String> apiResource);
  void showUploadResult(ApiResource<LoanUploadDocumentResponse> apiResource);
}
