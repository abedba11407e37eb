/*
 * Shows a kiosk's product categories and paged product lists for the user's district in an
 * attached view. Both loaders read the district id from the stored profile label and stop with an
 * error resource when it is empty. Otherwise they run a repository request on the io scheduler and
 * deliver the result on the Android main thread, mapped into an ApiResource success or error for
 * showCategories or showProducts. Category and product requests are kept in separate Disposable
 * fields, and detachView disposes both.
 */
package kiosk.catalog;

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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import app.data.ApiRepository;

public class KioskCategoryProductPresenter extends BasePresenter<KioskCategoryProductView> {
    private final ApiRepository apiService;
    /**
     * Holds the product request; each new product load disposes the previous one in onSubscribe,
     * so only the latest request stays live.
     */
    private Disposable disposable;
    /**
     * Holds the category request; a new category load replaces it without disposing the earlier
     * one.
     */
    private Disposable categoryDisposable;

    KioskCategoryProductPresenter(ApiRepository apiService) {
        this.apiService = apiService;
    }

    @Override
    public void detachView() {
        // Both requests are disposed before the base detach, so their observers receive no further
        // onNext or onError calls.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (categoryDisposable != null && !categoryDisposable.isDisposed()) {
            categoryDisposable.dispose();
        }
        super.detachView();
    }

    public void loadCategories() {
        checkViewAttached();
        if (getView() == null) return;

        // Loading is shown before the district check, so an empty district replaces the loading
        // state with the error.
        getView().showCategories(ApiResource.loading());
        // safeString turns the label's district id into a string; an empty result means the
        // request is never sent.
        String districtId = LabelValue.safeString(apiService.loadProfileLabel().districtId());
        if (StringUtils.isEmptyText(districtId)) {
            getView().showCategories(ApiResource.error(R.string.error_message_kiosk_empty_district_id));
            return;
        }

        // observeOn puts the view calls on the UI thread, while subscribeOn runs the request on io
        // wherever it sits in the chain.
        apiService.getProductCategoryByDistrict(districtId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<KioskCategoryRetailResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        categoryDisposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentral<KioskCategoryRetailResponse> response) {
                        if (getView() != null) {
                            // Mapping with KioskCategory.fromResponse may throw; the catch turns
                            // that into an error resource instead of letting it reach onError.
                            try {
                                if (response.isSuccess()) {
                                    getView().showCategories(ApiResource.success(KioskCategory.fromResponse(response.getData())));
                                } else {
                                    getView().showCategories(ApiResource.error(response.getMessage()));
                                }
                            } catch (Exception e) {
                                getView().showCategories(ApiResource.error(e));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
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

    public void loadProducts(int page, int size, String categoryId, String productName) {
        checkViewAttached();
        if (getView() == null) return;

        // Starting from "" means an exception from loadProfileLabel, swallowed below, lands in the
        // same empty-district error path.
        String districtId = "";
        try {
            districtId = LabelValue.safeString(apiService.loadProfileLabel().districtId());
        } catch (Exception e) {}
        if (StringUtils.isEmptyText(districtId)) {
            // Unlike loadCategories, no loading resource is sent first, so the view only sees the
            // final result.
            getView().showProducts(ApiResource.error(R.string.error_message_kiosk_empty_district_id));
            return;
        }


        apiService.getProductsByDistrict(districtId, page, size, categoryId, productName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentralObject<ResponseCentralResult<KioskProductRetailResponse>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // If page 1 is still pending when page 2 is requested, page 1 is disposed
                        // here and its response never reaches the view.
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentralObject<ResponseCentralResult<KioskProductRetailResponse>> response) {
                        if (getView() != null) {
                            try {
                                if (response.isSuccess()) {
                                    // The product list sits two levels deep, in the result's data
                                    // inside the response's data; a null at either level throws
                                    // and is shown as an error.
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
                        getView().showProducts(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
