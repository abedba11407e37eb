/*
 * Fetches one page of the session's cart and sends cart changes back through ApiRepository,
 * reporting to the attached BuyItemCartView through showCart as ApiResource loading, success or
 * error values. Both calls read the entity id from BuyItemUtil.getSessionValue, run the request on
 * the io scheduler and deliver callbacks on the Android main thread. Each call keeps its own
 * Disposable field, set in onSubscribe and passed to RxUtil.disposeIfNotDisposed before the next
 * request of the same kind is made. onDetach disposes the load subscription before the base detach
 * runs.
 */
package com.quatalia.farmerapps.ui.buyitem.cart;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.base.ResponseCentralObject;
import com.quatalia.farmerapps.data.model.buyitem.request.BuyItemUpdateCartRequest;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemCartResponse;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemPagingBaseResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.BuyItemUtil;
import com.quatalia.farmerapps.util.RxUtil;
import com.quatalia.farmerapps.util.StringUtils;

import app.data.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class BuyItemCartPresenter extends BasePresenter<BuyItemCartView> {

    private final ApiRepository api;
    /**
     * Subscription of the latest loadCartPage request; set in onSubscribe and disposed in
     * onDetach.
     */
    private Disposable searchDisposable;
    /**
     * Subscription of the latest updateCart request; set in onSubscribe and handed to
     * RxUtil.disposeIfNotDisposed before the next update.
     */
    private Disposable updateDisposable;


    BuyItemCartPresenter(ApiRepository api) {
        this.api = api;
    }

    @Override
    public void onDetach() {
        if(searchDisposable != null && !searchDisposable.isDisposed()){
            searchDisposable.dispose();
        }

        super.onDetach();
    }

    /**
     * Emits the loading state before the request starts. Takes the page size first, as the cart
     * tab passes it; pageCount and pageSize are passed to getCart unchanged.
     */
    public void loadCartPage(int pageSize, int pageCount){
        getView().showCart(ApiResource.loading());
        String entityId = BuyItemUtil.getSessionValue();
        checkViewAttached();


        RxUtil.disposeIfNotDisposed(searchDisposable);
        // Arguments go as entity id, pageCount, pageSize, then false and null; for example
        // loadCartPage(10, 2) calls getCart(entityId, 2, 10, false, null). observeOn picks the
        // callback thread and subscribeOn the thread that runs the request, so their order here
        // has no effect.
        api.getCart(entityId, pageCount, pageSize, false, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentralObject<BuyItemPagingBaseResponse<BuyItemCartResponse>>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        searchDisposable = disposable;
                    }

                    @Override
                    public void onNext(ResponseCentralObject<BuyItemPagingBaseResponse<BuyItemCartResponse>> responseObject) {
                        // The catch turns failures while unwrapping, such as a null outer data
                        // object making getData().getData() throw, into an error state instead of
                        // letting the exception leave onNext.
                        try {
                            if (responseObject.isSuccess()) {
                                // Success carries the inner list from the paging response, not the
                                // paging wrapper itself.
                                getView().showCart(ApiResource.success(responseObject.getData().getData()));
                            } else {
                                getView().showCart(ApiResource.error(responseObject.getMessage()));
                            }
                        } catch (Exception e) {
                            getView().showCart(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures reach the view the same way as server-side failures,
                        // as an error resource.
                        getView().showCart(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Sends every product of every cart group back as one flat list of Cart entries, each carrying
     * its selection, quantity, deletion flag, deletion date and remarks. No loading state is
     * emitted and nothing is shown on success; the view only hears about failures. An empty list
     * still sends a request, with an empty cart list.
     */
    public void updateCart(List<BuyItemCartResponse> response){
        String entityId = BuyItemUtil.getSessionValue();
        checkViewAttached();

        RxUtil.disposeIfNotDisposed(updateDisposable);

        BuyItemUpdateCartRequest body = new BuyItemUpdateCartRequest();

        List<BuyItemUpdateCartRequest.Cart> carts = new ArrayList<>();
        body.setEntityId(entityId);
        body.setListCart(carts);

        // Groups are flattened: two groups holding 2 and 1 products give three Cart entries.
        for(BuyItemCartResponse item : response){

            for(BuyItemCartResponse.CartProduct product : item.getCartProduct()){
                BuyItemUpdateCartRequest.Cart cart = new BuyItemUpdateCartRequest.Cart();
                cart.setCartID(product.getCartID());
                cart.setSelected(product.isChecked());
                // Quantity is sent as text, so a qty of 3 becomes "3".
                cart.setQuantity(String.valueOf(product.getQty()));
                cart.setDeleted(product.isDeleted());
                cart.setDateDeleted(StringUtils.orEmpty(product.getDateDeleted()));
                cart.setRemarks(StringUtils.orEmpty(product.getRemarks()));

                carts.add(cart);
            }
        }

        api.updateCart(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        updateDisposable = disposable;
                    }

                    @Override
                    public void onNext(ResponseCentral response) {
                        // The cart screen may have closed while the update was running.
                        if (getView() == null) {
                            return;
                        }
                        try{
                            // A successful response is ignored; only a failed one replaces the
                            // cart display with its message.
                            if(!response.isSuccess()){
                                getView().showCart(ApiResource.error(response.getMessage()));
                            }
                        }catch (Exception e){
                            getView().showCart(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same guard as onNext, so a failure after the screen is gone is dropped.
                        if (getView() != null) {
                            getView().showCart(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
