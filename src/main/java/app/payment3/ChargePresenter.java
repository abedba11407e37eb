/*
 * Runs a payment flow through the repository. charge posts a method ID and amount and keeps the
 * returned data object. loadBankInfo fetches the supplier's bank details. submitTransaction builds
 * the payment list and body and hands them to sendPayment, and requestStatus posts a status query.
 * Each request runs on the io scheduler and delivers on the Android main thread, and every
 * callback checks getView() before touching the view, since the view may be detached by then.
 * submitTransaction takes the charge and bank data as arguments, so results from charge and
 * loadBankInfo reach it only if the caller passes them in.
 */
package app.payment3;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.PaymentMethodTrace;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;
import com.quatalia.koltipaylib.ui.payment.model.KpPaymentRespons;

import io.gsonfire.builders.JsonObjectBuilder;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;

public class ChargePresenter extends KpBasePresenter<ChargeView> {

    /**
     * Supplies preference-based URLs, headers, stored tokens, the payment payload and the request
     * observables for every call here.
     */
    private final KpRepository api;
    private int retryCount = 2;
    /**
     * Last JSON object found under "results" by loadBankInfo; stays null until a response of that
     * shape arrives.
     */
    private JsonObject bankInfo;
    /**
     * Last JSON object found under "data" by charge; stays null until a response of that shape
     * arrives.
     */
    private JsonObject chargeResult;

    public ChargePresenter(KpRepository api) {
        this.api = api;
    }

    public void attachView(ChargeView view) {
        super.attachView(view);
    }

