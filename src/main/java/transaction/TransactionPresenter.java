/*
 * Runs the transaction screen's requests: cancelling a transaction, loading its expense detail,
 * checking and calculating payment status, and submitting a payment through several repository
 * calls. Each request runs on the io scheduler and reports to the TransactionView on the main
 * thread. Cancel, payment status and expense results are wrapped in ApiResource, with a loading
 * state shown first; the other calls pass raw JSON or messages to the view. queryPaymentStatus
 * chains a status lookup into a payment submission through resolvePaymentStatus. Subscriptions are
 * kept in three fields, and detach disposes through all of them before releasing the view.
 */
package transaction;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentralObject;
import com.quatalia.farmerapps.data.model.payment.response.PaymentCentralBaseResponse;
import com.quatalia.farmerapps.data.model.payment.response.PaymentCheckPaymentStatusResponse;
import com.quatalia.farmerapps.data.model.transactionnew.request.TransactionCancelRequest;
import com.quatalia.farmerapps.data.model.transactionnew.response.TransactionNewExpenseResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.RxUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

import app.data.ApiRepository;

public class TransactionPresenter extends BasePresenter<TransactionView> {

    private final ApiRepository repository;
    /**
     * Overwritten in the onSubscribe of cancelTransaction, calculatePayment, checkPaymentStatus
     * and loadExpense, so it refers to whichever of those subscribed last.
     */
    private Disposable disposable;
    /**
     * Set only by calculatePayment, so the next calculation can dispose the previous one.
     */
    private Disposable calculationDisposable;
    /**
     * Collects the subscriptions of submitPayment, queryPaymentStatus and submitPaymentRequest;
     * each stays here until detach clears them.
     */
    private final CompositeDisposable requestDisposables = new CompositeDisposable();

    TransactionPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void detach() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        RxUtil.disposeIfNotDisposed(calculationDisposable);
        // clear disposes every stored submit and query request and keeps the container usable for
        // later ones.
        requestDisposables.clear();
        super.detach();
    }

    public void cancelTransaction(TransactionNewExpenseResponse model) {
        // Loading is shown first; the reply or error later sends a success or error resource to
        // the same view method.
        getView().showCancelResult(ApiResource.loading());

        TransactionCancelRequest request = new TransactionCancelRequest();
        // The cancel request carries only the transaction code from the given model.
        request.setTransactionCode(model.getTransactionCode());
        repository
                .cancelFarmRetailTransaction(request)
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentralObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentralObject o) {
                        if (getView() != null) {
                            if (o.isSuccess()) {
                                // Success carries just true; a failed reply carries the server's
                                // message.
                                getView().showCancelResult(ApiResource.success(true));
                            } else {
                                getView().showCancelResult(ApiResource.error(o.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showCancelResult(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The previous calculation's subscription is passed to RxUtil.disposeIfNotDisposed before
     * this request replaces it.
     */
    public void calculatePayment(String requestType, String transactionCode, String partnerId, String typeTrans) {
        checkViewAttached();

        // Disposing the earlier calculation first means a slower earlier reply can no longer reach
        // the view after a newer request has started.
        RxUtil.disposeIfNotDisposed(calculationDisposable);

        repository.checkStatusTrx2(requestType, transactionCode, partnerId, typeTrans)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored in both fields: calculationDisposable for the next
                        // calculatePayment, and disposable for detach.
                        disposable = d;
                        calculationDisposable = d;
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (getView() != null) {
                            if (jsonObject != null) {
                                // A reply whose status is false shows one fixed failure text; a
                                // null reply shows another.
                                if (jsonObject.get("status").getAsBoolean()) {
                                    getView().showCalculationResult(jsonObject);
                                } else {
                                    getView().showError("failed to calculate");
                                }
                            } else {
                                getView().showError("failed get data");
                            }
                        }

                        // Calls this observer's own empty onComplete; that does not end or dispose
                        // the subscription.
                        onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            getView().showError(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void checkPaymentStatus(TransactionNewExpenseResponse model) {
        // Loading is shown before the status lookup, as in cancelTransaction.
        getView().showPaymentStatus(ApiResource.loading());

        repository
                .getPaymentStatusFr(model.getTransactionCode())
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PaymentCentralBaseResponse<List<PaymentCheckPaymentStatusResponse>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(PaymentCentralBaseResponse<List<PaymentCheckPaymentStatusResponse>> responseExpense) {
                        if (getView() != null) {
                            // || stops before getData when isSuccess is false, so the list is only
                            // sized for a successful reply. A successful reply with an empty list
                            // is also shown as an error, using getErrorMessage.
                            if (!responseExpense.isSuccess() || responseExpense.getData().size() <= 0) {
                                getView().showPaymentStatus(ApiResource.error(responseExpense.getErrorMessage()));
                            } else {
                                // Only the first status entry reaches the view.
                                getView().showPaymentStatus(ApiResource.success(responseExpense.getData().get(0)));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showPaymentStatus(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void loadExpense(TransactionNewExpenseResponse model) {
        getView().showExpenseResult(ApiResource.loading());

        // The expense detail is looked up by the model's transaction code and payment method ID.
        repository.getFinancialCalendarDetailExpense(model.getTransactionCode(), model.getPaymentMethodID())
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentralObject<TransactionNewExpenseResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentralObject<TransactionNewExpenseResponse> responseExpense) {
                        if (getView() != null) {
                            if (responseExpense.isSuccess()) {
                                getView().showExpenseResult(ApiResource.success(responseExpense.getData()));
                            } else {
                                getView().showExpenseResult(ApiResource.error(responseExpense.getMessage()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showExpenseResult(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * This subscription is kept so that detach cancels this request.
     */
    public void submitPayment(String partnerID, String traderID, String paymentID, String channel, String path, String paymentMethod, String phoneNumber, String transactionType) {
        checkViewAttached();

        // No request starts unless a view is attached.
        if (getView() == null) return;

        // The eight arguments go to inquiryTransactionRetail2 in the order received.
        repository.inquiryTransactionRetail2(partnerID, traderID, paymentID, channel, path, paymentMethod, phoneNumber, transactionType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        requestDisposables.add(d);
                    }

                    @Override
                    public void onNext(JsonObject node) {
                        if (node != null && getView() != null) {
                            // A true status shows the whole reply as submitted; otherwise its
                            // message field is shown.
                            if (node.get("status").getAsBoolean()) {
                                getView().showPaymentSubmitted(node);
                            } else {
                                getView().showError(node.get("message").getAsString());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        if (getView() != null) {
                            getView().showError(MessageUtil.getDefaultErrorMessage(e));
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    public void queryPaymentStatus(String paymentId, String paymentChannel, String jsonPayload) {
        checkViewAttached();

        if (getView() == null) return;

        // The status endpoint takes a list, so the single payment ID is wrapped in a one-element
        // list.
        final List<String> paymentIdList = new ArrayList<>();
        paymentIdList.add(paymentId);
        // flatMap feeds the status reply into resolvePaymentStatus, and the observer receives the
        // replies of the submission that method returns, not the status reply. An error in either
        // request goes to onError.
        repository.getPaymentStatusNew(paymentIdList)
                .flatMap((PaymentCentralBaseResponse<List<PaymentCheckPaymentStatusResponse>> response) -> resolvePaymentStatus(paymentId, paymentChannel, jsonPayload, response))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        requestDisposables.add(d);
                    }

                    @Override
                    public void onNext(JsonObject object) {
                        try {
                            // A reply without a success key, or with JSON null there, shows
                            // nothing.
                            if (getView() != null && object != null
                                    && object.has("success")
                                    && !object.get("success").isJsonNull()) {
                                // Outcomes: success true with an empty ErrorCode shows success;
                                // ErrorCode TO in any letter case, such as to, shows timeout. Any
                                // other code, success false, or a missing ErrorCode shows
                                // ErrorMessage.
                                if (object.get("success").getAsBoolean()
                                        && object.has("ErrorCode")) {
                                    String errorCode = object.get("ErrorCode").getAsString();
                                    if (TextUtils.isEmpty(errorCode)) {
                                        getView().showSubmitResult(object, "success");
                                    } else if (errorCode.equalsIgnoreCase("TO")) {
                                        getView().showSubmitResult(object, "timeout");
                                    } else {
                                        getView().showSubmitError(object.get("ErrorMessage").getAsString());
                                    }
                                } else {
                                    getView().showSubmitError(object.get("ErrorMessage").getAsString());
                                }
                            }
                        } catch (Exception e) {
                            // A missing ErrorMessage or a success value that is not a boolean
                            // throws into here and is shown as a default submit error.
                            e.printStackTrace();
                            if (getView() != null) {
                                getView().showSubmitError(MessageUtil.getDefaultErrorMessage(e));
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showSubmitError(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Chooses the submit request from the status reply: the first status entry goes to
     * submitEpaymentFr. An exception while reading that entry, such as absent data or an empty
     * list, or while building that request, switches to submitEpayment with a new JSONObject. The
     * declared Exception fits the function type that flatMap accepts.
     */
    private Observable resolvePaymentStatus(String paymentId,
                                       String paymentChannel,
                                       String jsonPayload,
                                       PaymentCentralBaseResponse<List<PaymentCheckPaymentStatusResponse>>  response) throws Exception {

        Observable single;
        try {
            PaymentCheckPaymentStatusResponse resolvePayment = response.getData().get(0);
            single = repository.submitEpaymentFr(paymentId, paymentChannel, jsonPayload, resolvePayment);
        } catch (Exception e) {
            // no usable status entry: submit with an empty payload instead
            single = repository.submitEpayment(paymentId, paymentChannel, jsonPayload, new JSONObject());
        }

        return single;
    }

    public void submitPaymentRequest(String requestStatus, String merchantnum, String extPaymentRqstId, String transactionCode, String reffCode, String custAddress, String custFirstname, String custLastname, String custPartnerID, String reffNumber, String transAmount, String vat) {
        checkViewAttached();

        if (getView() == null) return;

        // All twelve arguments go to submitSuccessFr in the order received.
        repository.submitSuccessFr(requestStatus, merchantnum, extPaymentRqstId, transactionCode, reffCode, custAddress, custFirstname, custLastname, custPartnerID, reffNumber, transAmount, vat)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        requestDisposables.add(d);
                    }

                    @Override
                    public void onNext(JsonObject jsobj) {
                        if (jsobj != null && getView() != null) {
                            try {
                                // The Gson object is parsed again from its string form into an
                                // org.json JSONObject. Its getString throws JSONException when
                                // REQUEST_STATUS is missing; that exception is only printed and
                                // nothing is shown.
                                JSONObject json = new JSONObject(String.valueOf(jsobj));
                                // The match is case-sensitive; any other status shows a generic
                                // error text.
                                if (json.getString("REQUEST_STATUS").equals("SUCCESSFUL")) {
                                    getView().showRequestResult(jsobj);
                                } else {
                                    getView().showError("Something Wrong!");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showError(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
