/*
 * Contract for a screen that shows the state of each picture upload and of the final submission as
 * ApiResource values.
 */
package app.seed;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.loan.response.LoanUploadDocumentResponse;

public interface DocumentUploadView extends BaseView {

    void showDocumentUpload(ApiResource<LoanUploadDocumentResponse> apiResource);

    void showSubmitResult(ApiResource<Boolean> apiResource);
}
