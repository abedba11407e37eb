/*
 * Loads the provinces of a given country and pushes loading, success and error states to a
 * PriceInfoProvinceView. Unlike the price presenter, which reads the country from PriceInfoUtil,
 * this one takes it from the caller. A single disposable field holds the current request; it is
 * released before each new one and disposed in onDestroy before the base teardown. Results are
 * requested on the IO scheduler and delivered on the main thread.
 */
package priceinfo2;

import app.data.ApiRepository;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.priceinfonew.PriceInfoNewProvince;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.RxUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PriceInfoProvincePresenter extends BasePresenter<PriceInfoProvinceView> {

    private final ApiRepository repository;

    /**
     * Set from onSubscribe; only the latest province request is tracked.
     */
    private Disposable disposable;

    /**
     * Package-private; built through PriceInfoProvincePresenterFactory.create.
     */
    PriceInfoProvincePresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onDestroy() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    public void loadProvinces(String country) {
        // With no view attached the call returns without requesting anything or showing loading.
        if (getView() == null) {
            return;
        }
        checkViewAttached();
        // A repeated call hands the earlier subscription to RxUtil.disposeIfNotDisposed before the
        // new one starts, so only the newest request stays tracked.
        RxUtil.disposeIfNotDisposed(disposable);
        getView().showProvinces(ApiResource.loading());
        repository.getPriceInfoProvince2(country)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<PriceInfoNewProvince>>() {
                    @Override
                    public void onNext(ResponseCentral<PriceInfoNewProvince> provinces) {
                        try {
                            // isSuccess picks between the data list as a success and the message
                            // as an error.
                            if (provinces.isSuccess()) {
                                getView().showProvinces(ApiResource.success(provinces.getData()));
                            } else {
                                getView().showProvinces(ApiResource.error(provinces.getMessage()));
                            }
                        } catch (Exception e) {
                            // Exceptions while unpacking the response are reported to the view as
                            // an error resource rather than thrown out of onNext.
                            getView().showProvinces(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showProvinces(ApiResource.error(e));
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The qualified this is needed because the parameter shadows the field.
                        PriceInfoProvincePresenter.this.disposable = disposable;
                    }
                });

    }

}
