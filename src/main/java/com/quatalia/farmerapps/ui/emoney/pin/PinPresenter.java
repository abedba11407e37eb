/*
 * Each public method builds one e-money or app API call and hands it to the inherited request
 * helper with a success callback and an error callback, and these pick the PinView callback to
 * fire. The success callback usually converts the answer and branches on its status, so the screen
 * gets one of three outcomes: success, a refusal carrying the server message, or a request error
 * message. PIN change, PIN reset and merchant registration branch through CommonReturnModel, and
 * transfers branch through MemberTransferModel. PPOB payments and member registration read the raw
 * JSON through isSuccess and messageOf. Transfers also send the member account number read from
 * stored prefs.
 */
package com.quatalia.farmerapps.ui.emoney.pin;

import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.emoney.CommonReturnModel;
import com.quatalia.farmerapps.data.model.emoney.MemberTransferModel;
import com.quatalia.farmerapps.ui.emoney.util.EmoneyPresenter;
import com.quatalia.koltipaylib.core.KpRepository;

import io.reactivex.Observable;

import app.data.ApiRepository;

/**
 * The PIN screens' requests: PIN change and reset, the transfers and PPOB payments that the PIN
 * confirms, and the wallet registrations that end with the new PIN.
 */
public class PinPresenter extends EmoneyPresenter<PinView> {

    /** Pref key under which the e-money library keeps the member's account number. */
    private static final String MEMBER_ACCOUNT_NUMBER = "kp_member_account_number";

    /**
     * The app's own API, used here only for the farm-retail payment status; every other call goes
     * through the inherited e-money repository.
     */
    private final ApiRepository apiRepository;

    public PinPresenter(KpRepository repository, ApiRepository apiRepository) {
        super(repository);
        this.apiRepository = apiRepository;
    }

    /**
     * Read at each transfer call rather than cached, so the value the e-money library holds at
     * that moment goes with the commit; whatever getStoredValue returns is passed on unchecked.
     */
    private String myntAccount() {
        return repository.getStoredValue(MEMBER_ACCOUNT_NUMBER);
    }

    // ---- change / forgot PIN

    public void changeMemberPin(String token, String oldPin, String pin, String pinConfirmation) {
        // Member and merchant changes differ only in the repository call, and both answers go
        // through changed.
        changed(repository.changeMemberPin(token, oldPin, pin, pinConfirmation));
    }

    public void changeMerchantPin(String token, String oldPin, String pin, String pinConfirmation) {
        changed(repository.changeMerchantPin(token, oldPin, pin, pinConfirmation));
    }

    /**
     * A true status fires onChangePinSuccess with the server message; a false status and a request
     * error both end in onError, so the callback alone does not tell a refusal from a request
     * failure.
     */
    private void changed(Observable<com.quatalia.koltipaylib.model.CommonReturnModel> source) {
        request(source, answer -> {
            CommonReturnModel model = convert(answer, CommonReturnModel.class);
            if (model.getStatus()) {
                getView().onChangePinSuccess(model.getMessage());
            } else {
                getView().onError(model.getMessage());
            }
        }, message -> getView().onError(message));
    }

    /** Asks the server to send the member the OTP that a PIN reset needs. */
    public void requestMemberOtp(String token) {
        otpRequested(repository.requestMemberForgotPin(token));
    }

    public void requestMerchantOtp(String token) {
        otpRequested(repository.requestMerchantForgotPin(token));
    }

    /**
     * Any answer, whatever its status, and any request error reach the view through onOtpFailure
     * with their message.
     */
    private void otpRequested(Observable<com.quatalia.koltipaylib.model.CommonReturnModel> source) {
        // the screen shows the answer and then lets the user submit the OTP with the new PIN
        request(source, answer -> getView().onOtpFailure(convert(answer, CommonReturnModel.class).getMessage()),
                message -> getView().onOtpFailure(message));
    }

    public void resetMemberPin(String token, String otp, String pin, String pinConfirmation) {
        reset(repository.resetMemberPin(token, otp, pin, pinConfirmation));
    }

    public void resetMerchantPin(String token, String otp, String pin, String pinConfirmation) {
        reset(repository.resetMerchantPin(token, otp, pin, pinConfirmation));
    }

