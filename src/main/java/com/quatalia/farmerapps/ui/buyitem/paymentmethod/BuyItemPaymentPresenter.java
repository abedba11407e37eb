/*
 * Presenter for the buy-item payment screen: it loads payment options, checks the service charge
 * for a chosen method and total, fetches a member profile, and sends an order payment request
 * through one of two repository endpoints. Each public method first pushes a loading ApiResource
 * to the view, runs its request on the io scheduler, and delivers the outcome on the Android main
 * thread as a success or error ApiResource. Most calls share one disposable field, so starting a
 * new request cancels the previous one. The PaymentCheckServiceChargeResponse that
 * checkServiceCharge delivers is the same type both submit methods take as input.
 */
package com.quatalia.farmerapps.ui.buyitem.paymentmethod;

import com.google.gson.Gson;
import com.quatalia.farmerapps.data.model.LabelValue;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentralObject;
import com.quatalia.farmerapps.data.model.buyitem.request.BuyItemOrderSubmitPayment;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemPaymentOptionBaseResponse;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemTransactionResponse;
import com.quatalia.farmerapps.data.model.payment.request.PaymentAlredexRequest;
import com.quatalia.farmerapps.data.model.payment.response.PaymentCentralBaseResponse;
import com.quatalia.farmerapps.data.model.payment.response.PaymentCheckServiceChargeResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.BuyItemUtil;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.PaymentUtil;
import com.quatalia.farmerapps.util.RxUtil;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.MemberModel;

import app.data.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigInteger;
import java.util.Locale;
import java.util.UUID;

import io.reactivex.disposables.Disposable;

import retrofit2.HttpException;

public class BuyItemPaymentPresenter extends BasePresenter<BuyItemPaymentMethodView> {
    /**
     * Holds the subscription of the latest request; the load, check and submit methods dispose it
     * before subscribing, so only the newest of those requests reports to the view.
     */
    private Disposable disposable;
    private final ApiRepository repository;

    /**
     * Package-private, so only code in this package can create the presenter and supply the
     * repository.
     */
    BuyItemPaymentPresenter(ApiRepository repository){
        this.repository = repository;
    }


