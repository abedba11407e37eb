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

import app.rx.Disposable;

/**
 * Drives the payment steps: bank info, charge calculation, submission and status check. Every call
 * starts its own subscription, and no handle is kept for cancelling.
 */
public class ChargePresenter extends KpBasePresenter<ChargeView> {

    private final KpRepository api;
    private int retryCount = 2;
    /**
     * Set from the last response. submitTransaction has parameters with these same names that
     * shadow both fields, so it only sees what its caller passes.
     */
    private JsonObject bankInfo;
    private JsonObject chargeResult;

    public ChargePresenter(KpRepository api) {
        this.api = api;
    }

    public void attachView(ChargeView view) {
        super.attach(view);
    }

    /**
     * Asks the server for the charge on the chosen method. totalPaid is sent exactly as given,
     * unparsed.
     */
    public void charge(PaymentMethodTrace trace, String totalPaid, boolean isFromRequest) {
        String url = api.getPrefOrDefault("payment_charge");
        JsonObject data = new JsonObjectBuilder()
                .c("data", new JsonObjectBuilder()
                        .e("PaymentMethodID", trace.getPaymentMethodID())
                        .f("TotalPaid", totalPaid)
                ).build();
        api.postPayment2(url, api.buildHeaders(true), data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.c())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject response) {
                        // Only a response passing this check on its data entry updates
                        // chargeResult and the view; anything else shows nothing.
                        if (response.D("data").u()) {
                            chargeResult = response.D("data").getAsJsonObject();
                            getView().showTransaction(chargeResult, isFromRequest);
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
     * Same request as PaymentStatusPresenter.checkStatus, but success goes to showChargeSuccess
     * and errors to showMessage2.
     */
    public void requestStatus(JsonObject data) {
        checkViewAttached();
        if (getView() == null) return;

        String url = api.getPrefOrDefault("payment_status");
        HashMap<String, String> headers = api.buildHeaders(true);
        JsonObject object = new JsonObjectBuilder()
                .b("data", data).build();
        api.postSubmitPayment2(url, headers, object)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.c())
                .subscribe(new Observer<KpPaymentRespons>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(KpPaymentRespons response) {
                        if (getView() == null) return;
                        if (response == null) return;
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
     * A payload without SupplierID sends an empty string, and SupplierType is always Farmer.
     * Unlike the other calls, headers are built with false.
     */
    public void loadBankInfo() {
        checkViewAttached();
        JsonObject obj = api.getPaymentPayload();
        HashMap<String, String> map = new HashMap<>();
        String url = api.getPrefOrDefault("payment_bank");
        map.put("SupplierID", obj.D("SupplierID") != null ? obj.D("SupplierID").getAsString() : "");
        map.put("SupplierType", "Farmer");

        api.fetchPayment(url, api.buildHeaders(false), map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.c())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject response) {
                        // Only a response passing this check on results sets bankInfo and updates
                        // the view.
                        if (response.D("results").u()) {
                            bankInfo = response.D("results").getAsJsonObject();
                            getView().showBankInfo(bankInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null)
                            getView().showError(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Outcome rules: a null response, an unsuccessful one, a missing status id or status id 99 all
     * end in a message. Any other status id counts as paid.
     */
    public void sendPayment(String url, HashMap headers, JsonObject data) {
        checkViewAttached();
        if (getView() == null) return;

        JsonObject object = new JsonObjectBuilder()
                .b("data", data).build();
        api.postSubmitPayment2(url, headers, object)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.c())
                .subscribe(new Observer<KpPaymentRespons>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(KpPaymentRespons response) {
                        if (getView() == null) return;
                        if (response == null) {
                            getView().showMessage2("failed connected to server.");
                            return;
                        }

                        if (response.isSuccess()) {
                            if (response.getPayment().getPaymentStatusId() != null) {
                                if (response.getPayment().getPaymentStatusId().intValue() == 99) {
                                    // Prefers the server's error text; null or empty falls back to
                                    // the generic message.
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
     * read on the next lines outside any try block, unlike every later field.
     */
    public void submitTransaction(PaymentMethodTrace trace, JsonObject chargeResult,
                                   JsonObject bankInfo, String selectedMerchant, String selectedMemberValue,
                                   String totalPaid, boolean isReserved, boolean isSplit, String token,
                                   String pin, JsonObject _transaction) {
        String url = api.getPrefOrDefault("payment_submit");
        // Suffixes keep the two detail entries apart. For example, uid "T1" gives "T1_a" for the
        // merchant and "T1_b" for the member.
        String uidMerch = _transaction.D("uid").getAsString() + "_a";
        String uidMember = _transaction.D("uid").getAsString() + "_b";

        //compile payment list
        int pmId;
        JsonArray paymentlist = new JsonArray();

        //merchant payment
        JsonObject source1 = new JsonObject(), source2 = new JsonObject();

        // If building fails, the empty objects above stay in place, so the list still receives
        // entries.
        try {
            // Merchant leg. An empty token falls back to the derived merchant uid; a null token is
            // used as is.
            source1 = new JsonObjectBuilder()
                    .f("uid", "".equalsIgnoreCase(token) ? uidMerch : token) //uid merchant
                    .e("PaymentMethodID", 1)
                    .e("ServiceChargeType", 2)
                    .e("ServiceCharge", 0)
                    .e("TotalServiceCharge", 0)
                    .f("TotalPaid", selectedMerchant)
                    .e("TotalPaidWithServiceCharge", 0)
                    .f("EmoneyToken", api.loadToken("token_Merchant"))
                    .f("PIN", "")
                    .f("DetailNotes", "").build();

            // Member placeholder with method 0 and zero amounts. It is used only when the payment
            // is both split and reserved.
            source2 = new JsonObjectBuilder()
                    .f("uid", uidMember) //uid
                    .e("PaymentMethodID", 0)
                    .e("ServiceChargeType", 0)
                    .e("ServiceCharge", 0)
                    .e("TotalServiceCharge", 0)
                    .e("TotalPaid", 0)
                    .e("TotalPaidWithServiceCharge", 0)
                    .f("EmoneyToken", "")
                    .f("PIN", "")
                    .f("DetailNotes", "").build();
        } catch (Exception e) {
            e.getMessage();
        }

        JsonObject detailPayment = new JsonObject();
        try {
            // Member leg from the charge result. Any charge field read as null becomes an empty
            // string, and so does a null selectedMemberValue.
            detailPayment = new JsonObjectBuilder()
                    .f("uid", uidMember) //uid
                    .e("PaymentMethodID", trace.getPaymentMethodID())
                    .f("ServiceChargeType", chargeResult.D("ServiceChargeType") != null ? chargeResult.D("ServiceChargeType").getAsString() : "")
                    .f("ServiceCharge", chargeResult.D("ServiceCharge") != null ? chargeResult.D("ServiceCharge").getAsString() : "")
                    .f("TotalServiceCharge", chargeResult.D("TotalServiceCharge") != null ? chargeResult.D("TotalServiceCharge").getAsString() : "")
                    .f("TotalPaid", selectedMemberValue != null ? selectedMemberValue : "")
                    .f("TotalPaidWithServiceCharge", chargeResult.D("TotalPaidWithServiceCharge") != null ? chargeResult.D("TotalPaidWithServiceCharge").getAsString() : "")
                    .f("EmoneyToken", api.loadToken("token_Member"))
                    .f("PIN", pin)
                    .f("DetailNotes", "").build();
        } catch (Exception e) {
            e.getMessage();
        }

        // List shapes: split and reserved gives merchant plus placeholder; split only gives
        // merchant plus member detail; not split gives member detail alone. Split payments report
        // method 99 at the top level.
        if (isSplit) {
            pmId = 99;

            if (isReserved) {
                paymentlist.y(source1);
                paymentlist.y(source2);
            } else {
                paymentlist.y(source1);
                paymentlist.y(detailPayment);
            }

        } else {
            pmId = trace.getPaymentMethodID();
            paymentlist.y(detailPayment);
        }

        JsonObject finalData = new JsonObject();
        try {
            // Each transaction field read as null becomes an empty string, so the body always
            // carries every key.
            String uid = _transaction.D("uid") != null ? _transaction.D("uid").getAsString() : "";
            String SupplyTransID = _transaction.D("SupplyTransID") != null ? _transaction.D("SupplyTransID").getAsString() : "";
            String PartnerName = _transaction.D("PartnerName") != null ? _transaction.D("PartnerName").getAsString() : "";
            String BuyingUnitName = _transaction.D("BuyingUnitName") != null ? _transaction.D("BuyingUnitName").getAsString() : "";
            String BuyingUnitID = _transaction.D("BuyingUnitID") != null ? _transaction.D("BuyingUnitID").getAsString() : "";
            String TransactionDate = _transaction.D("TransactionDate") != null ? _transaction.D("TransactionDate").getAsString() : "";
            String TransactionNumber = _transaction.D("TransactionNumber") != null ? _transaction.D("TransactionNumber").getAsString() : "";
            String SupplierID = _transaction.D("SupplierID") != null ? _transaction.D("SupplierID").getAsString() : "";
            String SupplierName = _transaction.D("SupplierName") != null ? _transaction.D("SupplierName").getAsString() : "";
            String SupplierType = _transaction.D("SupplierType") != null ? _transaction.D("SupplierType").getAsString() : "";
            String BankCode = _transaction.D("BankCode") != null ? _transaction.D("BankCode").getAsString() : "";
            String BankName = _transaction.D("BankName") != null ? _transaction.D("BankName").getAsString() : "";
            String AccountNumber = _transaction.D("AccountNumber") != null ? _transaction.D("AccountNumber").getAsString() : "";
            String AccountName = _transaction.D("AccountName") != null ? _transaction.D("AccountName").getAsString() : "";
            String AccountEmoney = _transaction.D("AccountEmoney") != null ? _transaction.D("AccountEmoney").getAsString() : "";
            String AccountUsername = _transaction.D("AccountUsername") != null ? _transaction.D("AccountUsername").getAsString() : "";
            String AccountPhoneNumber = _transaction.D("AccountPhoneNumber") != null ? _transaction.D("AccountPhoneNumber").getAsString() : "";
            String PaymentMethodID = _transaction.D("PaymentMethodID") != null ? _transaction.D("PaymentMethodID").getAsString() : "";
            String FCMToken = _transaction.D("FCMToken") != null ? _transaction.D("FCMToken").getAsString() : "";
            String IsLoanRepayment = _transaction.D("IsLoanRepayment") != null ? _transaction.D("IsLoanRepayment").getAsString() : "";

            // A non-null bankInfo overrides all seven bank fields, writing empty strings where it
            // lacks a key.
            if (bankInfo != null) {
                BankCode = bankInfo.D("BankCode") != null ? bankInfo.D("BankCode").getAsString() : "";
                BankName = bankInfo.D("BankName") != null ? bankInfo.D("BankName").getAsString() : "";
                AccountNumber = bankInfo.D("AccountNumber") != null ? bankInfo.D("AccountNumber").getAsString() : "";
                AccountName = bankInfo.D("AccountName") != null ? bankInfo.D("AccountName").getAsString() : "";
                AccountEmoney = bankInfo.D("AccountEmoney") != null ? bankInfo.D("AccountEmoney").getAsString() : "";
                AccountUsername = bankInfo.D("AccountUsername") != null ? bankInfo.D("AccountUsername").getAsString() : "";
                AccountPhoneNumber = bankInfo.D("AccountPhoneNumber") != null ? bankInfo.D("AccountPhoneNumber").getAsString() : "";
            }

            JsonObject _LoanRepayment = null;
            // If LoanRepayment cannot be read as an object, the error is only logged and the body
            // carries a null LoanRepayment.
            try {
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
            finalData.addProperty("PaymentMethodID", pmId);
            finalData.addProperty("TotalPaid", totalPaid);
            finalData.addProperty("Notes", "");
            finalData.addProperty("FarmerSignature", "");
            finalData.addProperty("LanguageID", api.getKpPaymentReference().toString());
            finalData.addProperty("IsLoanRepayment", IsLoanRepayment);
            finalData.add("LoanRepayment", _LoanRepayment);
            finalData.add("PaymentDetail", paymentlist);

            // The body is sent only when this check on finalData passes; otherwise the view gets
            // "error data".
            if (!finalData.s()) {
                this.sendPayment(url, api.buildHeaders(true), finalData);
            } else {
                if (getView() != null)
                    getView().showMessage2("error data");
            }

        } catch (Exception e) {
            // Any failure while assembling the body ends here: no request is sent and the view is
            // not told.
            e.getMessage();
        }
    }
}
