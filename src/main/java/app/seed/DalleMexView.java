/*
 * Screen contract fed by DalleMexPresenter. Each method receives a loading state first, then one
 * success or error ApiResource for its request.
 */
package app.seed;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.CodeValueLabel;
import com.quatalia.farmerapps.data.model.loan.response.LoanUploadDocumentResponse;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexReason;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexTransaction;

import java.util.List;

public interface DalleMexView extends BaseView {

    void showReasons(ApiResource<List<DalleMexReason>> apiResource);

    void showTransactions(ApiResource<List<DalleMexTransaction>> apiResource);

    /**
     * Success carries only true; failure carries the server message or the Throwable.
     */
    void showSubmitResult(ApiResource<Boolean> apiResource);

    void showDocumentUpload(ApiResource<LoanUploadDocumentResponse> apiResource);

    void showItems(ApiResource<List<CodeValueLabel>> apiResource);

    /**
     * Receives the getDalleMexFarm list, while showItems receives the getDalleMexCommodity list.
     */
    void showSecondaryItems(ApiResource<List<CodeValueLabel>> apiResource);
}
