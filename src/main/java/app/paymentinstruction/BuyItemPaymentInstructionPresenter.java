/*
 * Drives a shop order's payment screen through two separate requests: checkPaymentStatus asks the
 * repository for the order's payment state, and confirmTransaction reports the order as paid. Each
 * first sends a loading result to the view, runs its request on the IO scheduler and delivers
 * success or error on the main thread. Each request has its own disposable, so restarting one
 * disposes only its own earlier request.
 */
package app.paymentinstruction;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.buyitem.request.BuyItemSuccessPaymentRequest;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemTransactionResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.BuyItemUtil;
import com.quatalia.farmerapps.util.RxUtil;

import app.data.ApiRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Payment instructions of a shop order: asks the order's payment state
 * (farmretail/order/check-payment) and, once it is paid, reports the payment to the shop
 * (order/success-payment), as the background payment check does.
 */
public class BuyItemPaymentInstructionPresenter extends BasePresenter<BuyItemPaymentInstructionView> {

    private final ApiRepository api;
    private Disposable checkDisposable;
    private Disposable confirmDisposable;

    public BuyItemPaymentInstructionPresenter(ApiRepository api) {
        this.api = api;
    }

    @Override
    public void detachView() {
        // Both pending requests are disposed before the base class detaches the view.
        RxUtil.disposeIfNotDisposed(checkDisposable);
        RxUtil.disposeIfNotDisposed(confirmDisposable);
        super.detachView();
    }

    public void checkPaymentStatus(BuyItemTransactionResponse transaction) {
        // With no view attached, nothing is shown and no request starts.
        if (getView() == null) return;
        getView().onCheckPaymentResult(ApiResource.loading());
        // Disposing the earlier check means that after a repeated call only the latest response
        // reaches the view.
        RxUtil.disposeIfNotDisposed(checkDisposable);
        checkDisposable = api.checkPaymentFarmRetail(transaction.getOrderID(), BuyItemUtil.getPaymentCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Checked again because the response arrives later, when the view may already
                    // be gone.
                    if (getView() == null) return;
                    // A successful response with null data is still reported as an error, carrying
                    // the response message.
                    if (response.isSuccess() && response.getData() != null) {
                        getView().onCheckPaymentResult(ApiResource.success(response.getData()));
                    } else {
                        getView().onCheckPaymentResult(ApiResource.error(response.getMessage()));
                    }
                }, e -> {
                    // Errors from the stream itself, rather than an unsuccessful response, are
                    // passed on as the throwable.
                    if (getView() != null) getView().onCheckPaymentResult(ApiResource.error(e));
                });
    }

    public void confirmTransaction(BuyItemTransactionResponse transaction) {
        if (getView() == null) return;
        getView().onTransactionConfirmResult(ApiResource.loading());
        BuyItemSuccessPaymentRequest request = new BuyItemSuccessPaymentRequest();
        request.setOrderID(transaction.getOrderID());
        // The entity ID comes from BuyItemUtil's session value, not from the transaction, and the
        // status is always the literal "Paid".
        request.setEntityID(BuyItemUtil.getSessionValue());
        request.setPaymentStatus("Paid");
        RxUtil.disposeIfNotDisposed(confirmDisposable);
        confirmDisposable = api.submitSuccessPaymentFarmRetail(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (getView() == null) return;
                    // Only the success flag is read; the view receives true and any response data
                    // is ignored.
                    if (response.isSuccess()) {
                        getView().onTransactionConfirmResult(ApiResource.success(true));
                    } else {
                        getView().onTransactionConfirmResult(ApiResource.error(response.getMessage()));
                    }
                }, e -> {
                    if (getView() != null) getView().onTransactionConfirmResult(ApiResource.error(e));
                });
    }
}
