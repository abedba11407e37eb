/*
 * Submits a loan application, optionally deletes the draft it came from, and uploads loan
 * documents, reporting each step to the view as loading, success or error ApiResource values. When
 * the submitted request carries a draft id, success is reported only after the draft delete
 * succeeds, so submitLoan chains into saveDraft with the returned id. Every subscription is added
 * to a composite, while a single field also holds whichever handle was subscribed last; detachView
 * disposes both before detaching.
 */
package app.loan5;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.base.ResponseCentralObject;
import com.quatalia.farmerapps.data.model.loan.response.LoanBaseResponseObject;
import com.quatalia.farmerapps.data.model.loan.response.LoanProviderResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanUploadDocumentResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.NetworkUtil;
import com.quatalia.farmerapps.util.StringUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import app.data.ApiRepository;

/**
 * Submits loan applications and uploads loan documents. Every request's subscription is tracked,
 * and detachView disposes all of them.
 */
public class LoanPresenter extends BasePresenter<LoanView> {
    private final ApiRepository apiService;
    /**
     * Latest handle from any of the three requests; each onSubscribe overwrites it.
     */
    private Disposable disposable;
    /**
     * Collects every handle; clear in detachView disposes them and leaves the composite usable for
     * a later attach.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    LoanPresenter(ApiRepository apiService) {
        this.apiService = apiService;
    }

    @Override
    public void detachView() {
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        disposables.clear();
        super.detachView();
    }

    public void submitLoan(LoanProviderResponse loanProviderResponse) {
        // No null check here: submitLoan and uploadDocument expect the view to be attached when
        // they are called.
        getView().showDraftSaved(ApiResource.loading());
        apiService.submitLoanApplication(loanProviderResponse)
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<LoanBaseResponseObject<String>>() {
                    @Override
                    public void onNext(LoanBaseResponseObject<String> stringLoanBaseResponseObject) {
                        if (getView() == null) return;
                        if (stringLoanBaseResponseObject.isSuccess()) {
                            String data = stringLoanBaseResponseObject.getData();
                            // With a non-empty draft id the success is deferred until the draft is
                            // deleted; otherwise the returned data is reported straight away.
                            if (!StringUtils.isEmptyText(loanProviderResponse.getDraftLoanId())) {
                                saveDraft(loanProviderResponse, data);
                            } else {
                                getView().showDraftSaved(ApiResource.success(data));
                            }
                        } else {
                            getView().showDraftSaved(ApiResource.error(stringLoanBaseResponseObject.getStatusDescription()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() == null) return;
                        // An HTTP 400 is shown as the loan-over-limit string resource; any other
                        // failure passes the throwable itself.
                        if (NetworkUtil.hasHttpStatus(e, 400) || NetworkUtil.hasHttpStatus(e, 400)) {
                            getView().showDraftSaved(ApiResource.error(R.string.error_message_loan_more_than_limit));
                        } else {
                            getView().showDraftSaved(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        disposables.add(d);
                    }
                });
    }

    /**
     * Deletes the draft named by the request's draft id and, if that succeeds, reports the loanId
     * returned by the submission. A failed delete is reported as an error even though the
     * application was already submitted.
     */
    private void saveDraft(LoanProviderResponse loanProviderResponse,
                           final String loanId) {
        apiService.deleteLoanDraft2(loanProviderResponse.getDraftLoanId())
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral>() {
                    @Override
                    public void onNext(ResponseCentral responseCentral) {
                        if (getView() != null) {
                            if (responseCentral.isSuccess()) {
                                // loanId comes from the submission response, not from the draft.
                                getView().showDraftSaved(ApiResource.success(loanId));
                            } else {
                                getView().showDraftSaved(ApiResource.error(responseCentral.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) getView().showDraftSaved(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked alongside the submit handle, so detachView disposes this delete
                        // request.
                        disposable = d;
                        // The composite keeps the submit handle as well, since the field
                        // assignment above replaces it.
                        disposables.add(d);
                    }
                });
    }

    public void uploadDocument(LoanProviderResponse.Document document) {
        getView().showDocumentUpload(ApiResource.loading());
        apiService.uploadLoanDocument2(document.getImage())
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentralObject<LoanUploadDocumentResponse>>() {
                    @Override
                    public void onNext(ResponseCentralObject<LoanUploadDocumentResponse> loanUploadDocumentResponseResponseCentralObject) {
                        if (getView() != null) {
                            if (loanUploadDocumentResponseResponseCentralObject.isSuccess()) {
                                // Replaces the caller's document image with the returned URL, so
                                // the same Document object carries the uploaded location
                                // afterwards.
                                document.setImage(loanUploadDocumentResponseResponseCentralObject.getData().getUrl());
                                getView().showDocumentUpload(ApiResource.success(loanUploadDocumentResponseResponseCentralObject.getData()));
                            } else {
                                getView().showDocumentUpload(ApiResource.error(loanUploadDocumentResponseResponseCentralObject.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() == null) return;
                        getView().showDocumentUpload(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        disposables.add(d);
                    }
                });
    }
}
