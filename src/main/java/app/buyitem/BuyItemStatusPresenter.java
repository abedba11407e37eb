/*
 * Tracks the status of one buy-item transaction. trackBuyItemStatus shows a loading state, then
 * asks ApiRepository for the status on the io scheduler. The first response arrives on the Android
 * main thread and is wrapped as a success or error ApiResource. One field keeps the current
 * subscription, so a new request or detachView disposes the previous one.
 */
package app.buyitem;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemStatusTrackingResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import app.data.ApiRepository;

public class BuyItemStatusPresenter extends BasePresenter<BuyItemStatusView> {

    /**
     * Holds only the newest request's subscription; it is replaced in onSubscribe and disposed on
     * detach.
     */
    private Disposable disposable;

    private final ApiRepository dataManager;

    @Override
    public void detachView() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.detachView();
    }

    /**
     * Loading is pushed before subscribing so the view shows progress while the request runs.
     * take(1) lets only the first response reach the view, after which the stream completes.
     */
    public void trackBuyItemStatus(String id) {
        getView().showBuyItemStatuses(ApiResource.loading());

        dataManager.getFarmRetailTransactionStatus2(id)
                   .observeOn(AndroidSchedulers.mainThread())
                   .take(1)
                   .subscribeOn(Schedulers.io())
                   .subscribe(new Observer<ResponseCentral<BuyItemStatusTrackingResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (disposable != null) {
                    disposable.dispose();
                }
                disposable = d;
            }

            @Override
            public void onNext(ResponseCentral<BuyItemStatusTrackingResponse> tResponseCentral) {
                if (getView() != null) {
                    // A response that arrives but reports failure becomes an error resource
                    // carrying the server message. A transport failure goes through onError and
                    // carries the Throwable instead.
                    if (tResponseCentral.isSuccess()) {
                        getView().showBuyItemStatuses(ApiResource.success(tResponseCentral.getData()));
                    } else {
                        getView().showBuyItemStatuses(ApiResource.error(tResponseCentral.getMessage()));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (getView() != null) {
                    getView().showBuyItemStatuses(ApiResource.error(e));
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    BuyItemStatusPresenter(final ApiRepository dataManager) {
        this.dataManager = dataManager;
    }

}
