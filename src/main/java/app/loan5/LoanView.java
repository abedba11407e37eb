/*
 * Callbacks through which LoanPresenter reports loading, success and error states for draft
 * submission and document upload.
 */
package app.loan5;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.loan.response.LoanUploadDocumentResponse;

public interface LoanView extends BaseView {
    void showDocumentUpload(ApiResource<LoanUploadDocumentResponse> responseApiResource);
    void showDraftSaved(ApiResource<String> resource);
}
