/*
 * Fetches one page of a seller's products from the repository by the seller's email and reports
 * each outcome to the attached view as an ApiResource through showResult. Work runs on the IO
 * scheduler, and results are delivered on the Android main thread. Only the latest request's
 * Disposable is kept. Each new subscription disposes the previous one, and detachView disposes it
 * as well, so a superseded request never reaches the view.
 */
package com.quatalia.farmerapps.ui.buyitem.sellerdetail.product;

import app.data.ApiRepository;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentralObject;
import com.quatalia.farmerapps.data.model.base.ResponseCentralResult;
import com.quatalia.farmerapps.data.model.kiosknew.KioskProduct;
import com.quatalia.farmerapps.data.model.kiosknew.response.KioskProductRetailResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.StringUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

public class BuyItemShopSellerDetailProductPresenter extends BasePresenter<BuyItemShopSellerDetailProductView> {
    private final ApiRepository repository;
    private Disposable disposable;

    BuyItemShopSellerDetailProductPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void detachView() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.detachView();
    }

    public void fetchProducts(String kiosEmail, int limit, int page, String keyword, String filterId) {
        checkViewAttached();

        if (getView() == null) return;

        // An empty email is reported as an error without any network call, and the fragment
        // handles it in its ERROR branch.
        if (StringUtils.isEmptyText(kiosEmail)) {
            getView().showResult(ApiResource.error(R.string.error_message_kiosk_email_empty));
            return;
        }

        // The repository takes page before limit, the reverse of this method's parameter order.
        repository.getProductsByKiosEmail(kiosEmail, page, limit, keyword, filterId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentralObject<ResponseCentralResult<KioskProductRetailResponse>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Disposing the older request, for example while search text is still
                        // being typed, means only the newest result reaches the view.
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentralObject<ResponseCentralResult<KioskProductRetailResponse>> baseResponse) {
                        // The view may have detached while the request was in flight.
                        if (getView() == null) return;

                        // Any exception while reading or mapping the response body becomes an
                        // error result instead of escaping onNext.
                        try {
                            if (baseResponse.isSuccess()) {
                                getView().showResult(ApiResource.success(KioskProduct.fromListKioskProductResponse(baseResponse.getData().getData())));
                            } else {
                                // A response that is not marked successful is turned into an error
                                // carrying the server's message.
                                getView().showResult(ApiResource.error(baseResponse.getMessage()));
                            }
                        } catch (Exception e) {
                            getView().showResult(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Transport failures are printed first and are only reported if a view is
                        // still attached.
                        if (getView() == null) return;
                        getView().showResult(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
