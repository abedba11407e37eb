/*
 * Handles picture upload and record submission for a DocumentUploadView with the same two flows
 * and the same subscription bookkeeping as the matching methods of DalleMexPresenter.
 * uploadPicture sends one image through the repository and, on success, replaces that picture's
 * image with the returned URL; submitDistribution then gathers the non-empty image strings into
 * the record's photo list, clears its picture list, stamps the update time and posts it. Each
 * request reports loading, then success or error, to the view on the main thread, and detachView
 * cancels every subscription still open.
 */
package app.seed;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentralObject;
import com.quatalia.farmerapps.data.model.loan.response.LoanUploadDocumentResponse;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexPicture;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexSubmit;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.StringUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import app.local.AppPreferences;

import app.data.ApiRepository;

public class DocumentUploadPresenter extends BasePresenter<DocumentUploadView> {

    /**
     * Latest subscription only, overwritten by each onSubscribe; the full set lives in
     * disposables.
     */
    private Disposable disposable;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final ApiRepository api;

    @Override
    public void detachView() {
        // Cancels requests that are still running before the base class releases the view.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Disposes every recorded subscription, including an older upload that is still running,
        // while keeping the set reusable.
        disposables.clear();
        super.detachView();
    }

    /**
     * Needs an attached view and a non-null picture list on the argument; the argument is changed
     * in place before it is sent.
     */
    public void submitDistribution(DalleMexSubmit dalleMexSubmit) {
        getView().showSubmitResult(ApiResource.loading());

        AppPreferences.getDefaultInstance().refresh();
        List<String> documentList = new ArrayList<>();

        // A picture whose upload never succeeded keeps its earlier image value, which is still
        // sent here if it is not empty.
        for (DalleMexPicture picture : dalleMexSubmit.getPictureList()) {
            if (!StringUtils.isEmptyText(picture.getImage()))
                documentList.add(picture.getImage());
        }
        dalleMexSubmit.setPhoto(documentList);
        // The same object cannot go through this method again until its picture list is restored,
        // since the loop above iterates it.
        dalleMexSubmit.setPictureList(null);
        dalleMexSubmit.setLastUpdated(DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", new Date()));
        api.submitDalleMex(dalleMexSubmit)
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentralObject>() {
                    @Override
                    public void onNext(ResponseCentralObject responseCentral) {
                        if (getView() != null) {
                            if (responseCentral.isSuccess()) {
                                // Only true is reported on success; the response body is not
                                // passed on.
                                getView().showSubmitResult(ApiResource.success(true));
                            } else {
                                getView().showSubmitResult(ApiResource.error(responseCentral.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showSubmitResult(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        DocumentUploadPresenter.this.disposable = d;
                        disposables.add(d);
                    }
                });
    }

    /**
     * The picture object is captured by the callback and changed in place when the upload
     * succeeds.
     */
    public void uploadPicture(DalleMexPicture picture) {
        getView().showDocumentUpload(ApiResource.loading());
        api.uploadToS32(picture.getImage())
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentralObject<LoanUploadDocumentResponse>>() {
                    @Override
                    public void onNext(ResponseCentralObject<LoanUploadDocumentResponse> loanUploadDocumentResponseCentralObject) {
                        if (getView() != null) {
                            if (loanUploadDocumentResponseCentralObject.isSuccess()) {
                                // Runs only while a view is attached, because it sits inside the
                                // null check.
                                picture.setImage(loanUploadDocumentResponseCentralObject.getData().getUrl());
                                getView().showDocumentUpload(ApiResource.success(loanUploadDocumentResponseCentralObject.getData()));
                            } else {
                                getView().showDocumentUpload(ApiResource.error(loanUploadDocumentResponseCentralObject.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No stack trace is printed here, unlike the submit error path.
                        if (getView() != null) {
                            getView().showDocumentUpload(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        DocumentUploadPresenter.this.disposable = d;
                        disposables.add(d);
                    }
                });
    }

    DocumentUploadPresenter(ApiRepository api) {
        this.api = api;
    }
}
