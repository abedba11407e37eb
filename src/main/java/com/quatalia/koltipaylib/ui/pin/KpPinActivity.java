/*
 * Collects a six-digit PIN and, depending on the "pages" extra, sends either a member or merchant
 * registration, a bank transfer, or one of several bill payments through PaymentPresenter.
 * onCreate copies the extras into fields and installs text watchers on the PIN entries; once six
 * digits are entered, and confirmed where registration needs it, submitByAction shows a loading
 * dialog and makes the presenter call that matches the page. The presenter then calls back through
 * the KpPaymentView methods, which dismiss the dialog and either show a message, clear the entries
 * for another try, or open the next screen and close this one. pageType and the copied extras are
 * the state shared by all these steps, so they must be set before any PIN is typed.
 */
package com.quatalia.koltipaylib.ui.pin;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.MemberTransferModel;
import com.quatalia.koltipaylib.model.ppob_v2.KpPaymentModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.login.KpLoginActivity;
import com.quatalia.koltipaylib.ui.otp.KpOtpAlredexActivity;
import com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata.KpStatusBuyPulsaPaketDataActivity;
import com.quatalia.koltipaylib.ui.registration.KpRegistrationAlredexSuccessActivity;
import com.quatalia.koltipaylib.ui.registration.member_activation.KpMemberRegistrationNewActivity;
import com.quatalia.koltipaylib.ui.registration.merchant_activation.KpMerchantRegistrationNewActivity;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalStatusActivity;
import com.quatalia.koltipaylib.util.JsonUtil;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpMessageUtil;
import com.quatalia.koltipaylib.util.pin.KpPinView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.payment4.KpPaymentView;
import app.payment4.PaymentPresenter;

/**
 * Implements KpPaymentView so the presenter can report results through the show* callbacks, and
 * several of these callbacks choose their next screen by comparing pageType with the same exact
 * strings used in submitByAction.
 */
public class KpPinActivity extends KpBaseActivity implements KpPaymentView {
    /**
     * Value of the "pages" extra. It selects which extras onCreate reads, which request
     * submitByAction sends, and which branch some callbacks take. It stays null when the activity
     * starts without extras or is restored without them.
     */
    String pageType;
    /**
     * Passed to the OTP screen and to the login calls after registration, and kept across
     * recreation through onSaveInstanceState.
     */
    String phone;
    String password;

    /**
     * Supplied by the injection call in onCreate, which runs before attachView uses it.
     */
    PaymentPresenter presenter;
    /**
     * Main PIN entry. Its text is sent as the PIN for the transfer and most payment pages.
     */
    @BindView(R.id.pinViewEventIdentity)
    KpPinView pinView;
    /**
     * Confirmation entry, shown only on registration pages. Its text is what the registration
     * requests send, and the watcher only submits once it equals pinView.
     */
    @BindView(R.id.pinViewEventIdentityKonfirm)
    KpPinView pinViewKonfirm;
    /**
     * Mismatch notice, shown when the confirmation differs from the first PIN and hidden again as
     * soon as either entry has text typed into it.
     */
    @BindView(R.id.tv_status_pin)
    TextView tv_status_pin;
    @BindView(R.id.tv_title)
    TextView txtTitle;
    /**
     * Holds the wrong-PIN or server-busy notice set by showCode. Each transfer or payment submit
     * hides it again.
     */
    @BindView(R.id.confirm_pin)
    TextView confirmPin;
    /**
     * Container for the confirmation entry. It is made visible once the first PIN has six digits
     * on a registration page.
     */
    @BindView(R.id.ll_pinkonfirm)
    LinearLayout ll_pinkonfirm;
    @BindView(R.id.PC1)
    TextView PC1;
    @BindView(R.id.PC2)
    TextView PC2;
    @BindView(R.id.PC3)
    TextView PC3;
    @BindView(R.id.PC4)
    TextView PC4;
    @BindView(R.id.PC5)
    TextView PC5;
    @BindView(R.id.PC6)
    TextView PC6;

    /*data register member*/
    String alredexId;
    /**
     * The registration fields are filled only for Register_Merchant and Register_Member; type is
     * read only for the merchant page.
     */
    String name;
    String type;
    String confirmPassword;

