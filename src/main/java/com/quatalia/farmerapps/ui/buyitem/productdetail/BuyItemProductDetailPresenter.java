/*
 * Sends four network calls through ApiRepository and reports each one to the attached view, first
 * as loading and then as success or error. Every public method follows the same order: it pushes
 * loading, calls resetState, disposes the previous subscription and then subscribes to the new
 * call. All four methods share one disposable field, so starting any call cancels whichever call
 * is still in flight, and only the most recent call delivers a result. A response counts as
 * success only when isSuccess is true. Otherwise the server message becomes the error, and any
 * exception thrown while mapping the payload also becomes an error.
 */
package com.quatalia.farmerapps.ui.buyitem.productdetail;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.base.ResponseCentralObject;
import com.quatalia.farmerapps.data.model.buyitem.request.BuyItemAddCartRequest;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemCartResponse;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemPagingBaseResponse;
import com.quatalia.farmerapps.data.model.kiosknew.KioskProduct;
import com.quatalia.farmerapps.data.model.kiosknew.response.KioskProductRetailResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.RxUtil;

import app.data.ApiRepository;
import app.local.AppPreferences;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

public class BuyItemProductDetailPresenter extends BasePresenter<BuyItemProductDetailView> {
    /**
     * Holds the subscription of the call started last. Each onSubscribe overwrites it, and each
     * public method disposes it before starting a new call, so at most one request is live at a
     * time.
     */
    private io.reactivex.disposables.Disposable disposable;
    private final ApiRepository service;

    /**
     * Package-private, so code outside this package builds the presenter through
     * BuyItemProductDetailPresenter_Factory.
     */
    BuyItemProductDetailPresenter(ApiRepository service) {
        this.service = service;
    }

    /**
     * Adds one unit of the product to the cart for the entity id stored in preferences. The
     * request carries the product's entity id, id and uid, and a fixed quantity "1". Success is
     * reported as success(true) through onAddToCartResult.
     */
    public void addToCart(KioskProduct product) {
        getView().onAddToCartResult(ApiResource.loading());

        AppPreferences.getDefaultInstance().getEntityId();

        resetState();
        // Disposing here stops the earlier call's callbacks from reaching the view after this
        // newer request has started.
        RxUtil.disposeIfNotDisposed(disposable);
        BuyItemAddCartRequest request = new BuyItemAddCartRequest();
        request.setEntityID(AppPreferences.getDefaultInstance().getEntityId());
        request.setProductEntityID(product.getEntityId());
        request.setProductID(product.getId());
        request.setProductUid(product.getUid());
        request.setQuantity("1");
        // subscribeOn moves the network work upstream onto the IO scheduler whatever its position
        // in the chain. observeOn delivers onNext and onError on the main thread, where the view
        // can be touched.
        service.addCartFarmRetail(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral>() {
                    @Override
                    public void onError(Throwable e) {
                        getView().onAddToCartResult(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // Stored so the next call made on this presenter can cancel this one.
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentral value) {
                        // Any exception thrown by isSuccess, getMessage or the view callback is
                        // caught and reported as an error rather than reaching onError.
                        try {
                            if (value.isSuccess()) {
                                getView().onAddToCartResult(ApiResource.success(true));
                            } else {
                                getView().onAddToCartResult(ApiResource.error(value.getMessage()));
                            }
                        } catch (Exception e) {
                            getView().onAddToCartResult(ApiResource.error(e));
                        }

                    }
                });
    }

    /**
     * Builds the same one-unit request as addToCart but sends it to addDirectCart. Its loading,
     * success and error results all go through onRemoveFromCartResult, so the view must treat that
     * callback as the outcome of this call.
     */
    public void addToCartAlt(KioskProduct product) {
        getView().onRemoveFromCartResult(ApiResource.loading());

        AppPreferences.getDefaultInstance().getEntityId();

        resetState();
        RxUtil.disposeIfNotDisposed(disposable);
        BuyItemAddCartRequest request = new BuyItemAddCartRequest();
        request.setEntityID(AppPreferences.getDefaultInstance().getEntityId());
        request.setProductEntityID(product.getEntityId());
        request.setProductID(product.getId());
        request.setProductUid(product.getUid());
        request.setQuantity("1");
        service.addDirectCart(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral>() {
                    @Override
                    public void onError(Throwable e) {

                        getView().onRemoveFromCartResult(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentral value) {
                        try {
                            if (value.isSuccess()) {
                                getView().onRemoveFromCartResult(ApiResource.success(true));
                            } else {
                                getView().onRemoveFromCartResult(ApiResource.error(value.getMessage()));
                            }
                        } catch (Exception e) {
                            getView().onRemoveFromCartResult(ApiResource.error(e));
                        }

                    }
                });
    }

    /**
     * Fetches one product by id. On success it converts the response payload with
     * KioskProduct.fromKioskProductResponse, so the view receives a KioskProduct rather than the
     * raw response.
     */
    public void loadProductDetail(String productId) {
        getView().onProductDetailResult(ApiResource.loading());

        AppPreferences.getDefaultInstance().getEntityId();

        resetState();
        RxUtil.disposeIfNotDisposed(disposable);
        service.getProductById(productId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentralObject<KioskProductRetailResponse>>() {
                    @Override
                    public void onError(Throwable e) {

                        getView().onProductDetailResult(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentralObject<KioskProductRetailResponse> value) {
                        try {
                            if (value.isSuccess()) {
                                // Any exception thrown by the conversion lands in the catch below
                                // and is reported as an error.
                                getView().onProductDetailResult(ApiResource.success(KioskProduct.fromKioskProductResponse(value.getData())));
                            } else {
                                getView().onProductDetailResult(ApiResource.error(value.getMessage()));
                            }
                        } catch (Exception e) {
                            getView().onProductDetailResult(ApiResource.error(e));
                        }

                    }
                });
    }

    /**
     * Requests one page of the cart for the stored entity id. pageInt and totalItemInt are passed
     * through unchanged, together with two true flags.
     */
    public void loadCartPage(int pageInt, int totalItemInt) {
        getView().onCheckoutCartResult(ApiResource.loading());

        String id = AppPreferences.getDefaultInstance().getEntityId();

        resetState();
        RxUtil.disposeIfNotDisposed(disposable);
        service.getFarmRetailCart2(id, pageInt, totalItemInt, true, true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentralObject<BuyItemPagingBaseResponse<BuyItemCartResponse>>>() {
                    @Override
                    public void onError(Throwable e) {

                        getView().onCheckoutCartResult(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentralObject<BuyItemPagingBaseResponse<BuyItemCartResponse>> value) {
                        try {
                            if (value.isSuccess()) {
                                // Unwraps two levels: first the response envelope, then the paging
                                // wrapper. The view receives only the inner data. If the outer
                                // data is null, the second getData throws and the catch reports it
                                // as an error.
                                getView().onCheckoutCartResult(ApiResource.success(value.getData().getData()));
                            } else {
                                getView().onCheckoutCartResult(ApiResource.error(value.getMessage()));
                            }
                        } catch (Exception e) {
                            getView().onCheckoutCartResult(ApiResource.error(e));
                        }

                    }
                });
    }
}
