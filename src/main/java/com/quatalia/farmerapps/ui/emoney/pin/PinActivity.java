/*
 * Collects a six-digit PIN through six one-character fields and uses it either to create a PIN
 * during member or merchant registration or to authorise a bank transfer, a transaction, or a ppob
 * payment. onCreate reads pages and that page's values from the intent extras. PinTextWatcher
 * moves focus forward digit by digit and PinKeyListener moves it back on delete. When the sixth
 * digit arrives, the watcher joins the digits and calls the presenter method for the page, after
 * showing a progress dialog. Registration pages need the PIN entered twice and compare the two
 * entries through firstPin and pinConfirmed. The presenter answers through the PinView callbacks,
 * which dismiss the dialog and then reset the digits for a retry, show a toast, or finish and open
 * a status screen with bundled values.
 */
package com.quatalia.farmerapps.ui.emoney.pin;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.MemberTransferModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.emoney.list_transaction_fr.StatusTransactionActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.bpjs.StatusBpjsActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.mobile_postpaid.StatusMobilePostpaidActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.pln.StatusPlnActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.pulsa_paketdata.StatusBuyPulsaPaketDataActivity;
import com.quatalia.koltipaylib.ui.registration.KpRegistrationAlredexSuccessActivity;
import com.quatalia.farmerapps.ui.emoney.registration.member_activation.new_registration.MemberRegistrationNewActivity;
import com.quatalia.farmerapps.ui.emoney.registration.merchant_activation.new_registration.MerchantRegistrationNewActivity;
import com.quatalia.farmerapps.ui.emoney.withdrawal.member_withdrawal.MemberWithdrawalStatusActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.util.DialogFactory;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class PinActivity extends BaseActivity implements PinView{
    /**
     * Transaction and registration values copied from the intent extras in onCreate. Each pages
     * value fills only its own subset and leaves the rest null. The submit step and the status
     * callbacks read these later, so a callback such as onPinVerificationFailed can bundle nulls
     * for fields the current page never set.
     */
    String pages, alredexId, name, phone, password, confirmPassword, type, token, inquiryId, traceId, serviceCode,
            serviceName, accountNumber, accountName, bankCode, bankName, amount, charge, inquiryDate, commitedAt,
            tokenFcm, typePpob, customerNumber, productId, orderId, paymentPeriod, transactionCode;
    /**
     * Becomes true once a registration page has captured its first full entry. Nothing here sets
     * it back to false, so after a mismatch the next entry is still compared with firstPin rather
     * than replacing it.
     */
    boolean pinConfirmed = false;
    /**
     * The first of the two registration entries, as a six-character string. It is null until that
     * entry completes and is read only while pinConfirmed is true.
     */
    String firstPin = null;
    /**
     * Normalised amount and charge strings. Only submitTransfer writes them and only
     * showTransactionStatus reads them, so the status screen receives nulls unless submitTransfer
     * ran first.
     */
    String chargeValue, amountValue;
    /**
     * Six single-character digit fields. The text watcher disables each one once it holds a
     * character and enables the next, and the key listener walks back on delete, so entry moves
     * left to right one field at a time.
     */
    @BindView(R.id.EPC1)
    TextView pinDigit1;
    @BindView(R.id.EPC2)
    TextView pinDigit2;
    @BindView(R.id.EPC3)
    TextView pinDigit3;
    @BindView(R.id.EPC4)
    TextView pinDigit4;
    @BindView(R.id.EPC5)
    TextView pinDigit5;
    @BindView(R.id.EPC6)
    TextView pinDigit6;
    /**
     * Status line under the digits. It shows the re-entry prompt, the match result or a server
     * message, and the transaction branches hide it when a PIN is sent.
     */
    @BindView(R.id.confirmPin)
    TextView confirmPin;

    /**
     * Filled by the activity component in onCreate. It must be present before attachView, and its
     * results come back through the PinView callbacks in this class.
     */
    @Inject
    PinPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before attachView below, because presenter is null until the
        // component fills it.
        getActivityComponent().injectPinActivity(this);
        setContentView(R.layout.activity_pin);
        presenter.attachView(this);
        // Binding fills the digit fields and confirmPin. It must run before the listener
        // registration at the end of onCreate, which would otherwise dereference null fields.
        ButterKnife.bind(this);
        // Extras are read on a fresh start. They are also read on recreation whenever the intent
        // still carries extras, because the activity's intent survives recreation. Only a
        // recreation without extras falls through to the saved-state branch.
        if (savedInstanceState == null || getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            // With no extras at all, every field is cleared and pages stays null, so no page
            // branch or title setup runs.
            if (bundle == null) {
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
                charge = null;
                inquiryDate = null;
                commitedAt = null;
                tokenFcm = null;
                typePpob = null;
                customerNumber = null;
                productId = null;
                orderId = null;
                paymentPeriod = null;
                transactionCode = null;
            } else {
                // pages selects both the title and which extras are read. Matching here ignores
                // case, but the submit step in PinTextWatcher compares with equals, so only the
                // exact spelling used there leads to a presenter call.
                pages = bundle.getString("pages");
                // Merchant registration is the only page that reads type, which is later passed on
                // to registerMerchant.
                if (pages.equalsIgnoreCase("Register_Merchant")) {
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().setDisplayOptions(4);
                        getSupportActionBar().setDisplayShowTitleEnabled(true);
                        setTitle("Buat Pin Baru");
                    }
                    alredexId = bundle.getString("alredexId");
                    name = bundle.getString("name");
                    phone = bundle.getString("phone");
                    password = bundle.getString("password");
                    confirmPassword = bundle.getString("confirmPassword");
                    type = bundle.getString("type");
                } else if(pages.equalsIgnoreCase("Register_Member")) {
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().setDisplayOptions(4);
                        getSupportActionBar().setDisplayShowTitleEnabled(true);
                        setTitle("Buat Pin Baru");
                    }
                    alredexId = bundle.getString("alredexId");
                    name = bundle.getString("name");
                    phone = bundle.getString("phone");
                    password = bundle.getString("password");
                    confirmPassword = bundle.getString("confirmPassword");
                } else if(pages.equalsIgnoreCase("Transfer_To_bank")) {
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().setDisplayOptions(4);
                        getSupportActionBar().setDisplayShowTitleEnabled(true);
                        setTitle("Masukkan Pin Anda");
                    }
                    token = bundle.getString("token");
                    inquiryId = bundle.getString("inquiryId");
                    traceId = bundle.getString("trace_id");
                    serviceCode = bundle.getString("service_code");
                    serviceName= bundle.getString("service_name");
                    accountNumber = bundle.getString("account_number");
                    accountName = bundle.getString("account_name");
                    bankCode = bundle.getString("bank_code");
                    bankName = bundle.getString("bank_name");
                    amount = bundle.getString("ammount");
                    charge = bundle.getString("charge");
                    inquiryDate = bundle.getString("inquiry_date");
                    commitedAt = bundle.getString("commited_at");
                } else if(pages.equalsIgnoreCase("ppob_pulsa")) {
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().setDisplayOptions(4);
                        getSupportActionBar().setDisplayShowTitleEnabled(true);
                        setTitle("Masukkan PIN Anda");
                    }
                    token = bundle.getString("token_emoney");
                    accountNumber = bundle.getString("account_number");
                    accountName = bundle.getString("account_name");
                    amount = bundle.getString("amount");
                    charge = bundle.getString("fee");
                    tokenFcm = bundle.getString("tokenfcm");
                    typePpob = bundle.getString("type_ppob");
                    customerNumber = bundle.getString("customer_number");
                    productId = bundle.getString("product_id");
                    orderId = bundle.getString("order_id");
                } else if(pages.equalsIgnoreCase("ppob_mobile_postpaid")) {
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().setDisplayOptions(4);
                        getSupportActionBar().setDisplayShowTitleEnabled(true);
                        setTitle("Masukkan PIN Anda");
                    }
                    token = bundle.getString("token_emoney");
                    accountNumber = bundle.getString("account_number");
                    accountName = bundle.getString("account_name");
                    amount = bundle.getString("amount");
                    charge = bundle.getString("fee");
                    tokenFcm = bundle.getString("tokenfcm");
                    typePpob = bundle.getString("type_ppob");
                    customerNumber = bundle.getString("customer_number");
                    productId = bundle.getString("product_id");
                    orderId = bundle.getString("order_id");
                } else if(pages.equalsIgnoreCase("ppob_pln_prepaid")) {
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().setDisplayOptions(4);
                        getSupportActionBar().setDisplayShowTitleEnabled(true);
                        setTitle("Masukkan PIN Anda");
                    }
                    token = bundle.getString("token_emoney");
                    accountNumber = bundle.getString("account_number");
                    accountName = bundle.getString("account_name");
                    // The PLN pages store amount as an int extra, so it is converted to text here.
                    // Bundle.getInt returns 0 for a missing key, so an absent amount becomes the
                    // string 0 rather than null.
                    amount = String.valueOf(bundle.getInt("amount"));
                    charge = bundle.getString("fee");
                    tokenFcm = bundle.getString("tokenfcm");
                    typePpob = bundle.getString("type_ppob");
                    customerNumber = bundle.getString("customer_number");
                    productId = bundle.getString("product_id");
                    orderId = bundle.getString("order_id");
                } else if(pages.equalsIgnoreCase("ppob_pln_postpaid")) {
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().setDisplayOptions(4);
                        getSupportActionBar().setDisplayShowTitleEnabled(true);
                        setTitle("Masukkan PIN Anda");
                    }
                    token = bundle.getString("token_emoney");
                    accountNumber = bundle.getString("account_number");
                    accountName = bundle.getString("account_name");
                    amount = String.valueOf(bundle.getInt("amount"));
                    charge = bundle.getString("fee");
                    tokenFcm = bundle.getString("tokenfcm");
                    typePpob = bundle.getString("type_ppob");
                    customerNumber = bundle.getString("customer_number");
                    productId = bundle.getString("product_id");
                    orderId = bundle.getString("order_id");
                } else if(pages.equalsIgnoreCase("ppob_bpjs")) {
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().setDisplayOptions(4);
                        getSupportActionBar().setDisplayShowTitleEnabled(true);
                        setTitle("Masukkan PIN Anda");
                    }
                    token = bundle.getString("token_emoney");
                    accountNumber = bundle.getString("account_number");
                    accountName = bundle.getString("account_name");
                    amount = bundle.getString("amount");
                    charge = bundle.getString("fee");
                    tokenFcm = bundle.getString("tokenfcm");
                    typePpob = bundle.getString("type_ppob");
                    customerNumber = bundle.getString("customer_number");
                    productId = bundle.getString("product_id");
                    orderId = bundle.getString("order_id");
                    paymentPeriod = bundle.getString("payment_period");
                } else if(pages.equalsIgnoreCase("transaction_fr")) {
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().setDisplayOptions(4);
                        getSupportActionBar().setDisplayShowTitleEnabled(true);
                        setTitle("Masukkan PIN Anda");
                    }
                    token = bundle.getString("token_emoney");
                    inquiryId = bundle.getString("inquiryId");
                    traceId = bundle.getString("trace_id");
                    serviceCode = bundle.getString("service_code");
                    serviceName= bundle.getString("service_name");
                    accountNumber = bundle.getString("account_number");
                    accountName = bundle.getString("account_name");
                    amount = bundle.getString("amount");
                    charge = bundle.getString("charge");
                    inquiryDate = bundle.getString("inquiry_date");
                    commitedAt = bundle.getString("commited_at");
                    transactionCode = bundle.getString("TransactionCode");
                } else {
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().setDisplayOptions(4);
                        getSupportActionBar().setDisplayShowTitleEnabled(true);
                        setTitle("Masukkan PIN Anda");
                    }
                    phone = bundle.getString("phone");
                    password = bundle.getString("password");
                }
            }
        } else {
            // On recreation without extras only phone and password are read back. pages and all
            // transaction fields remain null.
            phone = (String) savedInstanceState.getSerializable("phone");
            password = (String) savedInstanceState.getSerializable("password");
        }

        // Each watcher keeps the field it was built for, so one class can branch on that field's
        // id.
        pinDigit1.addTextChangedListener(new PinTextWatcher(pinDigit1));
        pinDigit2.addTextChangedListener(new PinTextWatcher(pinDigit2));
        pinDigit3.addTextChangedListener(new PinTextWatcher(pinDigit3));
        pinDigit4.addTextChangedListener(new PinTextWatcher(pinDigit4));
        pinDigit5.addTextChangedListener(new PinTextWatcher(pinDigit5));
        pinDigit6.addTextChangedListener(new PinTextWatcher(pinDigit6));

        pinDigit1.setOnKeyListener(new PinKeyListener(pinDigit1));
        pinDigit2.setOnKeyListener(new PinKeyListener(pinDigit2));
        pinDigit3.setOnKeyListener(new PinKeyListener(pinDigit3));
        pinDigit4.setOnKeyListener(new PinKeyListener(pinDigit4));
        pinDigit5.setOnKeyListener(new PinKeyListener(pinDigit5));
        pinDigit6.setOnKeyListener(new PinKeyListener(pinDigit6));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button opens MainActivity and still passes the item on to the superclass. This
        // activity is not finished here.
        if(item.getItemId() == android.R.id.home) { startActivity(new Intent(PinActivity.this, MainActivity.class)); }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back never closes this screen. It opens
        // MainActivity on top of it instead.
        startActivity(new Intent(PinActivity.this, MainActivity.class));
    }

    /**
     * Moves entry forward one field per typed character. On the sixth field it assembles the PIN
     * and acts on it according to pages.
     */
    class PinTextWatcher implements TextWatcher {
        private final View view;
        private PinTextWatcher(View view){ this.view = view; }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { }

        /**
         * Clearing a field with setText("") also fires this method, but with length 0 no case
         * acts. That is why the resets below do not re-trigger submission.
         */
        @Override
        public void afterTextChanged(Editable editable) {
            String text = editable.toString();
            switch (view.getId()) {
                case R.id.EPC1:
                    // Only a length of exactly one advances. The current field is disabled after
                    // focus moves, so it can be changed again only through the delete handling in
                    // PinKeyListener.
                    if (text.length() == 1) {
                        pinDigit2.setEnabled(true);
                        pinDigit2.requestFocus();
                        pinDigit1.setEnabled(false);
                    }
                    break;
                case R.id.EPC2:
                    if (text.length() == 1) {
                        pinDigit3.setEnabled(true);
                        pinDigit3.requestFocus();
                        pinDigit2.setEnabled(false);
                    }
                    break;
                case R.id.EPC3:
                    if (text.length() == 1) {
                        pinDigit4.setEnabled(true);
                        pinDigit4.requestFocus();
                        pinDigit3.setEnabled(false);
                    }
                    break;
                case R.id.EPC4:
                    if (text.length() == 1) {
                        pinDigit5.setEnabled(true);
                        pinDigit5.requestFocus();
                        pinDigit4.setEnabled(false);
                    }
                    break;
                case R.id.EPC5:
                    if (text.length() == 1) {
                        pinDigit6.setEnabled(true);
                        pinDigit6.requestFocus();
                        pinDigit5.setEnabled(false);
                    }
                    break;
                case R.id.EPC6:
                    // The sixth character triggers the whole submit path. The sixth field itself
                    // is not disabled, so the user can still delete from it afterwards. Digits are
                    // joined in field order, so entering 1, 2, 3, 4, 5, 6 gives the string 123456.
                    if (text.length() == 1) {
                        if (pinDigit1.getText() != null && pinDigit2.getText() != null && pinDigit3.getText() != null && pinDigit4.getText() != null && pinDigit5.getText() != null && pinDigit6.getText() != null) {
                            // Transaction pages send the PIN at once. Each branch shows a
                            // non-cancellable progress dialog before its presenter call, and the
                            // PinView callbacks in this class dismiss it.
                            if(pages.equals("Transfer_To_bank")) {
                                // Hiding confirmPin removes any message left by
                                // onPinVerificationFailed from a previous attempt.
                                confirmPin.setVisibility(View.GONE);
                                String pin = pinDigit1.getText().toString()
                                        + pinDigit2.getText().toString()
                                        + pinDigit3.getText().toString()
                                        + pinDigit4.getText().toString()
                                        + pinDigit5.getText().toString()
                                        + pinDigit6.getText().toString();

                                DialogFactory.showProgressDialog(PinActivity.this, "Mengirim Data", false);
                                presenter.transferToBank(token, inquiryId, traceId, serviceCode, serviceName, accountNumber, accountName, bankCode, bankName, amount, pin, charge, inquiryDate, commitedAt);
                            } else {
                                if (pages.equals("ppob_pulsa")) {
                                    confirmPin.setVisibility(View.GONE);
                                    setTitle("Masukkan PIN Anda");
                                    // The ppob requests are stamped with the device's current
                                    // local time in yyyy-MM-dd HH:mm:ss form. transaction_fr and
                                    // bank transfer instead reuse inquiryDate and commitedAt from
                                    // the extras.
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

                                    String currentDateandTime = sdf.format(new Date());
                                    String pin = pinDigit1.getText().toString()
                                            + pinDigit2.getText().toString()
                                            + pinDigit3.getText().toString()
                                            + pinDigit4.getText().toString()
                                            + pinDigit5.getText().toString()
                                            + pinDigit6.getText().toString();
                                    DialogFactory.showProgressDialog(PinActivity.this, "Mengirim Data", false);
                                    presenter.buyPulsa(token, accountNumber, accountName, amount, charge, currentDateandTime, pin, tokenFcm, typePpob, customerNumber, productId, orderId);
                                } else if (pages.equals("ppob_mobile_postpaid")) {
                                    confirmPin.setVisibility(View.GONE);
                                    setTitle("Masukkan PIN Anda");
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

                                    String currentDateandTime = sdf.format(new Date());
                                    String pin = pinDigit1.getText().toString()
                                            + pinDigit2.getText().toString()
                                            + pinDigit3.getText().toString()
                                            + pinDigit4.getText().toString()
                                            + pinDigit5.getText().toString()
                                            + pinDigit6.getText().toString();
                                    DialogFactory.showProgressDialog(PinActivity.this, "Mengirim Data", false);
                                    presenter.payMobilePostpaid(token, accountNumber, accountName, amount, charge, currentDateandTime, pin, tokenFcm, typePpob, customerNumber, productId, orderId);
                                } else if (pages.equals("ppob_pln_prepaid")) {
                                    confirmPin.setVisibility(View.GONE);
                                    setTitle("Masukkan PIN Anda");
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

                                    String currentDateandTime = sdf.format(new Date());
                                    String pin = pinDigit1.getText().toString()
                                            + pinDigit2.getText().toString()
                                            + pinDigit3.getText().toString()
                                            + pinDigit4.getText().toString()
                                            + pinDigit5.getText().toString()
                                            + pinDigit6.getText().toString();
                                    DialogFactory.showProgressDialog(PinActivity.this, "Mengirim Data", false);
                                    // Prepaid passes the literal 0 in the charge position instead
                                    // of the charge read from fee.
                                    presenter.buyPlnPrepaid(token, accountNumber, accountName, amount, "0", currentDateandTime, pin, tokenFcm, typePpob, customerNumber, productId, orderId);
                                } else if (pages.equals("ppob_pln_postpaid")) {
                                    confirmPin.setVisibility(View.GONE);
                                    setTitle("Masukkan PIN Anda");
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

                                    String currentDateandTime = sdf.format(new Date());
                                    String pin = pinDigit1.getText().toString()
                                            + pinDigit2.getText().toString()
                                            + pinDigit3.getText().toString()
                                            + pinDigit4.getText().toString()
                                            + pinDigit5.getText().toString()
                                            + pinDigit6.getText().toString();
                                    DialogFactory.showProgressDialog(PinActivity.this, "Mengirim Data", false);
                                    // Postpaid passes the literal 80 in the product position
                                    // instead of productId from the extras.
                                    presenter.payPlnPostpaid(token, accountNumber, accountName, amount, charge, currentDateandTime, pin, tokenFcm, typePpob, customerNumber, "80", orderId);
                                } else if (pages.equals("ppob_bpjs")) {
                                    confirmPin.setVisibility(View.GONE);
                                    setTitle("Masukkan PIN Anda");

                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

                                    String currentDateandTime = sdf.format(new Date());
                                    String pin = pinDigit1.getText().toString()
                                            + pinDigit2.getText().toString()
                                            + pinDigit3.getText().toString()
                                            + pinDigit4.getText().toString()
                                            + pinDigit5.getText().toString()
                                            + pinDigit6.getText().toString();
                                    DialogFactory.showProgressDialog(PinActivity.this, "Mengirim Data", false);
                                    // Only the bpjs call adds paymentPeriod as a final argument.
                                    presenter.payBpjs(token, accountNumber, accountName, amount, charge, currentDateandTime, pin, tokenFcm, typePpob, customerNumber, productId, orderId, paymentPeriod);
                                } else if (pages.equals("transaction_fr")) {
                                    confirmPin.setVisibility(View.GONE);
                                    setTitle("Masukkan PIN Anda");
                                    String pin = pinDigit1.getText().toString()
                                            + pinDigit2.getText().toString()
                                            + pinDigit3.getText().toString()
                                            + pinDigit4.getText().toString()
                                            + pinDigit5.getText().toString()
                                            + pinDigit6.getText().toString();
                                    DialogFactory.showProgressDialog(PinActivity.this, "Mengirim Data", false);
                                    // Unlike bank transfer, this call has no bankCode or bankName,
                                    // and transactionCode is not sent here.
                                    presenter.submitTransactionFr(token, inquiryId, traceId, serviceCode, serviceName, accountNumber, accountName,
                                            amount, pin, charge, inquiryDate, commitedAt);
                                }
                            }

                            // The first entry is stored, the second entry has to match it
                            if(pinConfirmed == false && (pages.equals("Register_Merchant") || pages.equals("Register_Member"))) {
                                // This block runs only for the two registration pages. The first
                                // full entry is kept in firstPin, and all six fields are reset
                                // with only the first one enabled.
                                firstPin = pinDigit1.getText().toString()
                                        + pinDigit2.getText().toString()
                                        + pinDigit3.getText().toString()
                                        + pinDigit4.getText().toString()
                                        + pinDigit5.getText().toString()
                                        + pinDigit6.getText().toString();

                                pinDigit1.setText("");
                                pinDigit2.setText("");
                                pinDigit3.setText("");
                                pinDigit4.setText("");
                                pinDigit5.setText("");
                                pinDigit6.setText("");

                                // Only the first field is re-enabled and focused, which puts entry
                                // back into the left-to-right state the watcher relies on.
                                pinDigit1.setEnabled(true);
                                pinDigit1.requestFocus();
                                pinDigit2.setEnabled(false);
                                pinDigit3.setEnabled(false);
                                pinDigit4.setEnabled(false);
                                pinDigit5.setEnabled(false);
                                pinDigit6.setEnabled(false);

                                // From here on every full entry is treated as the confirmation.
                                // For example, 123456 then 123456 registers. 123456 then 654321
                                // shows the mismatch text, and the next entry is again compared
                                // with 123456.
                                pinConfirmed = true;
                                confirmPin.setVisibility(View.VISIBLE);
                                confirmPin.setText("Masukkan Kembali Pin Anda");
                            } else if (pinConfirmed) {
                                String confirmedPin = pinDigit1.getText().toString()
                                        + pinDigit2.getText().toString()
                                        + pinDigit3.getText().toString()
                                        + pinDigit4.getText().toString()
                                        + pinDigit5.getText().toString()
                                        + pinDigit6.getText().toString();

                                // firstPin is non-null here, because pinConfirmed only becomes
                                // true in the block that sets firstPin.
                                if(firstPin.equals(confirmedPin)) {
                                    confirmPin.setText("PIN Sesuai");

                                    if (pages.equals("Register_Merchant")) {
                                        DialogFactory.showProgressDialog(PinActivity.this, "Mengirim Data", false);
                                        // registerMerchant takes the PIN fourth, after
                                        // confirmPassword, while registerMember takes it last, so
                                        // the argument orders of the two calls differ.
                                        presenter.registerMerchant(name, password, confirmPassword, confirmedPin, phone, alredexId, type);
                                    } else if (pages.equals("Register_Member")) {
                                        DialogFactory.showProgressDialog(PinActivity.this, "Mengirim Data", false);
                                        presenter.registerMember(name, password, confirmPassword, phone, alredexId, confirmedPin);
                                    }
                                } else {
                                    // On a mismatch the fields reset but firstPin and pinConfirmed
                                    // are kept, so the user retries the confirmation, not the
                                    // first entry.
                                    confirmPin.setText("PIN Tidak Sesuai");
                                    pinDigit1.setText("");
                                    pinDigit2.setText("");
                                    pinDigit3.setText("");
                                    pinDigit4.setText("");
                                    pinDigit5.setText("");
                                    pinDigit6.setText("");

                                    pinDigit1.setEnabled(true);
                                    pinDigit1.requestFocus();
                                    pinDigit2.setEnabled(false);
                                    pinDigit3.setEnabled(false);
                                    pinDigit4.setEnabled(false);
                                    pinDigit5.setEnabled(false);
                                    pinDigit6.setEnabled(false);
                                }
                            }
                        }
                        break;
                    } break;
            }
        }
    }

    /**
     * Steps entry back one position when delete is pressed on a digit field.
     */
    class PinKeyListener implements View.OnKeyListener {

        private final View view;

        private PinKeyListener(View view) {
            this.view = view;
        }

        /**
         * The previous field is cleared as well as this one, because a filled field is disabled
         * and focus sits on the next one. The first field has no case, so delete there does
         * nothing here. Only key down is handled, so key up does not clear a further field.
         * Returning false leaves the event unconsumed, so default handling still runs.
         */
        @Override
        public boolean onKey(View view, int i, KeyEvent keyEvent) {
            // On delete, clear this digit and move focus back to the previous one
            if (i == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {

                // Switches on the field this listener was created for. The view parameter of onKey
                // shadows that field's name.
                switch (this.view.getId()) {

                    case R.id.EPC6:
                        // The previous field is enabled before requestFocus, because a disabled
                        // view does not take focus.
                        pinDigit5.setEnabled(true);
                        pinDigit5.setText("");
                        pinDigit5.requestFocus();
                        // Clearing the current field fires its watcher with empty text, which
                        // advances nothing.
                        pinDigit6.setText("");
                        pinDigit6.setEnabled(false);
                        break;
                    case R.id.EPC5:
                        pinDigit4.setEnabled(true);
                        pinDigit4.setText("");
                        pinDigit4.requestFocus();
                        pinDigit5.setText("");
                        pinDigit5.setEnabled(false);
                        break;
                    case R.id.EPC4:
                        pinDigit3.setEnabled(true);
                        pinDigit3.setText("");
                        pinDigit3.requestFocus();
                        pinDigit4.setText("");
                        pinDigit4.setEnabled(false);
                        break;
                    case R.id.EPC3:
                        pinDigit2.setEnabled(true);
                        pinDigit2.setText("");
                        pinDigit2.requestFocus();
                        pinDigit3.setText("");
                        pinDigit3.setEnabled(false);
                        break;
                    case R.id.EPC2:
                        pinDigit1.setEnabled(true);
                        pinDigit1.setText("");
                        pinDigit1.requestFocus();
                        pinDigit2.setText("");
                        pinDigit2.setEnabled(false);
                        break;
                }
                return  false;

            } else return false;
        }
    }

    @Override
    public void onPinCleared(String message) {

    }

    @Override
    public void onPinPending(String message) {

    }

    @Override
    public void submitTransfer(JsonObject response) {
        // Both values default to zero, so a parse failure still leaves a number to send.
        BigInteger nominalCurrency = new BigInteger("0");
        BigInteger amountCurrency = new BigInteger("0");
        // Parsing runs in order. If amount parses but charge does not, for example a null or a
        // value like 2.500, amountValue keeps the parsed amount and chargeValue stays 0. A failed
        // amount leaves both at 0. A successful parse drops leading zeros, so 015000 becomes
        // 15000.
        try {
            nominalCurrency = new BigInteger(amount);
            amountCurrency = new BigInteger(charge);
        } catch (Exception e) {
            e.printStackTrace();
        }

        amountValue = String.valueOf(nominalCurrency);
        chargeValue = String.valueOf(amountCurrency);
        // The commit sends the normalised amounts plus transactionCode from the TransactionCode
        // extra, and passes no token or PIN.
        presenter.commitTransactionFr(inquiryId, traceId, serviceCode, serviceName, accountNumber, accountName, amountValue, chargeValue, inquiryDate, commitedAt, transactionCode);
    }

    @Override
    public void onPinSubmitted(String message) {

    }

    @Override
    public void showTransactionStatus(JsonObject response) {
        DialogFactory.dismissProgressDialog();
        // The response is not read. The status screen is built from amountValue and chargeValue
        // set in submitTransfer, traceId, commitedAt and inquiryId from the extras, and four fixed
        // string literals.
        Intent intent = StatusTransactionActivity.createIntent(PinActivity.this, amountValue, chargeValue, traceId, commitedAt,
                "commited_id", "account_number_fr", "account_name_fr",
                "success", inquiryId);
        // finish before startActivity still lets the new screen open, and removes this one from
        // the back stack, so back from the status screen does not return here.
        finish();
        startActivity(intent);
    }

    @Override
    public void showPaymentFailure(String message) {
        // Only a toast is shown. The digits stay as entered, and the user backs out through the
        // delete handling in PinKeyListener.
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPinVerificationFailed(String message) {
        DialogFactory.dismissProgressDialog();
        // Branches on exact message text. Two known messages are shown in confirmPin and the
        // digits are reset for another try. Any other text, even one that differs only in wording
        // or case, opens the failure screen below.
        if (message.equals("PIN anda salah silahkan coba kembali")) {
            confirmPin.setVisibility(View.VISIBLE);
            confirmPin.setText("PIN anda salah silahkan coba kembali");
            pinDigit1.setText("");
            pinDigit2.setText("");
            pinDigit3.setText("");
            pinDigit4.setText("");
            pinDigit5.setText("");
            pinDigit6.setText("");

            pinDigit1.setEnabled(true);
            pinDigit1.requestFocus();
            pinDigit2.setEnabled(false);
            pinDigit3.setEnabled(false);
            pinDigit4.setEnabled(false);
            pinDigit5.setEnabled(false);
            pinDigit6.setEnabled(false);
        } else if(message.equals("Maaf saat ini server sedang penuh, Mohon cek history status anda secara berkala pada riwayat transaksi anda.")) {
            confirmPin.setVisibility(View.VISIBLE);
            confirmPin.setText("Maaf saat ini server sedang penuh, Mohon cek history status anda secara berkala pada riwayat transaksi anda.");
            pinDigit1.setText("");
            pinDigit2.setText("");
            pinDigit3.setText("");
            pinDigit4.setText("");
            pinDigit5.setText("");
            pinDigit6.setText("");

            pinDigit1.setEnabled(true);
            pinDigit1.requestFocus();
            pinDigit2.setEnabled(false);
            pinDigit3.setEnabled(false);
            pinDigit4.setEnabled(false);
            pinDigit5.setEnabled(false);
            pinDigit6.setEnabled(false);
        } else {
            // The failure screen gets the same keys as showWithdrawalStatus, filled from this
            // activity's fields. For pages other than bank transfer, bankName and other unread
            // fields are null.
            Intent intent = MemberWithdrawalStatusActivity.newIntent(this);
            Bundle bundle = new Bundle();
            bundle.putBoolean("status", false);
            bundle.putString("accountName", accountName);
            bundle.putString("accountNumber", accountNumber);
            bundle.putString("bankName", bankName);
            bundle.putString("amount", amount);
            bundle.putString("charge", charge);
            bundle.putString("commitedAt", commitedAt);
            bundle.putString("traceId", traceId);
            bundle.putString("message", message);
            bundle.putString("inquiryId", inquiryId);
            intent.putExtras(bundle);
            finish();
            startActivity(intent);
        }

    }

    @Override
    public void showBpjsStatus(JsonObject response) {
        DialogFactory.dismissProgressDialog();
        // The raw response is handed on with a true flag, and no field is read from it here.
        Intent intent = StatusBpjsActivity.newIntent(this, response, true);
        finish();
        startActivity(intent);
    }

    @Override
    public void showTransferFailure(String message) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showMobilePostpaidStatus(JsonObject response) {
        DialogFactory.dismissProgressDialog();
        try {
            // The Gson object is converted to org.json through its string form so getString can be
            // used. A missing key throws JSONException, which is only printed, so the user stays
            // on this screen with the dialog already dismissed.
            JSONObject jsonObject = new JSONObject(String.valueOf(response));
            DialogFactory.dismissProgressDialog();
            Intent intent = StatusMobilePostpaidActivity.createIntent(PinActivity.this);
            Bundle bundle = new Bundle();
            bundle.putBoolean("status_transaksi", true);
            bundle.putString("harga_layanan", jsonObject.getString("price"));
            // biaya_admin comes from the fee extra read in onCreate, while price and amount come
            // from the response.
            bundle.putString("biaya_admin", charge);
            bundle.putString("total_transaksi", jsonObject.getString("amount"));
            bundle.putString("id_transaksi", jsonObject.getString("transaction_id"));
            bundle.putString("tanggal_transaksi", jsonObject.getString("created"));
            bundle.putString("nomor_telepon", jsonObject.getString("customer_number"));
            bundle.putString("layanan", jsonObject.getString("label"));
            intent.putExtras(bundle);
            finish();
            startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showPlnPrepaidStatus(JsonObject response) {
        DialogFactory.dismissProgressDialog();
        // The PLN status screen gets the raw response. The third argument is false here and true
        // in showPlnPostpaidStatus, the only difference between the two methods.
        Intent intent = StatusPlnActivity.createIntent(this, response, false, true);
        finish();
        startActivity(intent);
    }

    @Override
    public void showPlnPostpaidStatus(JsonObject response) {
        DialogFactory.dismissProgressDialog();
        Intent intent = StatusPlnActivity.createIntent(this, response, true, true);
        finish();
        startActivity(intent);
    }

    @Override
    public void showPulsaStatus(JsonObject response) {
        DialogFactory.dismissProgressDialog();
        try {
            // Same conversion and failure behaviour as showMobilePostpaidStatus, with the same
            // bundle keys for a different status screen.
            JSONObject jsonObject = new JSONObject(String.valueOf(response));
            DialogFactory.dismissProgressDialog();
            Intent intent = StatusBuyPulsaPaketDataActivity.createIntent(PinActivity.this);
            Bundle bundle = new Bundle();
            bundle.putBoolean("status_transaksi", true);
            bundle.putString("harga_layanan", jsonObject.getString("price"));
            bundle.putString("biaya_admin", charge);
            bundle.putString("total_transaksi", jsonObject.getString("amount"));
            bundle.putString("id_transaksi", jsonObject.getString("transaction_id"));
            bundle.putString("tanggal_transaksi", jsonObject.getString("created"));
            bundle.putString("nomor_telepon", jsonObject.getString("customer_number"));
            bundle.putString("layanan", jsonObject.getString("label"));
            intent.putExtras(bundle);
            finish();
            startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showToastMessage(String message) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onMemberRegistered(String message) {
        // The phone is saved under phoneAlredexMember with commit, which writes synchronously,
        // before the success screen opens.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putString("phoneAlredexMember", phone);
        editor.commit();

        DialogFactory.dismissProgressDialog();
        Intent intent = KpRegistrationAlredexSuccessActivity.createIntent(PinActivity.this, "Member");
        finish();
        startActivity(intent);
    }

    @Override
    public void onMemberRegistrationFailure(String message) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        // The registration form opens without finishing this activity, so this PIN screen stays in
        // the back stack beneath it.
        startActivity(new Intent(PinActivity.this, MemberRegistrationNewActivity.class));
    }

    @Override
    public void onMerchantRegistered(String message) {
        // Merchant registration stores the phone under its own key, phoneAlredexMerchant, so
        // member and merchant numbers are kept apart.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putString("phoneAlredexMerchant", phone);
        editor.commit();

        DialogFactory.dismissProgressDialog();
        Intent intent = KpRegistrationAlredexSuccessActivity.createIntent(PinActivity.this, "Merchant");
        finish();
        startActivity(intent);
    }

    @Override
    public void onMerchantRegistrationFailure(String message) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        // As with member failure, this screen is not finished before the merchant registration
        // form opens.
        startActivity(new Intent(PinActivity.this, MerchantRegistrationNewActivity.class));
    }

    @Override
    public void onFailureReturnHome(String message) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        // After the toast, MainActivity opens over this screen without finishing it.
        startActivity(new Intent(PinActivity.this, MainActivity.class));
    }

    @Override
    public void showWithdrawalStatus(MemberTransferModel memberTransferModel) {
        DialogFactory.dismissProgressDialog();
        Intent intent = MemberWithdrawalStatusActivity.newIntent(this);
        Bundle bundle = new Bundle();
        bundle.putBoolean("status", memberTransferModel.getStatus());
        bundle.putString("accountName", memberTransferModel.getData().getAccountName());
        bundle.putString("accountNumber", memberTransferModel.getData().getAccountNumber());
        bundle.putString("bankName", memberTransferModel.getData().getBankName());
        bundle.putString("amount", memberTransferModel.getData().getAmount());
        bundle.putString("charge", memberTransferModel.getData().getCharged());
        bundle.putString("commitedAt", memberTransferModel.getData().getCommittedAt());
        bundle.putString("traceId", memberTransferModel.getData().getTraceId());
        bundle.putString("message", memberTransferModel.getMessage());
        bundle.putString("inquiryId",inquiryId);
        intent.putExtras(bundle);
        finish();
        startActivity(intent);
    }
}