    /*data inquiry to withdrawal data*/
    String token;
    /**
     * Read for Transfer_To_bank, and reused by showCode's fallback bundle. The payment pages also
     * reuse token, accountNumber, accountName, amount and fee from this group.
     */
    String inquiryId;
    String traceId;
    String serviceCode;
    String serviceName;
    String accountNumber;
    String accountName;
    String bankCode;
    String bankName;
    String amount;
    String fee;
    String inquiryDate;
    String committedAt;

    /*data untuk ppob*/
    String tokenFcm;
    /**
     * Filled only by the ppob_* branches of onCreate. paymentPeriod is read for BPJS and PDAM, and
     * pdamLocationCode only for PDAM.
     */
    String typePpob;
    String customerNumber;
    String productId;
    String orderId;
    String pdamLocationCode;
    String paymentPeriod;

    @Override
    public void showLoading(boolean isLoading) {
        if (isLoading) {
            onBackPressed();
        }
    }

    /**
     * True only for the two registration pages. It makes a complete first PIN reveal the
     * confirmation entry instead of submitting at once.
     */
    boolean confirmRequired = false;

    /**
     * Assigned in onCreate from the app component. The callbacks use it to store the phone and to
     * get the launch class, and submitByAction uses it to look up product codes.
     */
    KpRepository appConfig;

    String transactionDate = null;

    /**
     * Result of member registration. "20" opens OTP, "00" logs in with the same phone and
     * password, and two known messages offer the login screen. Anything else sends the user back
     * to member registration. The messages are matched by exact text, so any other wording reaches
     * the last branch. responseCode must not be null here, unlike in showAlert.
     */
    @Override
    public void showPaymentInfo(String responseCode, String messageCode) {
        // The phone is stored under "phone_Member" before the response is checked, so it is saved
        // whatever the outcome. showAlert stores it under "phone_Merchant" instead.
        appConfig.setMerchantTokenAs(phone, "phone_Member");
        // Closes the loading dialog that submitByAction opened before sending the request.
        KpDialogFactory.dismissCurrent();
        if (responseCode.equalsIgnoreCase("20")) {
            // Any pageType other than Register_Member, including null-free merchant pages, gets
            // the merchant OTP action.
            String OTPAction = pageType.equals("Register_Member") ? "from_login_member" : "from_login_merchant";
            Intent intent = new Intent(this, KpOtpAlredexActivity.class);
            intent.putExtra("otp", OTPAction);
            intent.putExtra("phone", phone);
            intent.putExtra("password", password);
            startActivity(intent);
            // Closing this screen keeps the back button on the OTP screen from returning to a PIN
            // that has already been used.
            finish();
        } else if (responseCode.equalsIgnoreCase("00")) {
            // A new loading dialog covers the login request. Its result arrives through another
            // view callback, which dismisses the dialog there.
            KpDialogFactory.showLoading(this, getResources().getString(R.string.kp_loading_message));
            presenter.loginMember(phone, password);
        } else if (messageCode.equalsIgnoreCase("The mynt id has already been taken.")) {
            KpDialogFactory.showMessageDialog(
                    this,
                    getResources().getString(R.string.kp_dialog_title),
                    getString(R.string.kp_mynt_id_taken),
                    view -> openLoginOnMyntIdTaken(view)
            ).show();
        } else if (messageCode.equalsIgnoreCase("your phone number has been registered within this company")) {
            KpDialogFactory.showMessageDialog(
                    this,
                    getResources().getString(R.string.kp_dialog_title),
                    getString(R.string.kp_phone_already_registered),
                    view -> openLoginOnPhoneRegistered(view)
            ).show();
        } else {
            // restartMemberRegistration already finishes this activity; the entries are cleared
            // afterwards on the closing instance.
            restartMemberRegistration(messageCode);
            clearPinFields(null);
        }
    }

    @Override
    public void showSuccessMessage(String message) {
    }


    /**
     * Both branches open KpLoginActivity with the same TITLE extra. Only pageType Register_Member
     * gets ACTION "MEMBER"; every other value gets "MERCHANT", and this activity finishes in both
     * cases.
     */
    private void openLoginOnMyntIdTaken(View v) {
        if (pageType.equals("Register_Member")) {
            Intent intent = new Intent(KpPinActivity.this, KpLoginActivity.class);
            intent.putExtra("TITLE", "dataValue");
            intent.putExtra("ACTION", "MEMBER");
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(KpPinActivity.this, KpLoginActivity.class);
            intent.putExtra("TITLE", "dataValue");
            intent.putExtra("ACTION", "MERCHANT");
            startActivity(intent);
            finish();
        }
    }