    /**
     * Same branching as changed, except that a true status fires onResetPinSuccess.
     */
    private void reset(Observable<com.quatalia.koltipaylib.model.CommonReturnModel> source) {
        request(source, answer -> {
            CommonReturnModel model = convert(answer, CommonReturnModel.class);
            if (model.getStatus()) {
                getView().onResetPinSuccess(model.getMessage());
            } else {
                getView().onError(model.getMessage());
            }
        }, message -> getView().onError(message));
    }

    // ---- transfers

    public void transferToBank(String token, String inquiryId, String traceId, String serviceCode, String serviceName,
                               String accountNumber, String accountName, String bankCode, String bankName, String amount,
                               String pin, String charge, String inquiredAt, String committedAt) {
        // A true status hands the whole converted MemberTransferModel to showWithdrawalStatus, a
        // false status goes to onPinVerificationFailed, and a request error goes to
        // showTransferFailure.
        request(repository.commitMemberBankTransfer(token, inquiryId, traceId, serviceCode, serviceName, accountNumber,
                accountName, bankCode, bankName, amount, pin, charge, inquiredAt, committedAt, myntAccount()), answer -> {
            MemberTransferModel model = convert(answer, MemberTransferModel.class);
            if (model.getStatus()) {
                getView().showWithdrawalStatus(model);
            } else {
                getView().onPinVerificationFailed(model.getMessage());
            }
        }, message -> getView().showTransferFailure(message));
    }

    /** The e-money payment of a farm-retail order: the PIN confirms the inquired transfer. */
    public void submitTransactionFr(String token, String inquiryId, String traceId, String serviceCode, String serviceName,
                                    String accountNumber, String accountName, String amount, String pin, String charge,
                                    String inquiredAt, String committedAt) {
        // Sent with empty strings in the two positions where transferToBank passes bank code and
        // bank name.
        request(repository.commitMemberTransfer(token, inquiryId, traceId, serviceCode, serviceName, accountNumber,
                accountName, "", "", amount, pin, charge, inquiredAt, committedAt, myntAccount()), answer -> {
            MemberTransferModel model = convert(answer, MemberTransferModel.class);
            if (model.getStatus()) {
                // On success the screen gets the raw answer as JSON rather than the converted
                // model.
                getView().submitTransfer(toJson(answer));
            } else {
                getView().onPinVerificationFailed(model.getMessage());
            }
        }, message -> getView().showPaymentFailure(message));
    }

    /** After the payment went through: the order's payment status, by its transaction code. */
    public void commitTransactionFr(String inquiryId, String traceId, String serviceCode, String serviceName,
                                    String accountNumber, String accountName, String amount, String charge,
                                    String inquiredAt, String committedAt, String transactionCode) {
        // The app's API answers this by transactionCode, and the answer reaches
        // showTransactionStatus as JSON.
        request(apiRepository.getPaymentStatusFr(transactionCode),
                answer -> getView().showTransactionStatus(toJson(answer)),
                message -> getView().showPaymentFailure(message));
    }

    // ---- PPOB payments

    public void buyPulsa(String token, String accountNumber, String accountName, String amount, String fee,
                         String inquiredAt, String pin, String tokenFcm, String typePpob, String customerNumber,
                         String productId, String orderId) {
        // Each PPOB commit passes the repository's farmer id after the PIN and an empty last
        // argument, and tags the answer with the kind number that paid switches on; here 0 routes
        // to showPulsaStatus.
        paid(repository.commitBuyPulsaPaketData2(token, accountNumber, accountName, amount, fee, inquiredAt, pin,
                repository.getFarmerId(), tokenFcm, typePpob, customerNumber, productId, orderId, ""), 0);
    }

    public void payMobilePostpaid(String token, String accountNumber, String accountName, String amount, String fee,
                                  String inquiredAt, String pin, String tokenFcm, String typePpob, String customerNumber,
                                  String productId, String orderId) {
        paid(repository.commitBuyMobilePostpaid2(token, accountNumber, accountName, amount, fee, inquiredAt, pin,
                repository.getFarmerId(), tokenFcm, typePpob, customerNumber, productId, orderId, ""), 1);
    }

    public void buyPlnPrepaid(String token, String accountNumber, String accountName, String amount, String fee,
                              String inquiredAt, String pin, String tokenFcm, String typePpob, String customerNumber,
                              String productId, String orderId) {
        paid(repository.commitBuyPlnPrepaid2(token, accountNumber, accountName, amount, fee, inquiredAt, pin,
                repository.getFarmerId(), tokenFcm, typePpob, customerNumber, productId, orderId, ""), 2);
    }

