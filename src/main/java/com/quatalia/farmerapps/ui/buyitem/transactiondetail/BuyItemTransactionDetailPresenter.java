/*
 * Runs three separate calls against the repository, each subscribed on the io scheduler with
 * results delivered on the main thread, and reports each to the view as a loading, success or
 * error resource. Each kind of call keeps its own Disposable: starting a call disposes the
 * previous one of the same kind, so only the latest request of each kind reaches the view, and
 * detach disposes all three. Cancel and receive share updateOrder, which builds the update request
 * with the target status and session values and routes the result to the matching view callback
 * through report. Calls made with no view attached return without sending a request.
 */
package com.quatalia.farmerapps.ui.buyitem.transactiondetail;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentralObject;
import com.quatalia.farmerapps.data.model.buyitem.request.BuyItemOrderUpdateRequest;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemTransactionResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.BuyItemUtil;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.PaymentUtil;
import com.quatalia.farmerapps.util.RxUtil;

import app.data.ApiRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The order detail of the shop: loads the order (farmretail/order/detail), asks the payment state
 * of an order waiting for payment (order/check-payment), and moves the order on through
 * order/update: cancelled by the customer, or finished when the customer has received it.
 */
public class BuyItemTransactionDetailPresenter extends BasePresenter<BuyItemTransactionDetailView> {

    /**
     * Order status values sent in the update request; cancelOrder and receiveOrder each pass one
     * of them.
     */
    static final String STATUS_CANCELED_FROM_CUSTOMER = "CANCELED_FROM_CUSTOMER";
    static final String STATUS_FINISH = "FINISH";

    private final ApiRepository api;
    /**
     * One subscription per kind of call, so reloading the detail does not drop a pending payment
     * check or update.
     */
    private Disposable detailDisposable;
    private Disposable updateDisposable;
    private Disposable paymentDisposable;

    public BuyItemTransactionDetailPresenter(ApiRepository api) {
        this.api = api;
    }

    @Override
    public void detach() {
        // All three are disposed before the base detach, so no pending response is delivered after
        // the view is released.
        RxUtil.disposeIfNotDisposed(detailDisposable);
        RxUtil.disposeIfNotDisposed(updateDisposable);
        RxUtil.disposeIfNotDisposed(paymentDisposable);
        super.detach();
    }

    public void getTransactionDetail(String orderId) {
        if (getView() == null) return;
        // Loading is reported before the request starts so the view can show progress at once.
        getView().onTransactionDetailResult(ApiResource.loading());
        // Disposing the earlier detail request means a quick repeat call drops the older response.
        RxUtil.disposeIfNotDisposed(detailDisposable);
        detailDisposable = api.getFarmRetailTransactionDetail(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The view may have detached while the request was running.
                    if (getView() == null) return;
                    // A success flag with null data is reported as an error carrying the server's
                    // message.
                    if (response.isSuccess() && response.getData() != null) {
                        getView().onTransactionDetailResult(ApiResource.success(response.getData()));
                    } else {
                        getView().onTransactionDetailResult(ApiResource.error(response.getMessage()));
                    }
                }, e -> {
                    // Network or parsing failures arrive as the throwable and are wrapped as an
                    // error resource.
                    if (getView() != null) getView().onTransactionDetailResult(ApiResource.error(e));
                });
    }

    public void checkPayment(BuyItemTransactionResponse transaction) {
        if (getView() == null) return;
        getView().onCheckPaymentResult(ApiResource.loading());
        RxUtil.disposeIfNotDisposed(paymentDisposable);
        // The order ID goes with the payment code from BuyItemUtil.getPaymentCode.
        paymentDisposable = api.checkPaymentFarmRetail(transaction.getOrderID(), BuyItemUtil.getPaymentCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (getView() == null) return;
                    if (response.isSuccess() && response.getData() != null) {
                        getView().onCheckPaymentResult(ApiResource.success(response.getData()));
                    } else {
                        getView().onCheckPaymentResult(ApiResource.error(response.getMessage()));
                    }
                }, e -> {
                    if (getView() != null) getView().onCheckPaymentResult(ApiResource.error(e));
                });
    }

    public void cancelOrder(BuyItemTransactionResponse transaction) {
        // true routes the update result to onCancelOrderResult through report.
        updateOrder(transaction, STATUS_CANCELED_FROM_CUSTOMER, true);
    }

    public void receiveOrder(BuyItemTransactionResponse transaction) {
        updateOrder(transaction, STATUS_FINISH, false);
    }

    /**
     * cancel only chooses the view callback; the status actually sent is the status argument.
     */
    private void updateOrder(BuyItemTransactionResponse transaction, String status, boolean cancel) {
        if (getView() == null) return;
        report(cancel, ApiResource.loading());
        BuyItemOrderUpdateRequest request = new BuyItemOrderUpdateRequest();
        request.setOrderID(transaction.getOrderID());
        request.setOrderStatus(status);
        request.setEntityID(BuyItemUtil.getSessionValue());
        request.setApplicationId(PaymentUtil.getApplicationId());
        request.setTraceId(PaymentUtil.getTraceIdFallback(CommodityUtil.getSessionConfigValue(), CommodityUtil.getAppConfigValue()));
        // Cancel and receive share updateDisposable, so starting one while the other is pending
        // drops the earlier result.
        RxUtil.disposeIfNotDisposed(updateDisposable);
        updateDisposable = api.updateFarmRetailTransaction(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ResponseCentralObject response) -> {
                    // Only the success flag is checked, as no data is needed; success carries
                    // true.
                    if (response.isSuccess()) {
                        report(cancel, ApiResource.success(true));
                    } else {
                        report(cancel, ApiResource.error(response.getMessage()));
                    }
                }, e -> report(cancel, ApiResource.error(e)));
    }

    /**
     * report checks the view itself, which is why the update callbacks above call it without a
     * check of their own.
     */
    private void report(boolean cancel, ApiResource<Boolean> result) {
        if (getView() == null) return;
        if (cancel) {
            getView().onCancelOrderResult(result);
        } else {
            getView().onReceiveOrderResult(result);
        }
    }
}
