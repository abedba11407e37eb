/*
 * Loads one page of sellers for the user's district and search keyword and passes the outcome to
 * the view as an ApiResource. Each call hands the previous subscription to
 * RxUtil.disposeIfNotDisposed before starting a new request, and the new subscription is kept for
 * detachView to cancel. An empty district id gives an error resource without a request. Work runs
 * on the io scheduler and results arrive on the main thread. A success is converted with
 * GarsaNia.fromListGarsaNiaResponse; a failed response or exception becomes an error resource.
 */
package com.quatalia.farmerapps.ui.buyitem.shop.seller;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.LabelValue;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentralObject;
import com.quatalia.farmerapps.data.model.base.ResponseCentralResult;
import com.quatalia.farmerapps.data.model.kiosknew.GarsaNia;
import com.quatalia.farmerapps.data.model.kiosknew.response.GarsaNiaRetailResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.RxUtil;
import com.quatalia.farmerapps.util.StringUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.data.ApiRepository;

public class BuyItemSellerPresenter extends BasePresenter<BuyItemSellerView> {

    private final ApiRepository repository;
    /**
     * Assigned in onSubscribe, so it holds the subscription of the most recent request.
     */
    private Disposable disposable;

    BuyItemSellerPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void detachView() {
        if (disposable != null){
            if (!disposable.isDisposed()){
                disposable.dispose();
            }
        }
        super.detachView();
    }

    /**
     * Sends no LOADING resource; the fragment shows its own loading state before calling.
     */
    public void loadSellers(int pageSize, int page, String keyword) {

        // The profile is read before checkViewAttached runs.
        String districtId = LabelValue.safeString(repository.loadProfileLabel().districtId());

        checkViewAttached();
        RxUtil.disposeIfNotDisposed(disposable);

        if (StringUtils.isEmptyText(districtId)) {
            getMvpView().showSellers(ApiResource.error(R.string.error_message_kiosk_empty_district_id));
            return;
        }

        // The repository takes page before pageSize, which is the reverse of this method's
        // parameter order.
        repository.getKiosByDistrictId2(districtId, page, pageSize, keyword).observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new Observer<ResponseCentralObject<ResponseCentralResult<GarsaNiaRetailResponse>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentralObject<ResponseCentralResult<GarsaNiaRetailResponse>> responseCentralObject) {
                        try {
                            if (responseCentralObject.isSuccess()) {
                                // The outer data is a result object whose own data holds the
                                // seller list; a null at either level is caught and reported as an
                                // error.
                                getMvpView().showSellers(ApiResource.success(GarsaNia.fromListGarsaNiaResponse(responseCentralObject.getData().getData())));
                            } else {
                                getMvpView().showSellers(ApiResource.error(responseCentralObject.getMessage()));
                            }
                        } catch (Exception e) {
                            getMvpView().showSellers(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().showSellers(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
