package app.paymentinstruction;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentralObject;
import com.quatalia.farmerapps.data.model.buyitem.request.BuyItemSuccessPaymentRequest;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyIteCheckPaymentResponse;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemTransactionResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.PaymentUtil;

import app.data.ApiRepository;
import app.local.AppPreferences;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Checks whether a shop order has been paid and, once it has, confirms the payment to the shop
 * (the same two calls the background payment check makes). Requests still running are cancelled
 * when the view detaches.
 */
public class BuyItemPaymentInstructionPresenter extends BasePresenter<BuyItemPaymentInstructionView> {
    private final ApiRepository repository;
    private final CompositeDisposable disposables = new CompositeDisposable();

    BuyItemPaymentInstructionPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void detachView() {
        disposables.clear();
        super.detachView();
    }

    /**
     * Asks the shop for the order's payment state. Does nothing without an attached view.
     */
    public void checkPaymentStatus(BuyItemTransactionResponse transaction) {
        if (getView() == null) {
            return;
        }
        getView().onCheckPaymentResult(ApiResource.loading());
        repository.checkPaymentFarmRetail(transaction.getOrderID(), String.valueOf(PaymentUtil.getLanguageId()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentralObject<BuyIteCheckPaymentResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseCentralObject<BuyIteCheckPaymentResponse> response) {
                        if (getView() == null) {
                            return;
                        }
                        if (response.isSuccess() && response.getData() != null) {
                            getView().onCheckPaymentResult(ApiResource.success(response.getData()));
                        } else {
                            getView().onCheckPaymentResult(ApiResource.error(response.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            getView().onCheckPaymentResult(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Tells the shop that the order is paid. Does nothing without an attached view.
     */
    public void confirmTransaction(BuyItemTransactionResponse transaction) {
        if (getView() == null) {
            return;
        }
        BuyItemSuccessPaymentRequest request = new BuyItemSuccessPaymentRequest();
        request.setOrderID(transaction.getOrderID());
        request.setEntityID(AppPreferences.getDefaultInstance().getEntityId());
        request.setPaymentStatus("Paid");

        getView().onTransactionConfirmResult(ApiResource.loading());
        repository.submitSuccessPaymentFarmRetail(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentralObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseCentralObject response) {
                        if (getView() == null) {
                            return;
                        }
                        if (response.isSuccess()) {
                            getView().onTransactionConfirmResult(ApiResource.success(Boolean.TRUE));
                        } else {
                            getView().onTransactionConfirmResult(ApiResource.error(response.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            getView().onTransactionConfirmResult(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