    /**
     * Posts the chosen method and amount to the URL stored under "payment_charge". isFromRequest
     * is not used here and is passed unchanged to showTransaction.
     */
    public void charge(PaymentMethodTrace trace, String totalPaid, boolean isFromRequest) {
        String url = api.getPrefOrDefault("payment_charge");
        // For example, a method ID of 3 and totalPaid "50000" give
        // {"data":{"PaymentMethodID":3,"TotalPaid":"50000"}}.
        JsonObject data = new JsonObjectBuilder()
                .set("data", new JsonObjectBuilder()
                        .set("PaymentMethodID", trace.getPaymentMethodID())
                        .set("TotalPaid", totalPaid)
                ).build();
        // subscribeOn moves the network call onto the io scheduler, and observeOn delivers every
        // callback on the main thread, so the view methods run on the UI thread.
        api.postPayment2(url, api.buildHeaders(true), data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject response) {
                        // Only a response passing this check on its data entry updates
                        // chargeResult and the view; anything else shows "error data".
                        if (response.get("data") != null && response.get("data").isJsonObject()) {
                            chargeResult = response.get("data").getAsJsonObject();
                            // The view can be detached before the response arrives, so
                            // chargeResult is still stored even when nothing can be shown.
                            if (getView() != null)
                                getView().showTransaction(chargeResult, isFromRequest);
                        } else if (getView() != null) {
                            getView().showMessage2("error data");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message passed to the view is the exception's own message, which may
                        // be null.
                        e.printStackTrace();
                        if (getView() != null)
                            getView().showMessage2(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Wraps the caller's object under "data" and posts it to the URL stored under
     * "payment_status"; returns before sending anything when no view is attached.
     */
    public void requestStatus(JsonObject data) {
        checkViewAttached();
        if (getView() == null) return;

        String url = api.getPrefOrDefault("payment_status");
        HashMap<String, String> headers = api.buildHeaders(true);
        JsonObject object = new JsonObjectBuilder()
                .set("data", data).build();
        api.postSubmitPayment2(url, headers, object)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<KpPaymentRespons>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(KpPaymentRespons response) {
                        if (getView() == null) return;
                        if (response == null) return;
                        // Only a successful response reaches the view; a null or unsuccessful
                        // response ends silently with no message.
                        if (response.isSuccess()) {
                            getView().showChargeSuccess(response.getPayment());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null)
                            getView().showMessage2(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Queries the "payment_bank" URL with the supplier from the stored payment payload, and stores
     * and shows the bank details it returns.
     */
    public void loadBankInfo() {
        checkViewAttached();
        JsonObject payload = api.getPaymentPayload();
        HashMap<String, String> map = new HashMap<>();
        String url = api.getPrefOrDefault("payment_bank");
        // A payload without SupplierID sends an empty SupplierID rather than leaving the parameter
        // out; SupplierType is always sent as "Farmer".
        map.put("SupplierID", payload.get("SupplierID") != null ? payload.get("SupplierID").getAsString() : "");
        map.put("SupplierType", "Farmer");

        // Uses buildHeaders(false), where the post requests in this class pass true.
        api.getPayment(url, api.buildHeaders(false), map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject response) {
                        // Only a JSON object under "results" is kept; any other JSON type leaves
                        // bankInfo and the view unchanged.
                        if (response.get("results").isJsonObject()) {
                            bankInfo = response.get("results").getAsJsonObject();
                            if (getView() != null)
                                getView().showBankInfo(bankInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Errors here go to showError with code 0, not to showMessage2 as in the
                        // other requests.
                        if (getView() != null)
                            getView().showError(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Posts the assembled body, wrapped under "data", to the given URL with the given headers, and
     * turns the response into success or a message.
     */
    public void sendPayment(String url, HashMap headers, JsonObject data) {
        checkViewAttached();
        if (getView() == null) return;

        JsonObject object = new JsonObjectBuilder()
                .set("data", data).build();
        api.postSubmitPayment2(url, headers, object)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<KpPaymentRespons>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(KpPaymentRespons response) {
                        // Outcomes: a null response, an unsuccessful one, or a successful one with
                        // a null status ID all show "failed connected to server."; status ID 99
                        // shows the server's error message; any other status ID calls
                        // showPaymentSuccess.
                        if (getView() == null) return;
                        if (response == null) {
                            getView().showMessage2("failed connected to server.");
                            return;
                        }

                        if (response.isSuccess()) {
                            if (response.getPayment().getPaymentStatusId() != null) {
                                if (response.getPayment().getPaymentStatusId().intValue() == 99) {
                                    // An error message that is null or empty falls back to the
                                    // generic text, so with status 99 and errorMessage "" the user
                                    // sees "failed connected to server.".
                                    String msg = response.getErrorMessage() != null && response.getErrorMessage().length() > 0
                                            ? response.getErrorMessage() : "failed connected to server.";
                                    getView().showMessage2(msg);
                                } else {
                                    getView().showPaymentSuccess(response.getPayment());
                                }
                            } else {
                                getView().showMessage2("failed connected to server.");
                            }
                        } else {
                            getView().showMessage2("failed connected to server.");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null)
                            getView().showMessage2(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds the payment detail list and the final body, then hands them to sendPayment. uid is
     * read once, on the next lines outside any try block, unlike every later field.
     */
    public void submitTransaction(PaymentMethodTrace trace, JsonObject chargeResult,
                                   JsonObject bankInfo, String selectedMerchant, String selectedMemberValue,
                                   String totalPaid, boolean isReserved, boolean isSplit, String token,
                                   String pin, JsonObject _transaction) {
        // The submit URL comes from the "payment_submit" preference; sendPayment receives it
        // together with buildHeaders(true).
        String url = api.getPrefOrDefault("payment_submit");
        String uid = _transaction.get("uid") != null ? _transaction.get("uid").getAsString() : "";
        // The merchant and member entries get distinct IDs from the transaction uid, e.g. "T1"
        // gives "T1_a" and "T1_b"; a missing uid gives "_a" and "_b".
        String uidMerch = uid + "_a";
        String uidMember = uid + "_b";

        //compile payment list
        int pmId;
        // Filled after the try blocks, with the entries chosen by isSplit and isReserved.
        JsonArray paymentlist = new JsonArray();

        //merchant payment
        JsonObject source1 = new JsonObject(), source2 = new JsonObject();

        // source1 is the merchant entry: method 1, amount selectedMerchant, the stored merchant
        // token, and the token argument as uid unless token is empty. source2 is a member
        // placeholder with method 0 and zero amounts.
        try {
            source1 = new JsonObjectBuilder()
                    .set("uid", "".equalsIgnoreCase(token) ? uidMerch : token) //uid merchant
                    .set("PaymentMethodID", 1)
                    .set("ServiceChargeType", 2)
                    .set("ServiceCharge", 0)
                    .set("TotalServiceCharge", 0)
                    .set("TotalPaid", selectedMerchant)
                    .set("TotalPaidWithServiceCharge", 0)
                    .set("EmoneyToken", api.loadToken("token_Merchant"))
                    .set("PIN", "")
                    .set("DetailNotes", "").build();

            source2 = new JsonObjectBuilder()
                    .set("uid", uidMember) //uid
                    .set("PaymentMethodID", 0)
                    .set("ServiceChargeType", 0)
                    .set("ServiceCharge", 0)
                    .set("TotalServiceCharge", 0)
                    .set("TotalPaid", 0)
                    .set("TotalPaidWithServiceCharge", 0)
                    .set("EmoneyToken", "")
                    .set("PIN", "")
                    .set("DetailNotes", "").build();
        } catch (Exception e) {
            // The returned message is discarded, so a failure here leaves source1 and source2 as
            // the empty objects from their declaration and the method carries on.
            e.getMessage();
        }

        JsonObject detailPayment = new JsonObject();
        try {
            // The member entry copies the fee fields from chargeResult as strings, using "" for
            // any that are missing, and adds the member amount, the stored member token and the
            // PIN.
            detailPayment = new JsonObjectBuilder()
                    .set("uid", uidMember) //uid
                    .set("PaymentMethodID", trace.getPaymentMethodID())
                    .set("ServiceChargeType", chargeResult.get("ServiceChargeType") != null ? chargeResult.get("ServiceChargeType").getAsString() : "")
                    .set("ServiceCharge", chargeResult.get("ServiceCharge") != null ? chargeResult.get("ServiceCharge").getAsString() : "")
                    .set("TotalServiceCharge", chargeResult.get("TotalServiceCharge") != null ? chargeResult.get("TotalServiceCharge").getAsString() : "")
                    .set("TotalPaid", selectedMemberValue != null ? selectedMemberValue : "")
                    .set("TotalPaidWithServiceCharge", chargeResult.get("TotalPaidWithServiceCharge") != null ? chargeResult.get("TotalPaidWithServiceCharge").getAsString() : "")
                    .set("EmoneyToken", api.loadToken("token_Member"))
                    .set("PIN", pin)
                    .set("DetailNotes", "").build();
        } catch (Exception e) {
            e.getMessage();
            // Split reserved payments never use detailPayment (they send source1 and source2), so
            // only that combination continues after a failure here; every other case stops with
            // "error data" and sends nothing.
            if (!(isSplit && isReserved)) {
                if (getView() != null)
                    getView().showMessage2("error data");
                return;
            }
        }

        // Split payments use method ID 99 in the body and put the merchant entry first: reserved
        // gives [source1, source2], non-reserved gives [source1, detailPayment]. Otherwise the
        // trace's method ID is used and the list holds only detailPayment.
        if (isSplit) {
            pmId = 99;

            if (isReserved) {
                paymentlist.add(source1);
                paymentlist.add(source2);
            } else {
                paymentlist.add(source1);
                paymentlist.add(detailPayment);
            }

        } else {
            pmId = trace.getPaymentMethodID();
            paymentlist.add(detailPayment);
        }

        JsonObject finalData = new JsonObject();
        try {
            // Each transaction field becomes "" when absent; a field holding an object or array
            // makes getAsString throw, which lands in the outer catch and aborts the submit.
            String SupplyTransID = _transaction.get("SupplyTransID") != null ? _transaction.get("SupplyTransID").getAsString() : "";
            String PartnerName = _transaction.get("PartnerName") != null ? _transaction.get("PartnerName").getAsString() : "";
            String BuyingUnitName = _transaction.get("BuyingUnitName") != null ? _transaction.get("BuyingUnitName").getAsString() : "";
            String BuyingUnitID = _transaction.get("BuyingUnitID") != null ? _transaction.get("BuyingUnitID").getAsString() : "";
            String TransactionDate = _transaction.get("TransactionDate") != null ? _transaction.get("TransactionDate").getAsString() : "";
            String TransactionNumber = _transaction.get("TransactionNumber") != null ? _transaction.get("TransactionNumber").getAsString() : "";
            String SupplierID = _transaction.get("SupplierID") != null ? _transaction.get("SupplierID").getAsString() : "";
            String SupplierName = _transaction.get("SupplierName") != null ? _transaction.get("SupplierName").getAsString() : "";
            String SupplierType = _transaction.get("SupplierType") != null ? _transaction.get("SupplierType").getAsString() : "";
            String BankCode = _transaction.get("BankCode") != null ? _transaction.get("BankCode").getAsString() : "";
            String BankName = _transaction.get("BankName") != null ? _transaction.get("BankName").getAsString() : "";
            String AccountNumber = _transaction.get("AccountNumber") != null ? _transaction.get("AccountNumber").getAsString() : "";
            String AccountName = _transaction.get("AccountName") != null ? _transaction.get("AccountName").getAsString() : "";
            String AccountEmoney = _transaction.get("AccountEmoney") != null ? _transaction.get("AccountEmoney").getAsString() : "";
            String AccountUsername = _transaction.get("AccountUsername") != null ? _transaction.get("AccountUsername").getAsString() : "";
            String AccountPhoneNumber = _transaction.get("AccountPhoneNumber") != null ? _transaction.get("AccountPhoneNumber").getAsString() : "";
            String PaymentMethodID = _transaction.get("PaymentMethodID") != null ? _transaction.get("PaymentMethodID").getAsString() : "";
            String FCMToken = _transaction.get("FCMToken") != null ? _transaction.get("FCMToken").getAsString() : "";
            String IsLoanRepayment = _transaction.get("IsLoanRepayment") != null ? _transaction.get("IsLoanRepayment").getAsString() : "";

            // A non-null bankInfo replaces all seven bank and account fields, and a key it lacks
            // becomes "" instead of keeping the transaction's value: for example, a transaction
            // BankCode "X" with no BankCode in bankInfo sends "".
            if (bankInfo != null) {
                BankCode = bankInfo.get("BankCode") != null ? bankInfo.get("BankCode").getAsString() : "";
                BankName = bankInfo.get("BankName") != null ? bankInfo.get("BankName").getAsString() : "";
                AccountNumber = bankInfo.get("AccountNumber") != null ? bankInfo.get("AccountNumber").getAsString() : "";
                AccountName = bankInfo.get("AccountName") != null ? bankInfo.get("AccountName").getAsString() : "";
                AccountEmoney = bankInfo.get("AccountEmoney") != null ? bankInfo.get("AccountEmoney").getAsString() : "";
                AccountUsername = bankInfo.get("AccountUsername") != null ? bankInfo.get("AccountUsername").getAsString() : "";
                AccountPhoneNumber = bankInfo.get("AccountPhoneNumber") != null ? bankInfo.get("AccountPhoneNumber").getAsString() : "";
            }

            JsonObject _LoanRepayment = null;
            try {
                // Yields null when LoanRepayment is absent; a value that is not an object throws
                // here, is printed, and leaves the value null, so the submit still goes ahead.
                _LoanRepayment = _transaction.getAsJsonObject("LoanRepayment");
                String _LoanRepay = " " + _LoanRepayment;
            }catch (Exception e) {
                e.printStackTrace();
            }

            finalData = new JsonObject();
            finalData.addProperty("uid", uid);
            finalData.addProperty("SupplyTransID", SupplyTransID);
            finalData.addProperty("PartnerName", PartnerName);
            finalData.addProperty("BuyingUnitName", BuyingUnitName);
            finalData.addProperty("BuyingUnitID", BuyingUnitID);
            finalData.addProperty("TransactionDate", TransactionDate);
            finalData.addProperty("TransactionNumber", TransactionNumber);
            finalData.addProperty("SupplierID", SupplierID);
            finalData.addProperty("SupplierName", SupplierName);
            finalData.addProperty("SupplierType", SupplierType);
            finalData.addProperty("BankCode", BankCode);
            finalData.addProperty("BankName", BankName);
            finalData.addProperty("AccountNumber", AccountNumber);
            finalData.addProperty("AccountName", AccountName);
            finalData.addProperty("AccountEmoney", AccountEmoney);
            finalData.addProperty("AccountUsername", AccountUsername);
            finalData.addProperty("AccountPhoneNumber", AccountPhoneNumber);
            finalData.addProperty("FCMToken", FCMToken);
            // The method ID sent in the body is pmId from the branch above, not the one read from
            // the transaction.
            finalData.addProperty("PaymentMethodID", pmId);
            finalData.addProperty("TotalPaid", totalPaid);
            finalData.addProperty("Notes", "");
            finalData.addProperty("FarmerSignature", "");
            // LanguageID is sent as the string form of whatever getKpPaymentReference returns.
            finalData.addProperty("LanguageID", api.getKpPaymentReference().toString());
            finalData.addProperty("IsLoanRepayment", IsLoanRepayment);
            // Gson's add stores a JSON null when _LoanRepayment is null, so the key is always
            // present in the body.
            finalData.add("LoanRepayment", _LoanRepayment);
            finalData.add("PaymentDetail", paymentlist);

            if (!finalData.isJsonNull()) {
                // From here, the response is handled entirely in sendPayment's observer.
                this.sendPayment(url, api.buildHeaders(true), finalData);
            } else {
                if (getView() != null)
                    getView().showMessage2("error data");
            }

        } catch (Exception e) {
            // Any failure while assembling the body ends here: no request is sent and the view is
            // told.
            e.getMessage();
            if (getView() != null)
                getView().showMessage2("error data");
        }
    }
}
