/*
 * Fetches one page of a seller's retail kiosk service products and hands each outcome to the
 * attached view as an ApiResource success or error. loadRetailProducts checks the seller email and
 * then subscribes to the repository's observable. The single disposable field holds the current
 * subscription: each new request replaces it, and detachView disposes it. Every callback checks
 * getView() for null again before touching the view.
 */
package com.quatalia.farmerapps.ui.buyitem.sellerdetail.service;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentralObject;
import com.quatalia.farmerapps.data.model.base.ResponseCentralResult;
import com.quatalia.farmerapps.data.model.kiosknew.KioskProduct;
import com.quatalia.farmerapps.data.model.kiosknew.response.KioskServiceRetailResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.StringUtils;

import app.data.ApiRepository;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class KioskProductPresenter extends BasePresenter<KioskProductView> {

    private final ApiRepository repository;

    /**
     * Only the most recent request's subscription is kept here, so at most one load is live at a
     * time.
     */
    private Disposable disposable;

    KioskProductPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void detachView() {
        // Disposing first stops any pending request from calling back after the view has gone.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.detachView();
    }

    public void loadRetailProducts(String sellerEmail, int page, int size,
                                   String filter,
                                   String sort) {

        checkViewAttached();

        if (getView() == null) {
            return;
        }

        // An empty email ends the call with an error resource, and no network request is made.
        if (StringUtils.isEmptyText(sellerEmail)) {
            getView().showProducts(ApiResource.error(R.string.error_message_kiosk_email_empty));
            return;
        }

        // The request runs on the io scheduler wherever subscribeOn sits in the chain, and
        // observeOn moves the callbacks to the main thread so the view is updated on the UI
        // thread.
        repository.getKioskServiceRetail(sellerEmail, page, size, filter, sort)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentralObject<ResponseCentralResult<KioskServiceRetailResponse>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Dropping the previous subscription means only the newest call reaches
                        // the view. For example, asking for page 2 while page 1 is still loading
                        // discards page 1's result.
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentralObject<ResponseCentralResult<KioskServiceRetailResponse>> responseObject) {
                        // The view may detach between sending the request and getting the
                        // response.
                        if (getView() != null) {
                            try {
                                if (responseObject.isSuccess()) {
                                    // The payload is unwrapped twice: the outer object's data is
                                    // the result, and that result's data is the list converted
                                    // into KioskProduct items.
                                    getView().showProducts(ApiResource.success(KioskProduct.fromListKioskServiceResponse(responseObject.getData().getData())));
                                } else {
                                    getView().showProducts(ApiResource.error(responseObject.getMessage()));
                                }
                            } catch (Exception e) {
                                // Any exception thrown while unwrapping or converting is shown as
                                // an error resource instead of escaping onNext.
                                getView().showProducts(ApiResource.error(e));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A stream error ends the subscription, so this is the last callback for
                        // this request.
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showProducts(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
