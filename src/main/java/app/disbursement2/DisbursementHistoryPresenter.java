/*
 * Loads one page of disbursement history from the repository and pushes each state to the attached
 * view as an ApiResource: loading first, then success with the response data or an error. The
 * request runs on the io scheduler with its callbacks on the Android main thread, and detach
 * disposes the subscription kept from the latest load.
 */
package app.disbursement2;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.miberia.disbursement.DisbursementHistoryModel;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import app.data.ApiRepository;

public class DisbursementHistoryPresenter extends BasePresenter<DisbursementHistoryView> {

    private final ApiRepository repository;
    /**
     * Set in onSubscribe to the latest request's subscription; detach disposes it so results stop
     * arriving once the view is gone.
     */
    private Disposable disposable;

    public DisbursementHistoryPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void detach() {
        super.detach();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Returns at once when no view is attached, so no request is made; the true argument is handed
     * to the repository as is.
     */
    public void loadDisbursementHistory(final int page, final int limit, final String sortBy, final String searchKey) {

        if (getView() == null) {
            return;
        }

        getView().showDisbursementHistory(ApiResource.loading());

        repository.getDisbursementHistory(page, limit, sortBy,true,searchKey)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Observer<ResponseCentral<DisbursementHistoryModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(final ResponseCentral<DisbursementHistoryModel> disbursementHistories) {
                        // Exceptions raised while reading the response or updating the view are
                        // shown as an error state instead of propagating into the stream.
                        try {
                            if (getView() != null) {
                                // A response that is not a success still reaches onNext, so its
                                // server message becomes the error shown.
                                if (disbursementHistories.isSuccess()) {
                                    getView().showDisbursementHistory(ApiResource.success(disbursementHistories.getData()));
                                } else {
                                    getView().showDisbursementHistory(ApiResource.error(disbursementHistories.getMessage()));
                                }
                            }
                        } catch (Exception e) {
                            if (getView() != null) {
                                getView().showDisbursementHistory(ApiResource.error(e));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and stream failures land here; the view is skipped if it was
                        // detached before the failure arrived.
                        if (getView() != null) {
                            getView().showDisbursementHistory(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
