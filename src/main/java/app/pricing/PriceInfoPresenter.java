/*
 * Loads two kinds of price data for a PriceInfoView: a per-country list and a paged,
 * supplier-filtered global list. Each load first emits a loading state. It then subscribes to an
 * ApiRepository call on the io scheduler and delivers a success or error ApiResource on the
 * Android main thread. Both loads keep their subscription in the one shared disposable field.
 * Starting either load therefore passes the previous handle, whichever load it came from, to
 * RxUtil.disposeIfNotDisposed, and detachView disposes whatever handle is current.
 */
package app.pricing;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.priceinfonew.PriceInfoNew;
import com.quatalia.farmerapps.data.model.priceinfonew.PriceInfoNewCountry;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.RxUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import app.data.ApiRepository;

public class PriceInfoPresenter extends BasePresenter<PriceInfoView> {

    private final ApiRepository dataRepository;
    private Disposable disposable;

    PriceInfoPresenter(ApiRepository dataRepository) {
        this.dataRepository = dataRepository;
    }

    @Override
    public void detachView() {
        // The subscription is disposed before super.detachView, while the view is still bound.
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        super.detachView();
    }

    public void loadCountryPriceInfo() {
        // With no view bound, the method returns at once and starts no request.
        if (getView() == null) return;

        checkViewAttached();
        RxUtil.disposeIfNotDisposed(disposable);
        // Loading is shown before the request starts, so the view can show progress for the whole
        // round trip.
        getView().showCountryPriceInfo(ApiResource.loading());

        dataRepository.getPriceInfoCountry2()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<PriceInfoNewCountry>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The handle is kept so that the next load of either kind, or detachView,
                        // can cancel this request.
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentral<PriceInfoNewCountry> value) {

                        // Any exception while unwrapping the response or updating the view becomes
                        // an error resource instead of escaping the observer.
                        try {
                            if (value.isSuccess()) {
                                getView().showCountryPriceInfo(ApiResource.success(value.getData()));
                            } else {
                                getView().showCountryPriceInfo(ApiResource.error(value.getMessage()));
                            }
                        } catch (Exception e) {
                            getView().showCountryPriceInfo(ApiResource.error(e));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showCountryPriceInfo(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void loadPriceInfo(int size, int page, String supplier) {
        if (getView() == null) return;

        checkViewAttached();
        RxUtil.disposeIfNotDisposed(disposable);
        getView().showPriceInfo(ApiResource.loading());

        // Pages count from 1: page 3 with size 20 gives skip 40, and page 0 gives a negative skip
        // of -size.
        int skip = (page - 1) * size;

        dataRepository.getPriceInfoGlobal2("", supplier, skip, size)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<PriceInfoNew>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The same field as the country load uses, so a running country request is
                        // replaced here.
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentral<PriceInfoNew> value) {

                        try {
                            if (value.isSuccess()) {
                                getView().showPriceInfo(ApiResource.success(value.getData()));
                            } else {
                                getView().showPriceInfo(ApiResource.error(value.getMessage()));
                            }
                        } catch (Exception e) {
                            getView().showPriceInfo(ApiResource.error(e));
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showPriceInfo(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
