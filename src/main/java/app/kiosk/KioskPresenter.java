/*
 * Loads a kiosk's product categories and its paged product list from ApiRepository and hands each
 * outcome to the KioskView as an ApiResource in a loading, success or error state. Each request
 * runs on the IO scheduler and its callbacks run on the Android main thread, so every view call
 * happens on the UI thread. The view must be attached before either load method is called. Only
 * the product request records its Disposable in subscription, which detach disposes.
 */
package app.kiosk;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.base.ResponseCentralObject;
import com.quatalia.farmerapps.data.model.base.ResponseCentralResult;
import com.quatalia.farmerapps.data.model.kiosknew.KioskCategory;
import com.quatalia.farmerapps.data.model.kiosknew.KioskProduct;
import com.quatalia.farmerapps.data.model.kiosknew.response.KioskCategoryRetailResponse;
import com.quatalia.farmerapps.data.model.kiosknew.response.KioskProductRetailResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.StringUtils;

import app.data.ApiRepository;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class KioskPresenter extends BasePresenter<KioskView> {

    /**
     * Source of the category and product observables. It is set once in the constructor.
     */
    private final ApiRepository api;
    /**
     * Only the onSubscribe of loadProducts assigns this, so it holds the latest product request.
     * It stays null until the first product load.
     */
    private Disposable subscription;

    KioskPresenter(ApiRepository api) {
        this.api = api;
    }

    @Override
    public void detach() {
        // The null check covers a detach before any product load, and the isDisposed check skips a
        // stream that has already ended or been cancelled.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        // The stream is disposed first, so no product callback is delivered once the view is being
        // released.
        super.detach();
    }

    public void loadCategories(String kios) {

        checkViewAttached();

        // checkViewAttached is inherited; this guard returns without output when no view is
        // present.
        if (getView() == null) return;

        // Loading is shown before the kiosk value is checked, so an empty value gives the view
        // loading followed at once by an error.
        getView().showCategories(ApiResource.loading());

        if (StringUtils.isEmptyText(kios)) {
            getView().showCategories(ApiResource.error(R.string.error_message_kiosk_email_empty));
            return;
        }

        // subscribeOn puts the request on the IO scheduler wherever it appears in the chain, while
        // observeOn moves the callbacks to the main thread.
        api.getProductCategoryByKiosEmail2(kios)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<KioskCategoryRetailResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseCentral<KioskCategoryRetailResponse> response) {
                        // The view can detach while the request is in flight; a late response is
                        // then dropped.
                        if (getView() != null) {
                            // Exceptions thrown while converting the payload with
                            // KioskCategory.fromResponse are reported as an error resource instead
                            // of escaping the callback.
                            try {
                                if (response.isSuccess()) {
                                    getView().showCategories(ApiResource.success(KioskCategory.fromResponse(response.getData())));
                                } else {
                                    // The server answered but marked the call as failed, so its
                                    // own message becomes the error.
                                    getView().showCategories(ApiResource.error(response.getMessage()));
                                }
                            } catch (Exception e) {
                                getView().showCategories(ApiResource.error(e));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and stream failures arrive here rather than in onNext.
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showCategories(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Unlike loadCategories, no loading state is emitted. Page, limit, search text and sort order
     * are passed to the repository unchanged.
     */
    public void loadProducts(final String kios, int pageProductcat, int limitproductCat,String keysearch, String orderBy) {
        checkViewAttached();
        if (getView() == null) return;

        if (StringUtils.isEmptyText(kios)) {
            getView().showProducts(ApiResource.error(R.string.error_message_kiosk_email_empty));
            return;
        }

        api.getProductsByKiosEmail(kios,pageProductcat,limitproductCat,keysearch,orderBy)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentralObject<ResponseCentralResult<KioskProductRetailResponse>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is stored so that detach can cancel a product request
                        // that is still running.
                        subscription = d;
                    }

                    @Override
                    public void onNext(ResponseCentralObject<ResponseCentralResult<KioskProductRetailResponse>> response) {
                        if (getView() != null) {
                            try {
                                if (response.isSuccess()) {
                                    // The outer getData returns the result wrapper and the inner
                                    // getData returns its product payload, which is converted into
                                    // KioskProduct items.
                                    getView().showProducts(ApiResource.success(KioskProduct.fromListKioskProductResponse(response.getData().getData())));
                                } else {
                                    getView().showProducts(ApiResource.error(response.getMessage()));
                                }
                            } catch (Exception e) {
                                getView().showProducts(ApiResource.error(e));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Stream failures use the same showProducts channel as conversion and
                        // server errors.
                        getView().showProducts(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
