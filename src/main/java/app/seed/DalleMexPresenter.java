/*
 * Loads two code/value/label lists, a reason list and a transaction list filtered by a reason and
 * a field, uploads pictures and submits a record, each through ApiRepository with the result
 * pushed to the attached DalleMexView as a loading, success or error ApiResource. Every request
 * method follows the same shape: mark the view as loading, subscribe for one response, then report
 * success with the response data, or an error with the server message or the thrown exception.
 * Subscriptions are shared state: each one is kept in disposables and the newest also in
 * disposable, and detachView cancels them. uploadPicture writes the returned URL back into the
 * picture, so uploads need to finish before submitDistribution collects the images.
 */
package app.seed;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.CodeValueLabel;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.base.ResponseCentralObject;
import com.quatalia.farmerapps.data.model.loan.response.LoanUploadDocumentResponse;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexPicture;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexReason;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexSubmit;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexTransaction;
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

public class DalleMexPresenter extends BasePresenter<DalleMexView> {
    /**
     * Repository supplied by the constructor; every request in this class goes through it.
     */
    private final ApiRepository api;
    /**
     * Holds only the most recent subscription; each onSubscribe overwrites it, so earlier requests
     * are reachable only through disposables.
     */
    private Disposable disposable;
    /**
     * Collects every subscription made by this presenter, so detachView can cancel all of them at
     * once and not only the latest.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void detachView() {
        // Cancels requests that are still running before the base class releases the view.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // clear() disposes every subscription in the set and leaves the set usable, so new
        // requests can still be recorded if a view is attached again.
        disposables.clear();
        super.detachView();
    }


    /**
     * Requests the first code/value/label list and reports it through showItems; getView() is
     * called here without a null check, so a view must be attached when this runs.
     */
    public void loadItems() {
        getView().showItems(ApiResource.loading());
        // subscribeOn runs the request on an IO thread while observeOn delivers the callbacks on
        // the Android main thread, where the view is touched; take(1) keeps only the first
        // response and then completes.
        api.getDalleMexCommodity()
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<CodeValueLabel>>() {
                    @Override
                    public void onNext(ResponseCentral<CodeValueLabel> codeValueLabelResponseCentral) {
                        // The view can detach while the request is in flight, so the result is
                        // dropped instead of shown when no view is attached.
                        if (getView() != null) {
                            // A response that arrives but reports failure is shown as an error
                            // carrying the server message; errors raised by the request itself
                            // come through onError instead.
                            if (codeValueLabelResponseCentral.isSuccess()) {
                                getView().showItems(ApiResource.success(codeValueLabelResponseCentral.getData()));
                            } else {
                                getView().showItems(ApiResource.error(codeValueLabelResponseCentral.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            // The Throwable is wrapped as it is, so the view gets the exception
                            // rather than a message string.
                            getView().showItems(ApiResource.error(e));
                        }
                    }

                    // Nothing to do here: take(1) completes right after onNext, which has already
                    // updated the view.
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Replaces the reference to the previous request, so detachView disposes
                        // this one directly and relies on the set for the rest.
                        DalleMexPresenter.this.disposable = d;
                        disposables.add(d);
                    }
                });

    }

    /**
     * Same flow as loadItems for the second code/value/label list, reported through
     * showSecondaryItems; the two requests are independent and can run at the same time.
     */
    public void loadSecondaryItems() {
        getView().showSecondaryItems(ApiResource.loading());
        api.getDalleMexFarm()
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<CodeValueLabel>>() {
                    @Override
                    public void onNext(ResponseCentral<CodeValueLabel> codeValueLabelResponseCentral) {
                        if (getView() != null) {
                            if (codeValueLabelResponseCentral.isSuccess()) {
                                getView().showSecondaryItems(ApiResource.success(codeValueLabelResponseCentral.getData()));
                            } else {
                                getView().showSecondaryItems(ApiResource.error(codeValueLabelResponseCentral.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showSecondaryItems(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        DalleMexPresenter.this.disposable = d;
                        disposables.add(d);
                    }
                });

    }


    /**
     * Loads the reason list into showReasons with the same loading, success and error steps as
     * loadItems.
     */
    public void loadReasons() {
        getView().showReasons(ApiResource.loading());
        // Runs before the request is created, as in loadTransactions and submitDistribution;
        // loadItems, loadSecondaryItems and uploadPicture do not call it.
        AppPreferences.getDefaultInstance().refresh();
        api.getDalleMexReason2()
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<DalleMexReason>>() {
                    @Override
                    public void onNext(ResponseCentral<DalleMexReason> dalleMexReason) {
                        if (getView() != null) {
                            if (dalleMexReason.isSuccess()) {
                                getView().showReasons(ApiResource.success(dalleMexReason.getData()));
                            } else {
                                getView().showReasons(ApiResource.error(dalleMexReason.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showReasons(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        DalleMexPresenter.this.disposable = d;
                        disposables.add(d);
                    }
                });

    }

    /**
     * Loads transactions for the given reason and field, both passed unchanged to the repository,
     * and reports them through showTransactions.
     */
    public void loadTransactions(String reason, String field) {
        getView().showTransactions(ApiResource.loading());
        AppPreferences.getDefaultInstance().refresh();
        api.getDalleMexTransaction2(reason, field)
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<DalleMexTransaction>>() {
                    @Override
                    public void onNext(ResponseCentral<DalleMexTransaction> responseCentralObject) {
                        if (getView() != null) {
                            if (responseCentralObject.isSuccess()) {
                                getView().showTransactions(ApiResource.success(responseCentralObject.getData()));
                            } else {
                                getView().showTransactions(ApiResource.error(responseCentralObject.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showTransactions(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        DalleMexPresenter.this.disposable = d;
                        disposables.add(d);
                    }
                });

    }


    /**
     * Turns the picture list into a list of image strings, stamps the update time and sends the
     * record; on success the view receives ApiResource.success(true) rather than any response
     * data.
     */
    public void submitDistribution(DalleMexSubmit dalleMexSubmit) {
        getView().showSubmitResult(ApiResource.loading());
        AppPreferences.getDefaultInstance().refresh();
        // Collects the image strings to send; pictures whose image text is empty are left out.
        List<String> documentList = new ArrayList<>();

        // getPictureList() must not be null here; for example pictures with images "a", "" and "b"
        // give a photo list of "a" and "b".
        for (DalleMexPicture picture : dalleMexSubmit.getPictureList()) {
            if (!StringUtils.isEmptyText(picture.getImage()))
                documentList.add(picture.getImage());
        }
        dalleMexSubmit.setPhoto(documentList);
        // The picture list is cleared after its images are copied, so the request body carries
        // only the photo list; submitting the same object again needs its picture list set first.
        dalleMexSubmit.setPictureList(null);
        // Formats the current device time as four-digit year, month and day, then hours on a
        // 24-hour clock, minutes and seconds.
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
                                // Only true is reported, since the response body is not passed on.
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
                        DalleMexPresenter.this.disposable = d;
                        disposables.add(d);
                    }
                });
    }

    /**
     * Uploads the picture's image through uploadToS32 and, on success, replaces that image with
     * the returned URL, so a later submitDistribution sends the URL in the photo list.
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
                                // This write happens only while a view is attached, because it
                                // sits inside the getView() check; if the view detached first, the
                                // picture keeps its earlier image value.
                                picture.setImage(loanUploadDocumentResponseCentralObject.getData().getUrl());
                                getView().showDocumentUpload(ApiResource.success(loanUploadDocumentResponseCentralObject.getData()));
                            } else {
                                getView().showDocumentUpload(ApiResource.error(loanUploadDocumentResponseCentralObject.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the other handlers, no stack trace is printed here; the error
                        // goes only to the view.
                        if (getView() != null) {
                            getView().showDocumentUpload(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        DalleMexPresenter.this.disposable = d;
                        disposables.add(d);
                    }
                });
    }

    /**
     * Package-private. Create it through DalleMexPresenterFactory.
     */
    DalleMexPresenter(ApiRepository api) {
        this.api = api;
    }
}
