/*
 * Presenter for an address list screen that loads, deletes and marks a primary address through the
 * repository and reports each step to the view as loading, then success or error. Each action
 * first pushes a loading resource to the view and then starts a request that runs on the io
 * scheduler, with results handed back on the Android main thread. The list and primary-address
 * calls read the entity id from the session through BuyItemUtil.
 */
package com.quatalia.farmerapps.ui.buyitem.address;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.base.ResponseCentralObject;
import com.quatalia.farmerapps.data.model.buyitem.request.BuyItemDeleteAddressRequest;
import com.quatalia.farmerapps.data.model.buyitem.request.BuyItemSetMainAddressRequest;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemAddressResponse;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemPagingBaseResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.BuyItemUtil;
import com.quatalia.farmerapps.util.RxUtil;

import app.data.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Each request stores its subscription in its own disposable field, and detachView cancels all of
 * them.
 */
public class AddressPresenter extends BasePresenter<AddressView> {

    /**
     * Repository given in the constructor and shared by all three requests.
     */
    private final ApiRepository repository;
    private Disposable disposable;
    private Disposable deleteDisposable;
    private Disposable setPrimaryDisposable;

    AddressPresenter(ApiRepository ApiRepository) {
        this.repository = ApiRepository;
    }

    /**
     * Shows loading, then fetches the address list for the session's entity and sends the
     * unwrapped list or an error to the view.
     */
    public void loadAddresses() {
        getView().onAddressesResult(ApiResource.loading());

        String entityId = BuyItemUtil.getSessionValue();

        checkViewAttached();
        // dispose previous subscribe
        RxUtil.disposeIfNotDisposed(disposable);

        // subscribeOn moves the network call to the io pool, while observeOn delivers every
        // callback below on the main thread, where the view can be touched.
        repository
                .getFarmRetailAddressList(entityId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentralObject<BuyItemPagingBaseResponse<BuyItemAddressResponse>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeping this handle lets the next loadAddresses call or detachView
                        // cancel the request while it is still in flight.
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentralObject<BuyItemPagingBaseResponse<BuyItemAddressResponse>> responseCentralObject) {
                        // Exceptions thrown while unwrapping the nested payload or inside the view
                        // callback become an error resource rather than escaping from onNext into
                        // the stream.
                        try {
                            if (responseCentralObject.isSuccess()) {
                                // The outer getData returns the paging wrapper, and its getData
                                // returns the address items themselves.
                                getView().onAddressesResult(ApiResource.success(responseCentralObject.getData().getData()));
                            } else {
                                // A response that arrives but is marked unsuccessful is shown as
                                // an error carrying the server message.
                                getView().onAddressesResult(ApiResource.error(responseCentralObject.getMessage()));
                            }
                        } catch (Exception e) {
                            getView().onAddressesResult(ApiResource.error(e));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onAddressesResult(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Deletes one address by id; unlike setPrimaryAddress, the request carries no entity id.
     */
    public void deleteAddress(String id) {

        getView().onDeleteAddressResult(ApiResource.loading());

        BuyItemDeleteAddressRequest request = new BuyItemDeleteAddressRequest();
        request.setAddressId(id);

        repository
                .deleteFarmRetailAddress2(request)
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        deleteDisposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentral response) {
                        // The view may already be detached when the response arrives, so each
                        // result is sent only while getView returns non-null.
                        if (getView() != null) {
                            if (response.isSuccess()) {
                                // Success carries only true, with no payload, which tells the view
                                // that the delete went through.
                                getView().onDeleteAddressResult(ApiResource.success(true));
                            } else {
                                getView().onDeleteAddressResult(ApiResource.error(response.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The stack trace is printed, and the same throwable is then wrapped as an
                        // error resource for the view.
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().onDeleteAddressResult(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Marks an address as the main one; the request pairs the address id with the session entity
     * id, so both must be set before sending.
     */
    public void setPrimaryAddress(String id) {
        getView().onSetPrimaryResult(ApiResource.loading());

        String entityId = BuyItemUtil.getSessionValue();

        BuyItemSetMainAddressRequest request = new BuyItemSetMainAddressRequest();
        request.setAddressId(id);
        request.setEntityId(entityId);

        repository
                .updateMainAddress(request)
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so that detachView can cancel this call if it is still running.
                        setPrimaryDisposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentral response) {
                        if (getView() != null) {
                            if (response.isSuccess()) {
                                getView().onSetPrimaryResult(ApiResource.success(true));
                            } else {
                                getView().onSetPrimaryResult(ApiResource.error(response.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().onSetPrimaryResult(ApiResource.error(e));
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void detachView() {
        // Cancel the pending requests before detaching so their callbacks do not reach a detached
        // view.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // The delete and primary-address handles are cancelled in the same pass, so a late
        // response from any of the three requests is dropped.
        RxUtil.disposeIfNotDisposed(deleteDisposable);
        RxUtil.disposeIfNotDisposed(setPrimaryDisposable);
        super.detachView();
    }
}
