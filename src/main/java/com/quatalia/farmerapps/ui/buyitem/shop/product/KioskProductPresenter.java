/*
 * Fetches kiosk categories and district products for the user's district and hands each outcome to
 * the attached view as an ApiResource. Both loads first read the district id from the stored
 * profile label; when it is empty they report an error resource and send no request. Requests
 * subscribe on the io scheduler and deliver results on the main thread. A successful response is
 * converted into model lists, while a failed response or a thrown exception becomes an error
 * resource. The disposable field holds only the product request's subscription, and detachView
 * cancels it before the base class detaches the view.
 */
package com.quatalia.farmerapps.ui.buyitem.shop.product;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.LabelValue;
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

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.data.ApiRepository;

public class KioskProductPresenter extends BasePresenter<BuyItemShopProductView> {

    private final ApiRepository repository;
    /**
     * Assigned in the product request's onSubscribe; stays null until loadProducts has subscribed
     * at least once.
     */
    private Disposable disposable;

    KioskProductPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void detachView() {
        // The null check covers a presenter that is detached before any product request has
        // subscribed.
        if(disposable != null){
             if (!disposable.isDisposed()) {
                 disposable.dispose();
             }
        }
        // Cancelling first means an in-flight product response is not delivered once the view is
        // being detached.
        super.detachView();
    }

    public void loadCategories() {
        checkViewAttached();
        if (getMvpView() == null) return;

        // The loading state goes out before the district check, so with no district the view
        // receives loading and then an error.
        getMvpView().onCategoriesResult(ApiResource.loading());

        // Unlike loadProducts, this read is not wrapped in a try, so an exception from the profile
        // lookup reaches the caller.
        String districtId = LabelValue.safeString(repository.loadProfileLabel().districtId());

        if (StringUtils.isEmptyText(districtId)) {
            getMvpView().onCategoriesResult(
                    ApiResource.error(R.string.error_message_kiosk_empty_district_id));
            return;
        }

        // This subscription is not stored, so detachView cannot cancel it; each callback checks
        // getMvpView() before using the view.
        repository.getProductCategoryByDistrict(districtId).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new Observer<ResponseCentral<KioskCategoryRetailResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseCentral<KioskCategoryRetailResponse> responseCentral) {
                        if (getMvpView() == null) return;

                        // A conversion failure inside the success branch is turned into an error
                        // resource by the catch below.
                        try {
                            if (responseCentral.isSuccess()) {
                                getMvpView().onCategoriesResult(ApiResource
                                        .success(KioskCategory.fromResponse(responseCentral.getData())));
                            } else {
                                // Three forms of error are used here: a string resource id for the
                                // missing district, the server's message, and a caught exception.
                                getMvpView().onCategoriesResult(ApiResource.error(responseCentral.getMessage()));
                            }
                        } catch (Exception e) {
                            getMvpView().onCategoriesResult(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The stack trace is printed before the view check, so the failure is
                        // logged even when no view is attached.
                        e.printStackTrace();
                        if (getMvpView() == null) return;
                        getMvpView().onCategoriesResult(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends no loading state before the request. Takes the arguments in the order the product tab
     * passes them (page size, page, search text, category); they go to the repository unchanged.
     */
    public void loadProducts(int size, int page, String keyword, String categoryId) {
        checkViewAttached();
        if (getMvpView() == null) return;


        // Starts empty so that a failed profile read leaves it empty, which then takes the
        // missing-district branch below.
        String districtId = "";

        try {
            districtId = LabelValue.safeString(repository.loadProfileLabel().districtId());
        } catch (Exception e) {
        }

        if (StringUtils.isEmptyText(districtId)) {
            getMvpView().onProductsResult(ApiResource
                    .error(R.string.error_message_kiosk_empty_district_id));
            return;
        }

        // The repository takes page before size, with category before keyword, which is a
        // different order from this method's parameters.
        repository.getProductsByDistrict(districtId, page, size, categoryId,
                keyword).observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new Observer<ResponseCentralObject<ResponseCentralResult<KioskProductRetailResponse>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so detachView can cancel it; each call cancels the request from
                        // the previous one.
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentralObject<ResponseCentralResult<KioskProductRetailResponse>> responseCentralObject) {
                        if (getMvpView() == null) return;

                        try {
                            if (responseCentralObject.isSuccess()) {
                                // The outer wrapper's data is a result object whose own data holds
                                // the product list; a null at either level throws inside the try
                                // and is reported as an error.
                                getMvpView().onProductsResult(ApiResource.
                                        success(KioskProduct.fromListKioskProductResponse(
                                                responseCentralObject.getData().getData())
                                        ));
                            } else {
                                getMvpView().onProductsResult(ApiResource.error(responseCentralObject.getMessage()));
                            }
                        }catch (Exception e){
                            getMvpView().onProductsResult(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getMvpView() == null) return;
                        getMvpView().onProductsResult(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