    public void payPlnPostpaid(String token, String accountNumber, String accountName, String amount, String fee,
                               String inquiredAt, String pin, String tokenFcm, String typePpob, String customerNumber,
                               String productId, String orderId) {
        paid(repository.commitBuyPlnPostpaid2(token, accountNumber, accountName, amount, fee, inquiredAt, pin,
                repository.getFarmerId(), tokenFcm, typePpob, customerNumber, productId, orderId, ""), 3);
    }

    public void payBpjs(String token, String accountNumber, String accountName, String amount, String fee,
                        String inquiredAt, String pin, String tokenFcm, String typePpob, String customerNumber,
                        String productId, String orderId, String paymentPeriod) {
        // Unlike the other four commits, BPJS sends no farmer id and carries paymentPeriod just
        // before the trailing empty string; its kind 4 falls to the switch default.
        paid(repository.commitBuyBpjs2(token, accountNumber, accountName, amount, fee, inquiredAt, pin, tokenFcm,
                typePpob, customerNumber, productId, orderId, paymentPeriod, ""), 4);
    }

    /** kind: 0 pulsa/data, 1 mobile postpaid, 2 PLN prepaid, 3 PLN postpaid, 4 BPJS. */
    private void paid(Observable<JsonObject> source, int kind) {
        // A false result stops here with onPinVerificationFailed, using the answer's message or
        // the fallback "Transaksi gagal".
        request(source, answer -> {
            if (!isSuccess(answer)) {
                getView().onPinVerificationFailed(messageOf(answer, "Transaksi gagal"));
                return;
            }
            // Unwraps the payload: {"data":{...}} gives the inner object, while a missing, null or
            // array "data" sends the whole answer to the view, because isJsonObject is false for
            // JsonNull and arrays.
            JsonObject data = answer.has("data") && answer.get("data").isJsonObject()
                    ? answer.getAsJsonObject("data") : answer;
            // Kinds 0 to 3 pick their own screen callback; 4 and any other number land in
            // showBpjsStatus.
            switch (kind) {
                case 0: getView().showPulsaStatus(data); break;
                case 1: getView().showMobilePostpaidStatus(data); break;
                case 2: getView().showPlnPrepaidStatus(data); break;
                case 3: getView().showPlnPostpaidStatus(data); break;
                default: getView().showBpjsStatus(data); break;
            }
        }, message -> getView().showPaymentFailure(message));
    }

    // ---- registration with the new PIN

    public void registerMember(String name, String password, String passwordConfirmation, String phone,
                               String alredexId, String pin) {
        // Sends the user's fields with the farmer id, the application id and a trace id from
        // generateTraceId; a success reports the answer's message, or an empty string, through
        // onMemberRegistered.
        request(repository.registerMemberEmoney2(name, password, passwordConfirmation, phone, alredexId, pin,
                repository.getFarmerId(), repository.getApplicationId(), repository.generateTraceId()), answer -> {
            if (isSuccess(answer)) {
                getView().onMemberRegistered(messageOf(answer, ""));
            } else {
                // A refusal reports the answer's message or the fallback "Registrasi gagal", and
                // request errors take the same callback.
                getView().onMemberRegistrationFailure(messageOf(answer, "Registrasi gagal"));
            }
        }, message -> getView().onMemberRegistrationFailure(message));
    }

    public void registerMerchant(String name, String password, String passwordConfirmation, String pin, String phone,
                                 String alredexId, String merchantType) {
        // The PIN comes before the phone here but after it in registerMember. The answer is read
        // through CommonReturnModel rather than isSuccess, so both the success and the refusal
        // message come from the model.
        request(repository.registerMerchant2(name, password, passwordConfirmation, pin, phone, alredexId, merchantType,
                repository.getFarmerId(), repository.getApplicationId(), repository.generateTraceId()), answer -> {
            CommonReturnModel model = convert(answer, CommonReturnModel.class);
            if (model.getStatus()) {
                getView().onMerchantRegistered(model.getMessage());
            } else {
                getView().onMerchantRegistrationFailure(model.getMessage());
            }
        }, message -> getView().onMerchantRegistrationFailure(message));
    }
}