    public void loadPaymentOptions(String type){
        // The loading state reaches the view before checkViewAttached runs, so the view must
        // already be attached when this is called.
        getView().onPaymentOptionsLoaded(ApiResource.loading());
        String  sessionId = BuyItemUtil.getSessionValue();
        checkViewAttached();
        // Cancels any earlier request still in flight, whichever method started it, so its late
        // result cannot overwrite this one's.
        RxUtil.disposeIfNotDisposed(disposable);
        // The order of observeOn and subscribeOn does not change scheduling: the network call runs
        // on io and every callback below runs on the main thread.
        repository.getFarmRetailPaymentOption(sessionId, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentralObject<BuyItemPaymentOptionBaseResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so the next call can dispose this request.
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentralObject<BuyItemPaymentOptionBaseResponse> response) {
                        try {
                            // A response can arrive normally but still report failure; then its
                            // message is shown instead of the data.
                            if(response.isSuccess()){
                                getView().onPaymentOptionsLoaded(ApiResource.success(response.getData()));
                            }
                            else{
                                getView().onPaymentOptionsLoaded(ApiResource.error(response.getMessage()));
                            }
                        }
                        catch (Exception e){
                            // Also catches exceptions thrown by the view's success handler, which
                            // then receives the same callback again with an error.
                            getView().onPaymentOptionsLoaded(ApiResource.error(e));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onPaymentOptionsLoaded(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds a BuyItemOrderSubmitPayment from the order, the service-charge result and optional
     * account data, sends it through changePaymentFarmRetail, and reports the outcome through
     * onAccountBlockChecked as a boolean success or an error.
     */
    public void submitPayment(BuyItemTransactionResponse buyItemTransactionResponse, PaymentCheckServiceChargeResponse serviceCharge, PaymentAlredexRequest accountModel){
        getView().onAccountBlockChecked(ApiResource.loading());
        String  sessionId = BuyItemUtil.getSessionValue();
        checkViewAttached();
        RxUtil.disposeIfNotDisposed(disposable);
        // EntityID and OrderID are set here and again further down with the same values, so the
        // request ends up the same either way.
        BuyItemOrderSubmitPayment request = new BuyItemOrderSubmitPayment();
        request.setEntityID(sessionId);
        request.setOrderID(buyItemTransactionResponse.getOrderID());
        request.setApplicationId(PaymentUtil.getApplicationId());

        String appConfig = CommodityUtil.getAppConfigValue();
        String sessionConfig = CommodityUtil.getSessionConfigValue();
        // The trace id comes from the session and app config values; fetchMember computes it the
        // same way.
        String defTraceId = PaymentUtil.getTraceIdFallback(sessionConfig, appConfig);
        request.setTraceId(defTraceId);
        // 40-digit decimal numbers built from random UUIDs
        String transNo = String.format(Locale.getDefault(), "%040d", new BigInteger(UUID.randomUUID().toString().replace("-", ""), 16));
        String supplyId = String.format(Locale.getDefault(), "%040d", new BigInteger(UUID.randomUUID().toString().replace("-", ""), 16));

        // The transaction number and supply id are independent random values, fresh on every call,
        // so a retry sends new numbers.
        request.setTransacationNumber(transNo);
        request.setSupplyTransID(supplyId);
        // The username comes from the stored profile label's nama value, passed through
        // LabelValue.safeString.
        request.setAccountUsername(LabelValue.safeString(repository.loadProfileLabel().nama()));
        // Amounts are sent as strings through String.valueOf; if a getter returns a double, 1500
        // goes out as "1500.0".
        request.setTotalPaid(String.valueOf(serviceCharge.getTotalPaid()));
        request.setTotalPaidWithServiceCharge(String.valueOf(serviceCharge.getTotalPaidWithServiceCharge()));
        request.setTotalServiceCharge(String.valueOf(serviceCharge.getTotalServiceCharge()));
        request.setServiceCharge(String.valueOf(serviceCharge.getServiceCharge()));
        request.setPaymentMethodID(String.valueOf(serviceCharge.getPaymentMethodID()));
        request.setOrderID(buyItemTransactionResponse.getOrderID());
        request.setEntityID(sessionId);
        request.setServiceChargeType(String.valueOf(serviceCharge.getServiceChargeType()));
        // Uid is the order code, while OrderID above is the order id; both come from the same
        // transaction response.
        request.setUid(buyItemTransactionResponse.getOrderCode());
        // With a null accountModel the name, number, token, PIN and phone fields stay unset, and
        // the request is still sent with the order and charge fields.
        if(accountModel!= null){
            request.setAccountName(accountModel.getAccountName());
            request.setAccountNumber(accountModel.getAccountNumber());
            request.setEmoneyToken(accountModel.getEmoneyToken());
            request.setPin(accountModel.getPin());
            request.setSellerAlredexPhoneNumber(accountModel.getSellerAlredexPhoneNumber());
        }

        repository.changePaymentFarmRetail(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentralObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored in the shared field, so a later call from any method cancels this
                        // submission.
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentralObject response) {
                        try {
                            if(response.isSuccess()){
                                // The view only learns that the call succeeded; no response data
                                // is passed on.
                                getView().onAccountBlockChecked(ApiResource.success(true));
                            }
                            else{
                                getView().onAccountBlockChecked(ApiResource.error(response.getMessage()));
                            }
                        }
                        catch (Exception e){
                            getView().onAccountBlockChecked(ApiResource.error(e));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // For HTTP errors the server's own message is shown when the error body
                        // parses as a ResponseCentralObject.
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            // Read the server's message from the error body if possible
                            try {
                                Gson gson = new Gson();
                                // Reading the error body consumes it, so it is read only once
                                // here; an empty body makes Gson return null, and the resulting
                                // NullPointerException falls into the catch below.
                                ResponseCentralObject body = gson.fromJson(httpException.response().errorBody().string(), ResponseCentralObject.class);
                                getView().onAccountBlockChecked(ApiResource.error(body.getMessage()));
                            } catch (Exception jsonException) {
                                // Falls back to the original HttpException, not the parsing
                                // exception, so the view still sees the HTTP failure.
                                getView().onAccountBlockChecked(ApiResource.error(e));
                            }
                        } else {
                            getView().onAccountBlockChecked(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Builds the same request as submitPayment but sends it through submitPaymentFarmRetail and
     * reports through onBalanceSufficiencyChecked instead of onAccountBlockChecked.
     */
    public void submitOrderPayment(BuyItemTransactionResponse buyItemTransactionResponse, PaymentCheckServiceChargeResponse serviceCharge, PaymentAlredexRequest accountModel){
        getView().onBalanceSufficiencyChecked(ApiResource.loading());
        String  sessionId = BuyItemUtil.getSessionValue();
        checkViewAttached();
        // Shares the disposable with submitPayment, so starting one submission cancels the other
        // if it is still running.
        RxUtil.disposeIfNotDisposed(disposable);
        BuyItemOrderSubmitPayment request = new BuyItemOrderSubmitPayment();
        request.setEntityID(sessionId);
        request.setOrderID(buyItemTransactionResponse.getOrderID());
        request.setApplicationId(PaymentUtil.getApplicationId());

        String appConfig = CommodityUtil.getAppConfigValue();
        String sessionConfig = CommodityUtil.getSessionConfigValue();
        String defTraceId = PaymentUtil.getTraceIdFallback(sessionConfig, appConfig);
        request.setTraceId(defTraceId);
        // 40-digit decimal numbers built from random UUIDs
        String transNo = String.format(Locale.getDefault(), "%040d", new BigInteger(UUID.randomUUID().toString().replace("-", ""), 16));
        String supplyId = String.format(Locale.getDefault(), "%040d", new BigInteger(UUID.randomUUID().toString().replace("-", ""), 16));

        request.setTransacationNumber(transNo);
        request.setSupplyTransID(supplyId);
        request.setAccountUsername(LabelValue.safeString(repository.loadProfileLabel().nama()));
        request.setTotalPaid(String.valueOf(serviceCharge.getTotalPaid()));
        request.setTotalPaidWithServiceCharge(String.valueOf(serviceCharge.getTotalPaidWithServiceCharge()));
        request.setTotalServiceCharge(String.valueOf(serviceCharge.getTotalServiceCharge()));
        request.setServiceCharge(String.valueOf(serviceCharge.getServiceCharge()));
        request.setPaymentMethodID(String.valueOf(serviceCharge.getPaymentMethodID()));
        request.setOrderID(buyItemTransactionResponse.getOrderID());
        request.setEntityID(sessionId);
        request.setServiceChargeType(String.valueOf(serviceCharge.getServiceChargeType()));
        request.setUid(buyItemTransactionResponse.getOrderCode());
        // Account fields are copied only when present; the rest of the request does not depend on
        // them.
        if(accountModel!= null){
            request.setAccountName(accountModel.getAccountName());
            request.setAccountNumber(accountModel.getAccountNumber());
            request.setEmoneyToken(accountModel.getEmoneyToken());
            request.setPin(accountModel.getPin());
            request.setSellerAlredexPhoneNumber(accountModel.getSellerAlredexPhoneNumber());
        }

        // Success, server-reported failure and HTTP error bodies are handled the same way as in
        // submitPayment, only reported to a different view callback.
        repository.submitPaymentFarmRetail(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentralObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentralObject response) {
                        try {
                            if(response.isSuccess()){
                                // Success carries only true; the view gets no transaction data
                                // from this response.
                                getView().onBalanceSufficiencyChecked(ApiResource.success(true));
                            }
                            else{
                                getView().onBalanceSufficiencyChecked(ApiResource.error(response.getMessage()));
                            }
                        }
                        catch (Exception e){
                            getView().onBalanceSufficiencyChecked(ApiResource.error(e));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The server's message is taken from the HTTP error body when it parses,
                        // otherwise the raw error is reported.
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            // Read the server's message from the error body if possible
                            try {
                                Gson gson = new Gson();
                                ResponseCentralObject body = gson.fromJson(httpException.response().errorBody().string(), ResponseCentralObject.class);
                                getView().onBalanceSufficiencyChecked(ApiResource.error(body.getMessage()));
                            } catch (Exception jsonException) {
                                getView().onBalanceSufficiencyChecked(ApiResource.error(e));
                            }
                        } else {
                            getView().onBalanceSufficiencyChecked(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Asks the repository for the service charge of paymentId applied to total and passes the
     * resulting PaymentCheckServiceChargeResponse to the view.
     */
    public void checkServiceCharge(String paymentId, double total){
        getView().onServiceChargeChecked(ApiResource.loading());
        // The session value is fetched but not passed to the request.
        BuyItemUtil.getSessionValue();
        checkViewAttached();
        // Disposing here also cancels a pending submission or options load, since all of them
        // share the field.
        RxUtil.disposeIfNotDisposed(disposable);
        repository.checkServiceCharge(paymentId, total)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PaymentCentralBaseResponse<PaymentCheckServiceChargeResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(PaymentCentralBaseResponse<PaymentCheckServiceChargeResponse> response) {
                        try {
                            if(response.isSuccess()){
                                getView().onServiceChargeChecked(ApiResource.success(response.getData()));
                            }
                            else{
                                // This response type reports failure through getErrorMessage
                                // rather than getMessage.
                                getView().onServiceChargeChecked(ApiResource.error(response.getErrorMessage()));
                            }
                        }
                        catch (Exception e){
                            getView().onServiceChargeChecked(ApiResource.error(e));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onServiceChargeChecked(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches a member profile through the AlreDex library. The local repository shadows the
     * ApiRepository field.
     */
    public void fetchMember(String memberAccount){
        // The profile is fetched through the AlreDex library component, not through the injected
        // ApiRepository.
        KpRepository repository = AlreDexApp.getAppComponent().getComponent();
        // Unlike the other methods, this one neither checks the view nor disposes the earlier
        // request first, yet its subscription still replaces the shared field below.
        getView().onMemberLoaded(ApiResource.loading());
        String sessionConfig = CommodityUtil.getSessionConfigValue();
        String appConfig = CommodityUtil.getAppConfigValue();
        String defTraceId = PaymentUtil.getTraceIdFallback(sessionConfig, appConfig);
        // The second argument is passed as an empty string; the application id and trace id are
        // built the same way as for payments.
        repository.fetchMemberProfileById(memberAccount, "", PaymentUtil.getApplicationId(), defTraceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MemberModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Overwrites the shared field, so the next call to another method disposes
                        // this member request and can no longer reach an earlier one.
                        disposable = d;

                    }

                    @Override
                    public void onNext(MemberModel memberModel) {
                        try {
                            // The MemberModel is passed on as it arrives; no success flag is
                            // checked, so only a stream error or an exception in the view handler
                            // becomes an error state.
                            getView().onMemberLoaded(ApiResource.success(memberModel));
                        }
                        catch (Exception e){
                            getView().onMemberLoaded(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure from the library call, including HTTP errors, is passed on
                        // as the raw throwable without reading the error body.
                        getView().onMemberLoaded(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
