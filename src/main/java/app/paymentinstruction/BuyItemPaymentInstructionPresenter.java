package app.paymentinstruction;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentralObject;
import com.quatalia.farmerapps.data.model.buyitem.request.BuyItemSuccessPaymentRequest;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyIteCheckPaymentResponse;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemTransactionResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.PaymentUtil;
import com.quatalia.farmerapps.util.RxUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.data.ApiRepository;
import app.local.AppPreferences;

/**
 * Checks the payment of a shop order and, once the screen has seen it paid, tells the shop the
 * order is paid.
 */
public class BuyItemPaymentInstructionPresenter extends BasePresenter<BuyItemPaymentInstructionView> {

    private final ApiRepository repository;
    private Disposable checkDisposable;
    private Disposable confirmDisposable;

    BuyItemPaymentInstructionPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void detachView() {
        RxUtil.disposeIfNotDisposed(checkDisposable);
        RxUtil.disposeIfNotDisposed(confirmDisposable);
        super.detachView();
    }

    public void checkPaymentStatus(BuyItemTransactionResponse transaction) {
        if (getView() == null || transaction == null) return;
        // A newer check replaces the one still running.
        RxUtil.disposeIfNotDisposed(checkDisposable);
        getView().onCheckPaymentResult(ApiResource.loading());
        repository.checkPaymentFarmRetail(transaction.getOrderCode(), String.valueOf(PaymentUtil.getLanguageId()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentralObject<BuyIteCheckPaymentResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        checkDisposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentralObject<BuyIteCheckPaymentResponse> response) {
                        if (getView() == null) return;
                        try {
                            if (response.isSuccess() && response.getData() != null) {
                                getView().onCheckPaymentResult(ApiResource.success(response.getData()));
                            } else {
                                getView().onCheckPaymentResult(ApiResource.error(response.getMessage()));
                            }
                        } catch (Exception e) {
                            getView().onCheckPaymentResult(ApiResource.error(e));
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

    public void confirmTransaction(BuyItemTransactionResponse transaction) {
        if (getView() == null || transaction == null) return;
        RxUtil.disposeIfNotDisposed(confirmDisposable);
        getView().onTransactionConfirmResult(ApiResource.loading());
        BuyItemSuccessPaymentRequest request = new BuyItemSuccessPaymentRequest();
        request.setOrderID(transaction.getOrderID());
        request.setEntityID(AppPreferences.getDefaultInstance().getEntityId());
        request.setPaymentStatus("Paid");
        repository.submitSuccessPaymentFarmRetail(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentralObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        confirmDisposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentralObject response) {
                        if (getView() == null) return;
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
