/*
 * Loads one disbursement's detail through ApiRepository and reports it to the attached
 * DisbursementView as ApiResource values: loading first, then either success with the model or
 * error with the throwable. The request runs on an io thread, and its callbacks run on the Android
 * main thread, so the view is only touched there.
 */
package app.disbursement;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.miberia.disbursement.DisbursementHistoryDetailModel;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import app.data.ApiRepository;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DisbursementDetailPresenter extends BasePresenter<DisbursementView> {

    private final ApiRepository api;
    private Disposable subscription;

    public DisbursementDetailPresenter(ApiRepository api) {
        this.api = api;
    }

    public void loadDetail(String disbursementId) {
        // With no view attached, nothing is requested and no loading state is shown.
        if (getView() == null) return;

        getView().showDetail(ApiResource.loading());

        api.getDisbursementDetail(disbursementId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<DisbursementHistoryDetailModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the handle of the running request in subscription.
                        subscription = d;
                    }

                    @Override
                    public void onNext(DisbursementHistoryDetailModel disbursementDetail) {
                        // The view can detach while the request is in flight, so it is checked
                        // again before each delivery.
                        if (getView() != null) {
                            getView().showDetail(ApiResource.success(disbursementDetail));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            getView().showDetail(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