    /**
     * Same routing as openLoginOnMyntIdTaken, reached from the already-registered-phone dialog.
     */
    private void openLoginOnPhoneRegistered(View v) {
        if (pageType.equals("Register_Member")) {
            Intent intent = new Intent(KpPinActivity.this, KpLoginActivity.class);
            intent.putExtra("TITLE", "dataValue");
            intent.putExtra("ACTION", "MEMBER");
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(KpPinActivity.this, KpLoginActivity.class);
            intent.putExtra("TITLE", "dataValue");
            intent.putExtra("ACTION", "MERCHANT");
            startActivity(intent);
            finish();
        }
    }

    /**
     * Clearing the entries fires both text watchers with empty text. Their length > 0 check makes
     * that a no-op, so clearing never submits again. The parameter lets it be passed as a dialog
     * action.
     */
    private void clearPinFields(View v) {
        pinView.getText().clear();
        pinViewKonfirm.getText().clear();
        ll_pinkonfirm.setVisibility(View.GONE);
    }

    /**
     * Expects "response_code" and "message" fields in the JSON. "20" opens OTP with the same
     * extras as showPaymentInfo; any other code only shows a toast, and the PIN entries keep their
     * text.
     */
    @Override
    public void showResponse(JsonObject object) {
        KpDialogFactory.dismissCurrent();
        JsonUtil.getJsonString(object, "code");
        String respCode = JsonUtil.getJsonString(object, "response_code");
        String msg = JsonUtil.getJsonString(object, "message");

        if (respCode.equalsIgnoreCase("20")) {
            String OTPAction = pageType.equals("Register_Member") ? "from_login_member" : "from_login_merchant";
            Intent intent = new Intent(this, KpOtpAlredexActivity.class);
            intent.putExtra("otp", OTPAction);
            intent.putExtra("phone", phone);
            intent.putExtra("password", password);
            startActivity(intent);
            finish();
        } else {
            // The toast text comes from KpMessageUtil.resolveMessage, built from the response code
            // and the server message.
            Toast.makeText(this, KpMessageUtil.resolveMessage(this, respCode, msg), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Ignores stock and price. It shows the PIN error dialog, and both entries are cleared only
     * when the dialog's action runs.
     */
    @Override
    public void showQuantity(String stock, int price) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showMessageDialog(
                this,
                getResources().getString(R.string.kp_dialog_title),
                getResources().getString(R.string.kp_pin_error),
                view -> clearPinFields(view)
        ).show();
    }

    /**
     * Shows the message as a long toast, opens member registration and finishes. showPaymentInfo
     * calls it for unrecognised registration results.
     */
    public void restartMemberRegistration(String message) {
        KpDialogFactory.dismissCurrent();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        startActivity(new Intent(this, KpMemberRegistrationNewActivity.class));
        finish();
    }

    /**
     * Unlike the member version, it does not finish this activity; showAlert clears the PIN
     * entries right after calling it.
     */
    public void restartMerchantRegistration(String message) {
        KpDialogFactory.dismissCurrent();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        startActivity(new Intent(this, KpMerchantRegistrationNewActivity.class));
    }

    /**
     * Only the two registration pages lead to the success screen. For any other pageType this only
     * dismisses the dialog and the user stays here.
     */
    @Override
    public void showDetail(String status, String msg) {
        KpDialogFactory.dismissCurrent();
        if (pageType.equals("Register_Merchant")) {
            startActivity(KpRegistrationAlredexSuccessActivity.createIntent(this, "Merchant"));
            finish();
        } else if (pageType.equals("Register_Member")) {
            Intent intent = KpRegistrationAlredexSuccessActivity.createIntent(this, "Member");
            // finish() only schedules the close, so starting the success screen after it still
            // works.
            finish();
            startActivity(intent);
        }
    }

    /**
     * Builds the withdrawal status screen from the server's transfer model. inquiryId is the only
     * value taken from this screen's own extras. showCode's fallback builds a bundle with the same
     * keys, using the local copies and status false.
     */
    @Override
    public void showTransferDetail(MemberTransferModel memberTransferModel) {
        KpDialogFactory.dismissCurrent();
        Intent intent = KpMemberWithdrawalStatusActivity.newIntent(this);
        Bundle bundle = new Bundle();
        bundle.putBoolean("status", memberTransferModel.isStatus());
        bundle.putString("accountName", memberTransferModel.getData().getAccount_name());
        bundle.putString("accountNumber", memberTransferModel.getData().getAccount_number());
        bundle.putString("bankName", memberTransferModel.getData().getBank_name());
        bundle.putString("amount", memberTransferModel.getData().getAmount());
        bundle.putString("charge", memberTransferModel.getData().getCharge());
        bundle.putString("commitedAt", memberTransferModel.getData().getCommitted_at());
        bundle.putString("traceId", memberTransferModel.getData().getTrace_id());
        bundle.putString("message", memberTransferModel.getMessage());
        bundle.putString("inquiryId", inquiryId);
        intent.putExtras(bundle);
        finish();
        startActivity(intent);
    }

    /**
     * Two known server texts keep the user on this screen with a notice and an empty PIN entry.
     * For example, a wrong PIN after typing 123456 clears pinView and shows kp_wrong_pin, and
     * typing six new digits submits again, which hides the notice. Any other text is treated as a
     * failed transfer.
     */
    @Override
    public void showCode(String message) {
        KpDialogFactory.dismissCurrent();
        if (message.equals("PIN anda salah silahkan coba kembali")) {
            confirmPin.setVisibility(View.VISIBLE);
            confirmPin.setText(R.string.kp_wrong_pin);
            // The entry is cleared only when it already holds six or more characters, which is the
            // case right after a submit.
            if (pinView.getText().toString().length() >= 6) {
                pinView.getText().clear();
            }
        } else if (message.equals("Maaf saat ini server sedang penuh, Mohon cek history status anda secara berkala pada riwayat transaksi anda.")) {
            confirmPin.setVisibility(View.VISIBLE);
            confirmPin.setText(R.string.kp_server_busy);
            if (pinView.getText().toString().length() >= 6) {
                pinView.getText().clear();
            }
        } else {

            // Opens the withdrawal status screen for any other message regardless of pageType,
            // with status false and the transfer values copied from the extras in onCreate.
            Intent intent = KpMemberWithdrawalStatusActivity.newIntent(this);
            Bundle bundle = new Bundle();
            bundle.putBoolean("status", false);
            bundle.putString("accountName", accountName);
            bundle.putString("accountNumber", accountNumber);
            bundle.putString("bankName", bankName);
            bundle.putString("amount", amount);
            bundle.putString("charge", fee);
            bundle.putString("commitedAt", committedAt);
            bundle.putString("traceId", traceId);
            bundle.putString("message", message);
            bundle.putString("inquiryId", inquiryId);
            intent.putExtras(bundle);
            finish();
            startActivity(intent);
        }

    }

    @Override
    public void showNotice(String messagge) {
    }

    @Override
    public void showInvoice(String message) {
    }

    /**
     * Shows the given text in a dialog with no action, and keeps the entered PIN.
     */
    @Override
    public void showError(String messageCode) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showMessageDialog(this,
                getResources().getString(R.string.kp_dialog_title),
                messageCode,
                null).show();
    }

    /**
     * Returns to the app's launch screen. FLAG_ACTIVITY_CLEAR_TOP removes activities stacked above
     * an existing instance of that screen, and FLAG_ACTIVITY_NEW_TASK starts it in a new task if
     * none is running.
     */
    @Override
    public void showWarning(String message) {
        KpDialogFactory.dismissCurrent();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        Intent intent = new Intent(this, appConfig.getLaunchClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Merchant counterpart of showPaymentInfo, without the message-text branches.
     */
    @Override
    public void showAlert(String responseCode, String messageCode) {
        // A null code becomes empty, so it falls through to the registration restart instead of
        // failing on equalsIgnoreCase.
        if (responseCode == null) {
            responseCode = "";
        }
        appConfig.setMerchantTokenAs(phone, "phone_Merchant");
        KpDialogFactory.dismissCurrent();
        if (responseCode.equalsIgnoreCase("20")) {
            String OTPAction = pageType.equals("Register_Member") ? "from_login_member" : "from_login_merchant";
            Intent intent = new Intent(this, KpOtpAlredexActivity.class);
            intent.putExtra("otp", OTPAction);
            intent.putExtra("phone", phone);
            intent.putExtra("password", password);
            startActivity(intent);
            finish();
        } else if (responseCode.equalsIgnoreCase("00")) {
            KpDialogFactory.showLoading(this, getResources().getString(R.string.kp_loading_message));
            // Logs in as a merchant with the phone and password from the extras, behind a new
            // loading dialog.
            presenter.loginMerchant(phone, password);
        } else {
            restartMerchantRegistration(messageCode);
            // Same clearing as clearPinFields, done here after the merchant registration screen
            // has been started.
            pinView.getText().clear();
            pinViewKonfirm.getText().clear();
            ll_pinkonfirm.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a dialog whose text KpMessageUtil.resolveMessage builds from status and code. The
     * entries keep their text.
     */
    @Override
    public void showConfirmation(String status, String code) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showMessageDialog(this,
                getResources().getString(R.string.kp_dialog_title),
                KpMessageUtil.resolveMessage(this, status, code),
                null).show();
    }

    /**
     * Opens the payment status screen from the parsed result model. No dismissCurrent is called
     * here; onDestroy cancels the progress dialog held by KpDialogFactory when this activity
     * closes.
     */
    @Override
    public void showPaymentResult(KpPaymentModel<Object> paymentResultModel, String message) {
        Intent intent = KpStatusBuyPulsaPaketDataActivity.createIntentFromModel(this, paymentResultModel, message);
        finish();
        startActivity(intent);
    }

    /**
     * Same as showPaymentResult, but the status screen is built from the raw JSON response.
     */
    @Override
    public void showPaymentData(JsonObject jsonObject, String message) {
        Intent intent = KpStatusBuyPulsaPaketDataActivity.createIntentFromJson(this, jsonObject, message);
        finish();
        startActivity(intent);
    }

    /**
     * Shows the status message in a plain dialog with no action.
     */
    @Override
    public void showStatus(String messageCode) {
        KpDialogFactory.dismissCurrent();

        KpDialogFactory.showMessageDialog(this,
                getResources().getString(R.string.kp_dialog_title),
                messageCode,
                null).show();
    }

    /**
     * Also reached from the toolbar home button.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come before attachView because presenter comes from it. The layout must
        // be set before ButterKnife.bind, and binding must come before the watchers are added to
        // the bound views.
        super.onCreate(savedInstanceState);
        getComponent().injectKpPinActivity(this);
        setContentView(R.layout.kp_activity_pin);
        presenter.attachView(this);
        ButterKnife.bind(this);
        appConfig = AlreDexApp.getAppComponent().getComponent();

        // A fresh start, and a recreated instance that still has its extras, reads everything from
        // the extras. Without extras a recreated instance restores only phone and password.
        if (savedInstanceState == null || getIntent().getExtras() != null) {
            // Reached on a fresh start even when there are no extras; that case clears every field
            // and leaves pageType null.
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                alredexId = null;
                name = null;
                phone = null;
                password = null;
                confirmPassword = null;
                type = null;

                token = null;
                inquiryId = null;
                traceId = null;
                serviceCode = null;
                serviceName = null;
                accountNumber = null;
                accountName = null;
                bankCode = null;
                bankName = null;
                amount = null;
                fee = null;
                inquiryDate = null;
                committedAt = null;

                tokenFcm = null;
                typePpob = null;
                customerNumber = null;
                productId = null;
                orderId = null;

                paymentPeriod = null;


            } else {
                // The "pages" extra is required here. These branches ignore case, but
                // submitByAction and the callbacks compare exactly, so only the exact spellings
                // both load the extras and send a request.
                pageType = extras.getString("pages");
                if (pageType.equalsIgnoreCase("Register_Merchant")) {
                    setupToolbar(getResources().getString(R.string.kp_title_create_pin));
                    alredexId = extras.getString("alredexId");
                    name = extras.getString("name");
                    phone = extras.getString("phone");
                    password = extras.getString("password");
                    confirmPassword = extras.getString("confirmPassword");
                    type = extras.getString("type");
                    // Registration needs the PIN typed twice, so the first entry reveals the
                    // confirmation row instead of submitting.
                    confirmRequired = true;
                } else if (pageType.equalsIgnoreCase("Register_Member")) {
                    setupToolbar(getResources().getString(R.string.kp_title_create_pin));
                    alredexId = extras.getString("alredexId");
                    name = extras.getString("name");
                    phone = extras.getString("phone");
                    password = extras.getString("password");
                    confirmPassword = extras.getString("confirmPassword");
                    confirmRequired = true;
                } else if (pageType.equalsIgnoreCase("Transfer_To_bank")) {
                    setupToolbar(getResources().getString(R.string.kp_title_enter_pin));
                    // Transfer extras use snake_case keys that differ from the field names. The
                    // amount is read under "ammount" and the fee under "charge".
                    token = extras.getString("token");
                    inquiryId = extras.getString("inquiryId");
                    traceId = extras.getString("trace_id");
                    serviceCode = extras.getString("service_code");
                    serviceName = extras.getString("service_name");
                    accountNumber = extras.getString("account_number");
                    accountName = extras.getString("account_name");
                    bankCode = extras.getString("bank_code");
                    bankName = extras.getString("bank_name");
                    amount = extras.getString("ammount");
                    fee = extras.getString("charge");
                    inquiryDate = extras.getString("inquiry_date");
                    committedAt = extras.getString("commited_at");
                } else if (pageType.equalsIgnoreCase("ppob_pulsa")) {
                    setupToolbar(getResources().getString(R.string.kp_title_enter_pin));
                    // The payment pages read the token from "token_emoney" rather than "token",
                    // and the fee from "fee".
                    token = extras.getString("token_emoney");
                    accountNumber = extras.getString("account_number");
                    accountName = extras.getString("account_name");
                    amount = extras.getString("amount");
                    fee = extras.getString("fee");

                    tokenFcm = extras.getString("tokenfcm");
                    typePpob = extras.getString("type_ppob");
                    customerNumber = extras.getString("customer_number");
                    productId = extras.getString("product_id");
                    orderId = extras.getString("order_id");
                } else if (pageType.equalsIgnoreCase("ppob_mobile_postpaid")) {

                    setupToolbar(getResources().getString(R.string.kp_title_enter_pin));
                    token = extras.getString("token_emoney");
                    accountNumber = extras.getString("account_number");
                    accountName = extras.getString("account_name");
                    amount = extras.getString("amount");
                    fee = extras.getString("fee");

                    tokenFcm = extras.getString("tokenfcm");
                    typePpob = extras.getString("type_ppob");
                    customerNumber = extras.getString("customer_number");
                    productId = extras.getString("product_id");
                    orderId = extras.getString("order_id");
                } else if (pageType.equalsIgnoreCase("ppob_pln_prepaid")) {
                    setupToolbar(getResources().getString(R.string.kp_title_enter_pin));
                    token = extras.getString("token_emoney");
                    accountNumber = extras.getString("account_number");
                    accountName = extras.getString("account_name");
                    // The PLN pages send amount as an int. Bundle.getInt returns 0 when the key is
                    // missing or holds another type, so 20000 becomes "20000" and a missing amount
                    // becomes "0".
                    amount = String.valueOf(extras.getInt("amount"));
                    fee = extras.getString("fee");
                    tokenFcm = extras.getString("tokenfcm");
                    typePpob = extras.getString("type_ppob");
                    customerNumber = extras.getString("customer_number");
                    productId = extras.getString("product_id");
                    orderId = extras.getString("order_id");
                } else if (pageType.equalsIgnoreCase("ppob_pln_postpaid")) {
                    setupToolbar(getResources().getString(R.string.kp_title_enter_pin));
                    token = extras.getString("token_emoney");
                    accountNumber = extras.getString("account_number");
                    accountName = extras.getString("account_name");
                    amount = String.valueOf(extras.getInt("amount"));
                    fee = extras.getString("fee");
                    tokenFcm = extras.getString("tokenfcm");
                    typePpob = extras.getString("type_ppob");
                    customerNumber = extras.getString("customer_number");
                    productId = extras.getString("product_id");
                    orderId = extras.getString("order_id");
                } else if (pageType.equalsIgnoreCase("ppob_bpjs")) {
                    setupToolbar(getResources().getString(R.string.kp_title_enter_pin));
                    token = extras.getString("token_emoney");
                    accountNumber = extras.getString("account_number");
                    accountName = extras.getString("account_name");
                    amount = extras.getString("amount");
                    fee = extras.getString("fee");
                    tokenFcm = extras.getString("tokenfcm");
                    typePpob = extras.getString("type_ppob");
                    customerNumber = extras.getString("customer_number");
                    productId = extras.getString("product_id");
                    orderId = extras.getString("order_id");
                    paymentPeriod = extras.getString("payment_period");
                } else if (pageType.equalsIgnoreCase("ppob_pdam")) {
                    setupToolbar(getResources().getString(R.string.kp_title_enter_pin));
                    token = extras.getString("token_emoney");
                    accountNumber = extras.getString("account_number");
                    accountName = extras.getString("account_name");
                    amount = extras.getString("amount");
                    fee = extras.getString("fee");
                    tokenFcm = extras.getString("tokenfcm");
                    typePpob = extras.getString("type_ppob");
                    customerNumber = extras.getString("customer_number");
                    productId = extras.getString("product_id");
                    orderId = extras.getString("order_id");
                    paymentPeriod = extras.getString("payment_period");
                    pdamLocationCode = extras.getString("pdam_location_code");
                } else {
                    // Any other page value reads only phone and password and makes no request from
                    // submitByAction.
                    setupToolbar(getResources().getString(R.string.kp_title_enter_pin));
                    phone = extras.getString("phone");
                    password = extras.getString("password");
                }
            }
        } else {
            // Restores the two values written by onSaveInstanceState. Every other field, including
            // pageType, keeps its default null.
            phone = (String) savedInstanceState.getSerializable("phone");
            password = (String) savedInstanceState.getSerializable("password");
        }
        // Watches the main entry. A complete PIN either reveals the confirmation row or submits at
        // once, depending on confirmRequired.
        pinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text, as after clearPinFields, changes nothing, so the mismatch notice and
                // the confirmation row keep their state.
                if (pinView.getText().toString().length() > 0) {
                    tv_status_pin.setVisibility(View.GONE);
                    // Every edit that leaves six or more characters submits again; typing the
                    // sixth digit of 123456 sends exactly one request.
                    if (pinView.getText().toString().length() >= 6) {
                        if (confirmRequired) {
                            ll_pinkonfirm.setVisibility(View.VISIBLE);
                        } else {
                            try {
                                KpPinActivity.this.submitByAction();
                            } catch (Exception e) {
                                // submitByAction declares Exception, and the watcher cannot throw
                                // checked exceptions, so any failure is rethrown unchecked.
                                throw new RuntimeException(e);
                            }
                        }
                    } else {
                        // Going back below six digits hides the confirmation row again, while its
                        // text is kept.
                        ll_pinkonfirm.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Watches the confirmation entry on registration pages. It submits only when its six
        // digits equal the first PIN.
        pinViewKonfirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (pinViewKonfirm.getText().toString().length() > 0) {
                    tv_status_pin.setVisibility(View.GONE);
                    if (pinViewKonfirm.getText().toString().length() >= 6) {

                        // For example, 123456 against 123465 shows the mismatch notice and sends
                        // nothing. Ignoring case makes no difference for digits.
                        if (pinView.getText().toString().equalsIgnoreCase(pinViewKonfirm.getText().toString())) {
                            try {
                                KpPinActivity.this.submitByAction();
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        } else {
                            tv_status_pin.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    // Sends the request that belongs to the page this screen was opened for.
    private void submitByAction() throws Exception{
            // Comparisons are exact, so a pageType that matches none of the branches sends nothing
            // and leaves no dialog open. Both registration branches send the confirmation text,
            // which the watcher has already checked against pinView.
            if (pageType.equals("Register_Merchant")) {
                KpDialogFactory.showLoading(KpPinActivity.this, getResources().getString(R.string.kp_loading_message));
                presenter.sendStatusReport(name, password, confirmPassword, pinViewKonfirm.getText().toString(), phone, alredexId, type);
            } else if (pageType.equals("Register_Member")) {
                KpDialogFactory.showLoading(KpPinActivity.this, getResources().getString(R.string.kp_loading_message));
                presenter.checkBalance(name, password, confirmPassword, phone, alredexId, pinViewKonfirm.getText().toString());
            } else if (pageType.equals("Transfer_To_bank")) {
                // Hides any wrong-PIN or server-busy notice from an earlier showCode before
                // retrying.
                confirmPin.setVisibility(View.GONE);
                KpDialogFactory.showLoading(this, getResources().getString(R.string.kp_loading_message));
                presenter.transferToMember(token,
                        inquiryId,
                        traceId,
                        serviceCode,
                        serviceName,
                        accountNumber,
                        accountName,
                        bankCode,
                        bankName,
                        amount,
                        pinView.getText().toString(),
                        fee,
                        inquiryDate,
                        committedAt);
            } else if (pageType.equals("ppob_pulsa")) {
                confirmPin.setVisibility(View.GONE);
                // Local device time in the default locale, formatted as four-digit year, month,
                // day, 24-hour hour, minutes and seconds.
                String transactionTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
                KpDialogFactory.showLoading(KpPinActivity.this, getResources().getString(R.string.kp_loading_message));

                // Arguments are positional, so their order must follow the presenter's parameter
                // list. accountNumber is passed twice, and an empty string fills the last
                // position.
                presenter.submitMobilePayment(
                        inquiryId,
                        customerNumber,
                        productId,
                        orderId,
                        token,
                        tokenFcm,
                        accountNumber,
                        accountName,
                        accountNumber,
                        transactionTime,
                        transactionDate,
                        amount,
                        fee,
                        ""
                );
            } else if (pageType.equals("ppob_mobile_postpaid")) {
                confirmPin.setVisibility(View.GONE);
                String transactionTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
                KpDialogFactory.showLoading(KpPinActivity.this, getResources().getString(R.string.kp_loading_message));
                presenter.submitPaymentWithToken(token,
                        accountNumber,
                        accountName,
                        amount,
                        fee,
                        transactionTime,
                        pinView.getText().toString(),
                        tokenFcm,
                        typePpob,
                        customerNumber,
                        productId,
                        orderId);
            } else if (pageType.equals("ppob_pln_prepaid")) {
                confirmPin.setVisibility(View.GONE);
                String transactionTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
                KpDialogFactory.showLoading(KpPinActivity.this, getResources().getString(R.string.kp_loading_message));
                // Passes "0" where the other payment branches pass fee, and ends with an empty
                // string.
                presenter.submitPaymentWithVoucher(
                        token,
                        accountNumber,
                        accountName,
                        amount,
                        "0",
                        transactionTime,
                        pinView.getText().toString(),
                        tokenFcm,
                        typePpob,
                        customerNumber,
                        productId,
                        orderId,
                        ""
                );
            } else if (pageType.equals("ppob_pln_postpaid")) {
                confirmPin.setVisibility(View.GONE);
                String transactionTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
                KpDialogFactory.showLoading(KpPinActivity.this, getResources().getString(R.string.kp_loading_message));
                // The product code comes from the appConfig map under "PLN_POSTPAID", not from the
                // product_id extra. Map.get yields null if that key is missing.
                presenter.submitPaymentWithPin(token,
                        accountNumber,
                        accountName,
                        amount,
                        fee,
                        transactionTime,
                        pinView.getText().toString(),
                        tokenFcm,
                        typePpob,
                        customerNumber,
                        appConfig.getProductCodes().get("PLN_POSTPAID"),
                        orderId);
            } else if (pageType.equals("ppob_pdam")) {
                confirmPin.setVisibility(View.GONE);
                String transactionTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
                KpDialogFactory.showLoading(KpPinActivity.this, getResources().getString(R.string.kp_loading_message));
                // The product code is looked up under the lowercase key "pdam". This is the only
                // branch that sends pdamLocationCode.
                presenter.submitPaymentRequest(token,
                        accountNumber,
                        accountName,
                        amount,
                        fee,
                        transactionTime,
                        pinView.getText().toString(),
                        tokenFcm,
                        typePpob,
                        customerNumber,
                        appConfig.getProductCodes().get("pdam"),
                        orderId,
                        pdamLocationCode);
            } else if (pageType.equals("ppob_bpjs")) {
                confirmPin.setVisibility(View.GONE);
                String transactionTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
                KpDialogFactory.showLoading(KpPinActivity.this, getResources().getString(R.string.kp_loading_message));
                // The only branch that sends paymentPeriod to the presenter.
                presenter.submitPayment(token,
                        accountNumber,
                        accountName,
                        amount,
                        fee,
                        transactionTime,
                        pinView.getText().toString(),
                        tokenFcm,
                        typePpob,
                        customerNumber,
                        productId,
                        orderId,
                        paymentPeriod
                );
            }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a progress dialog still held by KpDialogFactory, so it does not outlive this
        // activity's window, for example after showPaymentResult finishes without dismissing it.
        Dialog progressDialog = KpDialogFactory.progressDialog;
        if (progressDialog != null) {
            progressDialog.cancel();
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only phone and password survive recreation; onCreate's restore branch reads back exactly
        // these two keys.
        outState.putSerializable("phone", phone);
        outState.putSerializable("password", password);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home case has no break, so it falls through and super is still called after
        // onBackPressed has finished the activity.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
