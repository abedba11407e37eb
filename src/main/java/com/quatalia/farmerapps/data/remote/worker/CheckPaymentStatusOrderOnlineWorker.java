/*
 * Checks whether an online order has been paid and, if so, reports it to the server as paid, as
 * background work. doWork turns the "json" input into a transaction notification and uses its
 * transaction code as the order id. It then asks the repository for the payment status. When that
 * response succeeds and its status counts as paid, a second request marks the order "Paid" for the
 * stored entity id; it is nested in the first observer's onNext. The shared one-element flag is
 * set by either observer's onError or by an exception during the check, and that turns the result
 * into retry instead of success.
 */
package com.quatalia.farmerapps.data.remote.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.base.ResponseCentralObject;
import com.quatalia.farmerapps.data.model.buyitem.BuyItemTransactionNotification;
import com.quatalia.farmerapps.data.model.buyitem.request.BuyItemSuccessPaymentRequest;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyIteCheckPaymentResponse;
import com.quatalia.farmerapps.util.PaymentUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.local.AppPreferences;

import app.data.ApiRepository;

public class CheckPaymentStatusOrderOnlineWorker extends Worker {
    /**
     * Kept so doWork can reach the application component and get the repository from it.
     */
    private Context context;

    public CheckPaymentStatusOrderOnlineWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        String json = getInputData().getString("json");
        // Gson returns null for a null string, so a missing "json" key leads to an exception on
        // the next line, before any request is made.
        BuyItemTransactionNotification buyItemTransactionNotification = new Gson().fromJson(json, BuyItemTransactionNotification.class);
        String orderId = buyItemTransactionNotification.getTransactionCode();
        // Read once, before the requests; the paid report sends this value as the entity id.
        String entityId = AppPreferences.getDefaultInstance().getEntityId();

        ApiRepository apiRepository = BoilerplateApplication.getInstance(context).getApplicationComponent().getApiRepository();
        // Both requests run on the io scheduler. doWork waits for them to finish, and a failure
        // makes the work retry.
        final boolean[] failed = {false};
        apiRepository.checkPaymentFarmRetail(orderId, String.valueOf(PaymentUtil.getLanguageId()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .blockingSubscribe(new Observer<ResponseCentralObject<BuyIteCheckPaymentResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseCentralObject<BuyIteCheckPaymentResponse> buyIteCheckPaymentResponseResponseCentralObject) {
                        // Catches anything thrown while checking the response, such as a null data
                        // or payment object, and counts it as a failure so the work is retried.
                        try {
                            // A successful response whose status is not paid leaves the flag
                            // false, so the work ends in success without submitting anything and
                            // is not checked again.
                            if (buyIteCheckPaymentResponseResponseCentralObject.isSuccess() && PaymentUtil.isPaidStatus(buyIteCheckPaymentResponseResponseCentralObject.getData().getPayment().getPaymentStatus())) {
                                BuyItemSuccessPaymentRequest successPaymentRequest = new BuyItemSuccessPaymentRequest();
                                successPaymentRequest.setOrderID(orderId);
                                successPaymentRequest.setEntityID(entityId);
                                // The literal "Paid" is sent whatever exact status string
                                // PaymentUtil accepted as paid.
                                successPaymentRequest.setPaymentStatus("Paid");

                                // Blocking inside onNext makes the submission finish before the
                                // outer subscription ends, so its error can still set the flag
                                // before doWork reads it.
                                apiRepository.submitSuccessPaymentFarmRetail(successPaymentRequest)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeOn(Schedulers.io())
                                        .blockingSubscribe(new Observer<ResponseCentralObject>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onNext(ResponseCentralObject responseCentralObject) {

                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                // A failed submission retries the whole worker, so
                                                // the payment status is checked again before the
                                                // next submit.
                                                failed[0] = true;
                                            }

                                            @Override
                                            public void onComplete() {

                                            }
                                        });
                            }
                        } catch (Exception e) {
                            failed[0] = true;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Covers a failed status check, for example a network error; nothing is
                        // submitted and the work is retried.
                        failed[0] = true;
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Retry is requested when the check or the submission failed.
        return failed[0] ? Result.retry() : Result.success();
    }
}
