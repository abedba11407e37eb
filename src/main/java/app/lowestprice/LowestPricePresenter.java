/*
 * Fetches the lowest price for a code and reports it to the attached view as loading, success or
 * error states. fetchLowestPrice shows the loading state at once, then subscribes to the
 * repository call with the work on an IO thread and the results on the main thread. detachView
 * disposes the held subscription before the base class detaches the view.
 */
package app.lowestprice;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.velbedor.response.VelbeDorLowestPriceResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import app.data.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Only one request's subscription is held; starting a new fetch disposes the previous one and
 * replaces the reference to it.
 */
public class LowestPricePresenter extends BasePresenter<LowestPriceView> {
    private final ApiRepository service;
    /**
     * Set in onSubscribe to the subscription of the most recent fetch; read by detachView and by
     * the next fetch.
     */
    private Disposable disposable;

    @Override
    public void detachView() {
        // Disposing first means no callback from an in-flight request is delivered after the view
        // is detached.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.detachView();
    }

    public void fetchLowestPrice(String ucode){
        // Unlike the callbacks below, this line uses getView() without a null check, so a view
        // must be attached when the method is called.
        getView().showLowestPrice(ApiResource.loading());
        service.getLowestPrice2(ucode)
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io()).subscribe(new Observer<VelbeDorLowestPriceResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
                disposable = d;
            }

            @Override
            public void onNext(VelbeDorLowestPriceResponse lowestPriceResponse) {
                if (getView() != null) {
                    // A response that arrives but reports failure is shown with its status
                    // description; transport failures go through onError instead.
                    if (lowestPriceResponse.isSuccess()) {
                        getView().showLowestPrice(ApiResource.success(lowestPriceResponse.getLowestPrice()));
                    }else {
                        getView().showLowestPrice(ApiResource.error(lowestPriceResponse.getStatusDescription()));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (getView() != null) {
                    getView().showLowestPrice(ApiResource.error(e));
                }
            }

            @Override
            public void onComplete() {}
        });
    }

    LowestPricePresenter(ApiRepository service) {
        this.service = service;
    }
}
