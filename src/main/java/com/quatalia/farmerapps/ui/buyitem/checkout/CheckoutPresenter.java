/*
 * Drives the checkout screen by loading the primary delivery address and submitting an order built
 * from the cart groups. Each request shows a loading state on the view, then switches to I/O
 * threads and delivers an ApiResource success or error on the main thread. Both requests share one
 * disposable, so starting either cancels whichever is still running. Results are dropped if the
 * view has detached by the time they arrive.
 */
package com.quatalia.farmerapps.ui.buyitem.checkout;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.base.ResponseCentralObject;
import com.quatalia.farmerapps.data.model.buyitem.BuyItemCheckout;
import com.quatalia.farmerapps.data.model.buyitem.request.BuyItemOrderRequest;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemAddressResponse;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemCartResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.BuyItemUtil;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.RxUtil;

import app.data.ApiRepository;
import app.local.AppPreferences;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;

public class CheckoutPresenter extends BasePresenter<CheckoutView> {
    private final ApiRepository repository;
    /**
     * Holds whichever request was started last. loadAddress and submitOrder each dispose it first,
     * so an order submit cancels a pending address load and the reverse.
     */
    private Disposable disposable;

    CheckoutPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    public void loadAddress() {
        getView().showAddress(ApiResource.loading());
        String entityId = BuyItemUtil.getSessionValue();
        checkViewAttached();
        RxUtil.disposeIfNotDisposed(disposable);
        // subscribeOn runs the network call on the I/O scheduler, and observeOn moves the
        // callbacks to the main thread so they may touch views.
        repository.getFarmRetailPrimaryAddress2(entityId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentralObject<BuyItemAddressResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        CheckoutPresenter.this.disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentralObject<BuyItemAddressResponse> response) {
                        // The checkout screen may have closed while the request was running.
                        if (getView() == null) {
                            return;
                        }
                        // Exceptions raised while reading the response or updating the view are
                        // turned into an error state rather than reaching the stream.
                        try {
                            if (response.isSuccess()) {
                                getView().showAddress(ApiResource.success(response.getData()));
                            } else {
                                getView().showAddress(ApiResource.error(response.getMessage()));
                            }
                        } catch (Exception e) {
                            getView().showAddress(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showAddress(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
    public void submitOrder(BuyItemCheckout checkout) {
        getView().showOrderResult(ApiResource.loading());
        // The order uses the entity id from app preferences, while the address load uses
        // BuyItemUtil's session value.
        String entityId = AppPreferences.getDefaultInstance().getEntityId();
        checkViewAttached();
        RxUtil.disposeIfNotDisposed(disposable);
        // The timestamp is formatted once, so every order in one request carries the same order
        // date.
        String orderDate = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", new Date());
        BuyItemOrderRequest request = new BuyItemOrderRequest();
        request.setEntityID(entityId);
        ArrayList<BuyItemOrderRequest.Order> order = new ArrayList<>();
        // The empty list is attached first and filled afterwards; the request holds the same
        // reference, so later adds are included. The product list below is handled the same way.
        request.setOrder(order);
        // Builds one Order per cart group with one Product per cart line. For example, two groups
        // holding three and one products give two orders with three and one products. An empty
        // list sends a request with no orders.
        for (BuyItemCartResponse model : checkout.getList()) {
            ArrayList<BuyItemOrderRequest.Product> product = new ArrayList<>();
            BuyItemOrderRequest.Order od = new BuyItemOrderRequest.Order();
            // Every order uses the one selected address. It must be non-null whenever the list has
            // a group, or this dereference throws before any request is sent.
            od.setAddressID(checkout.getSelectedAddress().getId());
            // Delivery fee and voucher are always sent as "0" regardless of the chosen delivery
            // type.
            od.setDeliveryFeeAmount("0");
            od.setDeliveryTypeId(model.getDeliveryTypeId());
            od.setOrderDate(orderDate);
            od.setProductEntityID(model.getProductEntityId());
            od.setVoucher("0");
            od.setProduct(product);
            for (BuyItemCartResponse.CartProduct cart : model.getCartProduct()) {
                BuyItemOrderRequest.Product p = new BuyItemOrderRequest.Product();
                p.setCartID(cart.getCartID());
                p.setDateDeleted(cart.getDateDeleted());
                // A missing discount is sent as "0" so the field is never null in the request.
                p.setDiscount(cart.getDiscount() == null ? "0" : cart.getDiscount());
                p.setImage(cart.getImage());
                p.setDeleted(cart.isDeleted());
                p.setIsDirectPurchase(cart.isDirectPurchase());
                p.setSelected(cart.isChecked());
                p.setName(cart.getName());
                p.setProductID(cart.getProductID());
                p.setProductUid(cart.getProductUid());
                // The numeric quantity is sent as its decimal string, for example 3 becomes "3".
                p.setQuantity(String.valueOf(cart.getQty()));
                p.setRemarks(cart.getRemarks());
                p.setSalePrice(cart.getSalePrice());
                p.setStock(cart.getStock());
                product.add(p);
            }
            order.add(od);
        }
        repository.addTransactionRetail(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        CheckoutPresenter.this.disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentral response) {
                        if (getView() == null) {
                            return;
                        }
                        try {
                            if (response.isSuccess()) {
                                // Success carries only Boolean.TRUE; the response body is not
                                // passed to the view.
                                getView().showOrderResult(ApiResource.success(Boolean.TRUE));
                            } else {
                                getView().showOrderResult(ApiResource.error(response.getMessage()));
                            }
                        } catch (Exception e) {
                            getView().showOrderResult(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showOrderResult(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
