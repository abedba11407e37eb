/*
 * Loads the price dashboard for one commodity and reports every state as an ApiResource to a
 * single view callback. loadDashboard cancels the previous request, renders loading, and then
 * renders success with the data or an error. An error comes from the response's message when its
 * success flag is unset, or from the exception when the request fails or rendering throws. detach
 * disposes the latest subscription before releasing the view.
 */
package priceinfo;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentralObject;
import com.quatalia.farmerapps.data.model.priceinfonew.PriceInfoNewDashboard;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.RxUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.data.ApiRepository;

public class PriceInfoPresenter extends BasePresenter<PriceInfoView> {

    private final ApiRepository service;
    private Disposable disposable;

    /**
     * Package-private, so PriceInfoPresenterFactory in the same package creates it.
     */
    PriceInfoPresenter(ApiRepository apiRepository) {
        this.service = apiRepository;
    }

    @Override
    public void detach() {
        if (this.disposable != null && !disposable.isDisposed()) {
            this.disposable.dispose();
        }
        super.detach();
    }

    public void loadDashboard(String commodityId) {
        if (getView() == null) return;

        checkViewAttached();
        // Drops any earlier request first, so a slower previous commodity cannot render after this
        // one.
        RxUtil.disposeIfNotDisposed(disposable);
        getView().renderDashboard(ApiResource.loading());
        service.getPriceInfoDashboard(commodityId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseCentralObject<PriceInfoNewDashboard>>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                getView().renderDashboard(ApiResource.error(e));
            }

            @Override
            public void onNext(ResponseCentralObject<PriceInfoNewDashboard> responseObject) {
                try {
                    // A response that arrives with the flag unset is still reported as an error,
                    // carrying the server's message text.
                    if (responseObject.isSuccess()) {
                        PriceInfoNewDashboard dashboard = responseObject.getData();
                        getView().renderDashboard(ApiResource.success(dashboard));
                    } else {
                        getView().renderDashboard(ApiResource.error(responseObject.getMessage()));
                    }
                } catch (Exception e) {
                    getView().renderDashboard(ApiResource.error(e));
                }
            }

            @Override
            public void onSubscribe(Disposable disposableNew) {
                disposable = disposableNew;
            }
        });
    }
}
