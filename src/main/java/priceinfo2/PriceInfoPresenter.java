/*
 * Pages price rows and loads product names for one country, each load reporting loading, success
 * or error to the view through ApiResource. Both loads return early without a view, dispose their
 * own earlier request, show a loading state and then subscribe with work on an io thread and
 * results on the Android main thread. Each load writes only its own Disposable in onSubscribe, so
 * a price load and a product-name load can run side by side. onDestroy disposes whichever of the
 * two is still live before the base class teardown.
 */
package priceinfo2;

import app.data.ApiRepository;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.priceinfonew.PriceInfoNew;
import com.quatalia.farmerapps.data.model.priceinfonew.PriceInfoNewProductName;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.ui.gpnsr.priceinfonew.PriceInfoUtil;
import com.quatalia.farmerapps.util.RxUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Loads price rows and product names for the country given by PriceInfoUtil, tracking each through
 * its own disposable.
 */
public class PriceInfoPresenter extends BasePresenter<PriceInfoView> {

    private final ApiRepository repository;

    /**
     * Tracks the price load: starting another price load disposes a request still running.
     */
    private Disposable disposable;

    /**
     * Tracks the product-name load: starting another product-name load disposes a request still
     * running.
     */
    private Disposable productNamesDisposable;

    PriceInfoPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onDestroy() {
        // The two subscriptions are checked and disposed independently, so one being null or
        // already finished does not stop the other from being cancelled.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (productNamesDisposable != null && !productNamesDisposable.isDisposed()) {
            productNamesDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * pageNew counts from 1: the offset passed is (pageNew-1)*limit, so page 1 with limit 20
     * starts at row 0, and page 3 with limit 20 starts at row 40 and asks for 20 rows.
     */
    public void loadPriceInfo(int limit, int pageNew, List<String> provinces, String productName) {
        if (getView() == null) {
            return;
        }
        checkViewAttached();
        // Cancels the previous price request so its late result cannot
        // overwrite this one.
        RxUtil.disposeIfNotDisposed(disposable);
        getView().showPriceInfo(ApiResource.loading());
        repository.getPriceInfoLocalNational2(PriceInfoUtil.getCountry(), productName, provinces, (pageNew-1)*limit, limit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<PriceInfoNew>>() {
                    @Override
                    public void onNext(ResponseCentral<PriceInfoNew> priceInfo) {
                        try {
                            // A response whose isSuccess is false reports its server message as
                            // the error, and any exception while unpacking the data also becomes
                            // an error state.
                            if (priceInfo.isSuccess()) {
                                getView().showPriceInfo(ApiResource.success(priceInfo.getData()));
                            } else {
                                getView().showPriceInfo(ApiResource.error(priceInfo.getMessage()));
                            }
                        } catch (Exception e) {
                            getView().showPriceInfo(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport or parsing failure from the request reaches the view as an
                        // error state.
                        getView().showPriceInfo(ApiResource.error(e));
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Qualified with PriceInfoPresenter.this because the parameter has the
                        // same name as the field and would otherwise shadow it.
                        PriceInfoPresenter.this.disposable = disposable;
                    }
                });
    }

    /**
     * Uses the same country source as loadPriceInfo; calling this cancels a running product-name
     * load only.
     */
    public void loadProductNames() {
        if (getView() == null) {
            return;
        }
        checkViewAttached();
        // Only the product-name subscription is disposed here, so a price load already running
        // continues undisturbed.
        RxUtil.disposeIfNotDisposed(productNamesDisposable);
        getView().showProductNames(ApiResource.loading());
        repository.getPriceInfoProductName2(PriceInfoUtil.getCountry())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<PriceInfoNewProductName>>() {
                    @Override
                    public void onNext(ResponseCentral<PriceInfoNewProductName> productNames) {
                        try {
                            // Same handling as the price load: an unsuccessful response shows its
                            // message, and an exception while unpacking shows as an error.
                            if (productNames.isSuccess()) {
                                getView().showProductNames(ApiResource.success(productNames.getData()));
                            } else {
                                getView().showProductNames(ApiResource.error(productNames.getMessage()));
                            }
                        } catch (Exception e) {
                            getView().showProductNames(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures of the product-name request reach the view as an error state
                        // for the product names only.
                        getView().showProductNames(ApiResource.error(e));
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Stored in productNamesDisposable rather than disposable, so starting one
                        // kind of load never cancels the other.
                        PriceInfoPresenter.this.productNamesDisposable = disposable;
                    }
                });

    }

}
