/*
 * Runs a screen that splits one transaction into two payments. The first amount is typed into
 * et_sp_1 and sent with the cash button, and the second is the remainder, paid with a method
 * chosen from a picker dialog. At startup the intent extras either bind the input views at once or
 * trigger a status request to the presenter. The presenter answers through the ChargeView and
 * PaymentCallback overrides, which store service-charge and method data and refresh the views.
 * updateTotals recomputes totalAmount and remainingAmount from the typed amount on each edit and
 * decides which pay buttons are enabled. splitPaid turns true once the first part succeeds, after
 * which the first input is locked and only the second part can be picked and paid.
 */
package com.quatalia.koltipaylib.ui.payment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.KpTransaksiPayment;
import com.quatalia.koltipaylib.model.PaymentMethodTrace;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.login.KpLoginActivity;
import com.quatalia.koltipaylib.ui.payment.model.KpListItem;
import com.quatalia.koltipaylib.ui.payment.model.KpPayment;
import com.quatalia.koltipaylib.ui.payment.model.KpPaymentDetailItem;
import com.quatalia.koltipaylib.ui.pin.KpPinChangeActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpDialogPickPayment;
import com.quatalia.koltipaylib.util.KpDialogPickPin;
import com.quatalia.koltipaylib.util.KpUtils;

import app.payment3.ChargePresenter;
import app.payment3.ChargeView;
import app.payment4.PaymentCallback;

import io.gsonfire.builders.JsonObjectBuilder;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Field state is shared between the input watcher, the button handlers and the presenter
 * callbacks. remainingAmount and totalAmount stay null until updateTotals has parsed a first
 * amount, so every handler that reads them depends on at least one successful edit.
 */
@SuppressLint("NonConstantResourceId")
public class KpPaymentSplitActivity extends KpBaseActivity
        implements ChargeView, PaymentCallback {

    /**
     * Taken from the app component in onCreate. It supplies the currency, language id, payment
     * payload, status texts, member token and launch class.
     */
    private KpRepository dataStore;
    /**
     * Set from the "paymentBank" extra or from showBankInfo. The cash button submits only while
     * this is non-null.
     */
    private JsonObject paymentMethodData;
    private KpTransaksiPayment transaction;
    /**
     * presetAmount comes from the "param1" extra. It prefills the first amount both when the views
     * are bound and when a charge result restores the first part.
     */
    String presetAmount, presetOption;
    /**
     * Holds the last showTransaction response that carried TotalServiceCharge. updateTotals adds
     * that charge to the transaction total, and every submission passes this object to the
     * presenter.
     */
    private JsonObject serviceChargeData;
    /**
     * Transaction total plus service charge, recomputed by updateTotals. onFailure resubmits with
     * it.
     */
    private BigDecimal totalAmount;
    /**
     * Second payment amount without the service charge: the transaction total minus the first
     * amount.
     */
    private BigDecimal remainingAmount;

    /**
     * Injected through getComponent in onCreate, before attachView uses it.
     */
    ChargePresenter presenter;

    private String paymethodId;
    private String payUid;

    @BindView(R.id.rl_sp_pay_method2)
    RelativeLayout rl_sp_pay_method2;

    @BindView(R.id.tv_sp_paymethod1)
    TextView tv_sp_paymethod1;
    @BindView(R.id.tv_sp_paymethod2)
    TextView tv_sp_paymethod2;

    @BindView(R.id.tv_lbl_pay1)
    TextView tv_lbl_pay1;
    @BindView(R.id.tv_lbl_pay2)
    TextView tv_lbl_pay2;

    @BindView(R.id.tv_lbl_jmlpay1)
    TextView tv_lbl_jmlpay1;
    @BindView(R.id.tv_lbl_jmlpay2)
    TextView tv_lbl_jmlpay2;

    @BindView(R.id.et_sp_1)
    EditText et_sp_1;

    @BindView(R.id.tv_sp_2)
    TextView tv_sp_2;
    @BindView(R.id.tv_total_bayar)
    TextView tv_total_bayar;
    @BindView(R.id.tv_service)
    TextView tv_service;
    @BindView(R.id.tv_hargatrans)
    TextView tv_hargatrans;

    @BindView(R.id.tv_notif_error)
    TextView tv_notif_error;

    @BindView(R.id.tv_notif_error2)
    TextView tv_notif_error2;

    @BindView(R.id.tv_pay_status1)
    TextView tv_pay_status1;

    @BindView(R.id.tv_pay_status2)
    TextView tv_pay_status2;

    @BindView(R.id.btn_pay_cash)
    Button btn_pay_cash;

    @BindView(R.id.btn_pay_va)
    Button btn_pay_va;

    @BindView(R.id.root_content)
    RelativeLayout root_content;

    @BindView(R.id.rl_sp_paymethod1)
    RelativeLayout rl_sp_paymethod1;

    /**
     * Method picked for the second part, set by showMethodTrace. Method ID 4 sends the second pay
     * button to the PIN dialog instead of submitting.
     */
    private PaymentMethodTrace selectedMethod;

    private List<KpListItem> items = new ArrayList<>();
    /**
     * Stays false until showPaymentSuccess or showChargeSuccess reports the first part as paid.
     * While false, the second-method picker ignores taps and the second pay button stays disabled.
     */
    private boolean splitPaid = false;

    private boolean isLoan = false;

    /**
     * Sent with every submission. Once the first part succeeds it is replaced by the company code
     * of the first payment detail, so the second submission carries that code.
     */
    private String transactionReference = KpUtils.randomAlphanumeric(
            2);

    // Keeps the typed digits visible while using a password input type.
    private class ShowTextTransformation extends PasswordTransformationMethod {
        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            return source;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first: presenter is null until the component fills it, and
        // attachView would fail without it.
        getComponent().injectKpPaymentSplitActivity(this);
        setContentView(R.layout.kp_payment_split);
        presenter.attachView(this);
        // Views are bound only after setContentView has inflated the layout, so every @BindView
        // field is null before this call.
        ButterKnife.bind(this);

        dataStore = AlreDexApp.getAppComponent().getComponent();

        Intent intent = getIntent();
        paymethodId = intent.getStringExtra("paymethod_id");
        payUid = intent.getStringExtra("pay_uid");

        transaction = intent.getParcelableExtra("valueTransaksi");
        isLoan = intent.getBooleanExtra("isLoan", false);

        // With neither id in the intent, setup stops here: no toolbar, no listeners and no status
        // request, so the inputs stay inert.
        if (paymethodId == null && payUid == null) {
            return;
        }
        // A missing transaction, or a total that BigDecimal cannot parse, lands in the catch. That
        // shows the error toast and ends setup before any payment data is read.
        try {
            setupToolbarWithSubtitle(getResources().getString(R.string.payment), transaction.transaksiNumber());
            tv_hargatrans.setText(String.format("%s %s", dataStore.getCurrency(),
                    KpUtils.formatDecimal(new BigDecimal(transaction.transaksiTotal()))));

        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_transaction), Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // Gson returns null for a null string, so a missing "paymentBank" extra leaves
            // paymentMethodData null and sends control to the status request below.
            String json = intent.getStringExtra("paymentBank");
            this.paymentMethodData = new Gson().fromJson(json, JsonObject.class);
            if (intent.hasExtra("param1")) {

                presetAmount = intent.getStringExtra("param1");
                presetOption = intent.getStringExtra("param2");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // With method data in the intent, the views are bound directly. Otherwise the presenter is
        // asked for the status of this method id and uid, and showBankInfo binds the views later.
        if (this.paymentMethodData != null) {
            if (this.paymentMethodData.isJsonObject()) {
                this.bindPaymentViews();
            }
        } else {
            JsonObject payload = new JsonObjectBuilder()
                    .set("PaymentMethodID", this.paymethodId)
                    .set("uid", this.payUid)
                    .set("LanguageID", dataStore.getLanguageId())
                    .build();
            presenter.requestStatus(payload);
        }
    }

    /**
     * Checks an amount against the fixed minimum of 10000, sets target and the error labels, and
     * returns true when the amount is at least the minimum. With inputAmount true, target is
     * enabled whenever the amount passes; with false it stays off until splitPaid. Example: 12000
     * with inputAmount false before the first part is paid leaves target disabled but returns
     * true. 9500 returns false, disables both pay buttons and shows the minimum-amount error.
     */
    private boolean validateAmount(BigDecimal amount1, Button target, boolean inputAmount) {
        boolean validator = false;
        BigDecimal amount2 = new BigDecimal(10000);
        int valueComparison = amount1.compareTo(amount2);
        // Starting disabled means each branch below enables target only when its own rule allows.
        target.setEnabled(false);
        if (valueComparison == 0) {
            target.setEnabled(true);
            if (!inputAmount) {
                target.setEnabled(false);
                if (splitPaid) {
                    target.setEnabled(true);
                }
            }

            System.out.println("Both values are equal ");
            tv_notif_error.setVisibility(View.GONE);
            tv_notif_error2.setVisibility(View.GONE);
            validator = true;
        } else if (valueComparison == 1) {
            target.setEnabled(true);
            if (!inputAmount) {
                target.setEnabled(false);
                if (splitPaid) {
                    target.setEnabled(true);
                }
            }
            System.out.println("First Value is greater ");
            tv_notif_error.setVisibility(View.GONE);
            tv_notif_error2.setVisibility(View.GONE);
            validator = true;
        } else if (valueComparison == -1) {
            // Below the minimum both pay buttons go off, not only target, so a short remainder
            // also blocks the cash button.
            btn_pay_cash.setEnabled(false);
            btn_pay_va.setEnabled(false);
            target.setEnabled(false);

            tv_notif_error.setVisibility(View.VISIBLE);
            tv_notif_error2.setVisibility(View.VISIBLE);
            tv_notif_error.setText(R.string.error_min_amount);
            tv_notif_error2.setText(R.string.error_min_amount);
            System.out.println("Second value is greater");
        }
        // if data has split pay
        if (splitPaid) {

            // After the first part is paid, this block runs last and overrides the branches above.
            // The first input is locked and cash is disabled. Target is enabled only when the
            // second method label holds more than one character, even if the amount was below the
            // minimum.
            et_sp_1.setEnabled(false);
            et_sp_1.setInputType(InputType.TYPE_NULL);
            // disable split pay
            btn_pay_cash.setEnabled(false);
            target.setEnabled(false);
            String secondMethodLabel;
            try {
                secondMethodLabel = tv_sp_paymethod2.getText().toString();

                if (secondMethodLabel != null && secondMethodLabel.length() > 1) {
                    target.setEnabled(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The result reflects only the minimum check; the splitPaid block changes buttons but
        // never the return value.
        return validator;
    }

    /**
     * The type flag is passed to the picker unchanged; onSecondMethodClick passes true.
     */
    private void showPaymentPicker(boolean type) {
        KpDialogPickPayment.newInstance(this, type, isLoan).show(getSupportFragmentManager(), "MAIN");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The progress dialog is a static field of KpDialogFactory, so it is cancelled here to
        // keep it from outliving this screen.
        if (KpDialogFactory.progressDialog != null) {
            KpDialogFactory.progressDialog.cancel();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow goes through the same back handling, which returns to the launch
        // screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void showPinPicker() {
        KpDialogPickPin.newInstance().show(getSupportFragmentManager(), "MAIN");
    }

    private void openPinChange() {
        startActivity(new Intent(this, KpPinChangeActivity.class));
    }

    /**
     * The second-method picker opens only after the first part has been paid; taps before that do
     * nothing.
     */
    private void onSecondMethodClick(View view) {
        if (this.splitPaid) {
            this.showPaymentPicker(true);
        }
    }

    /**
     * Submits the first part with the payload captured at bind time. It passes the typed amount,
     * remainingAmount and the raw transaction total without service charge. The first boolean flag
     * is true here and false in the second-part submissions.
     */
    private void onCashClick(JsonObject paymentPayload, View view) {
        if (paymentMethodData != null) {
            presenter.submitTransaction(
                    this.selectedMethod,
                    this.serviceChargeData,
                    this.paymentMethodData,
                    this.et_sp_1.getText().toString(),
                    remainingAmount.toString(),
                    transaction.transaksiTotal(),
                    true,
                    true,
                    transactionReference, "", paymentPayload);
        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_payment_method), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Submits the second part. For method ID 4 the PIN dialog is shown instead of submitting here.
     */
    private void onVaClick(JsonObject paymentPayload, View view) {
        if (this.selectedMethod.getPaymentMethodID() == 4) {
            this.showPinPicker();
        } else {
            presenter.submitTransaction(
                    this.selectedMethod,
                    this.serviceChargeData,
                    this.paymentMethodData,
                    this.et_sp_1.getText().toString(),
                    remainingAmount.toString(),
                    transaction.transaksiTotal(),
                    false,
                    true,
                    this.transactionReference, "", paymentPayload);
        }

    }

    /**
     * Can run more than once, from onCreate and from showBankInfo. setOnClickListener replaces the
     * button listeners, but addTextChangedListener adds one more watcher on each call, so each
     * bind adds another updateTotals run per edit.
     */
    private void bindPaymentViews() {
        // The payload is read once here and captured by both button lambdas. A later change in the
        // repository reaches the buttons only after another bind.
        JsonObject paymentPayload = dataStore.getPaymentPayload();

        tv_sp_paymethod1.setText(getResources().getString(R.string.cash));

        tv_lbl_pay1.setText(String.format("%s 1", getResources().getString(R.string.payment)));
        tv_lbl_pay2.setText(String.format("%s 2", getResources().getString(R.string.payment)));

        // For loan payments the amount labels keep the text from the layout.
        if (!isLoan) {
            tv_lbl_jmlpay1.setText(getResources().getString(R.string.amount_payment_format, "1"));
            tv_lbl_jmlpay2.setText(getResources().getString(R.string.amount_payment_format, "2"));
        }

        rl_sp_pay_method2.setOnClickListener(view -> KpPaymentSplitActivity.this.onSecondMethodClick(view));

        // The numeric password variation, combined with the transformation on the next line, keeps
        // the numeric keypad while still showing the digits.
        et_sp_1.setInputType(
                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        et_sp_1.setTransformationMethod(new KpPaymentSplitActivity.ShowTextTransformation());
        et_sp_1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String s1 = s.toString();

                // Empty text is skipped because updateTotals parses it with BigDecimal, which
                // throws on an empty string. Clearing the field therefore leaves totals and
                // buttons in their last state.
                if (s1.length() > 0) {
                    updateTotals();
                }
            }
        });
        // Set after the watcher is attached, so the preset amount runs through updateTotals at
        // once and sets the buttons.
        if (presetAmount != null) {
            et_sp_1.setText(presetAmount);
        }

        btn_pay_cash.setOnClickListener(view -> onCashClick(paymentPayload, view));

        btn_pay_va.setOnClickListener(view -> onVaClick(paymentPayload, view));
    }

    /**
     * Writes the repository's status text for id into tv and colours it by group. Id 1 gets one
     * colour; 2, 3 and 5 a second; 0, 6 and 99 a third. Any other id leaves tv unchanged, text
     * included.
     */
    private void setStatusText(Integer id, TextView tv) {
        String txt = dataStore.getPaymentReferenceKey(id);
        switch (id) {
            case 1:
                tv.setText(txt);
                tv.setTextColor(Color.parseColor("#319c4c"));
                break;
            case 2:
            case 5:
            case 3:
                tv.setText(txt);
                tv.setTextColor(Color.parseColor("#f5a623"));
                break;
            case 0:
            case 6:
            case 99:
                tv.setText(txt);
                tv.setTextColor(Color.parseColor("#890514"));
                break;
            default:

        }
    }

    /**
     * Recomputes amounts from the first input and refreshes button states. Example: transaction
     * total 50000, service charge 2500 and first amount 20000 give totalAmount 52500, value2 32500
     * and remainingAmount 30000. tv_sp_2 then shows 30000 and tv_total_bayar shows 32500.
     */
    private void updateTotals() {
        BigDecimal serviceCharge = new BigDecimal(0);
        String formatted1;
        try {
            // Without a stored showTransaction response the charge counts as zero, so totalAmount
            // equals the transaction total.
            if (this.serviceChargeData != null) {
                serviceCharge = new BigDecimal(this.serviceChargeData
                        .get("TotalServiceCharge").getAsString());
            }
            totalAmount = new BigDecimal(transaction.transaksiTotal()).add(serviceCharge);
            String value1 = et_sp_1.getText().toString();
            // Text that does not parse throws here. The empty catch then leaves both labels and
            // all button states as they were.
            BigDecimal value1Val = new BigDecimal(value1);
            BigDecimal value2 = totalAmount.subtract(value1Val);
            // Subtracting the charge again makes remainingAmount the share of the transaction
            // total alone. value2, which still includes the charge, is what tv_total_bayar shows.
            remainingAmount = value2.subtract(serviceCharge);

             formatted1 = KpUtils.formatDecimal(remainingAmount);

            if (et_sp_1.getText().toString().length() > 0) {
                // Loan payments skip the minimum check, so cash is enabled for any parsable
                // amount until the first part is paid.
                if (isLoan) {
                    btn_pay_cash.setEnabled(
                            !splitPaid);
                } else {
                    // Outside loans, the first amount must meet the minimum for the cash button,
                    // then the remainder must meet it for the pay button. Example with total
                    // 50000: a first amount of 45000 leaves 5000, so the second check fails and
                    // cash is disabled. A first amount of 8000 fails the first check, which has
                    // already disabled both buttons.
                    if (validateAmount(new BigDecimal(et_sp_1.getText().toString()), btn_pay_cash, true)) {
                        if (validateAmount(remainingAmount, btn_pay_va, false)) {
                            // When both checks pass, cash stays enabled only until the first part
                            // is paid.
                            if (splitPaid) {
                                btn_pay_cash.setEnabled(false);
                            } else {
                                btn_pay_cash.setEnabled(true);
                            }

                        } else {
                            btn_pay_cash.setEnabled(false);
                        }
                    }
                }

            }
            tv_sp_2.setText(String.format("%s %s", dataStore.getCurrency(), formatted1));
            tv_total_bayar.setText(String.format("%s %s", dataStore.getCurrency(), KpUtils.formatDecimal(value2)));
        } catch (Exception e) {

        }
    }

    /**
     * Resubmits the second part with the failure message as the extra argument. Unlike the button
     * handlers, it passes totalAmount, which includes the service charge, instead of the raw
     * transaction total.
     */
    @Override
    public void onFailure(String message) {
        JsonObject paymentPayload = dataStore.getPaymentPayload();
        presenter.submitTransaction(
                this.selectedMethod,
                this.serviceChargeData,
                this.paymentMethodData,
                this.et_sp_1.getText().toString(),
                remainingAmount.toString(),
                totalAmount.toString(),
                false,
                true,
                this.transactionReference, message, paymentPayload);

    }

    @Override
    public void showTransaction(JsonObject data, boolean done) {
        KpDialogFactory.dismissCurrent();
        if (data.isJsonObject()) {
            if (data.get("TotalServiceCharge") != null) {
                DecimalFormat format = new DecimalFormat("#,###");
                BigDecimal afterServiceCharge = new BigDecimal(data.get("TotalServiceCharge").getAsString());
                BigDecimal totalAfterCharge = new BigDecimal(data.get("TotalPaidWithServiceCharge").getAsString());
                String totalCharge = format.format(afterServiceCharge);
                String  totalAfter = format.format(totalAfterCharge);

                // For method ID 4, the value from getLastCode must be at least the total with
                // service charge. Against 42500, a value of 40000 disables the pay button, shows
                // the insufficient-balance alert and keeps the old serviceChargeData.
                if (data.get("PaymentMethodID").getAsInt() == 4) {
                    BigDecimal thisCompare = new BigDecimal(dataStore.getLastCode());
                    System.out.println(thisCompare.compareTo(totalAfterCharge) >= 0);
                    if (thisCompare.compareTo(totalAfterCharge) >= 0) {
                        tv_total_bayar.setText(String.format("%s %s", dataStore.getCurrency(), totalAfter));
                        tv_service.setText(String.format("%s %s", dataStore.getCurrency(), totalCharge));
                        if (splitPaid) {
                            btn_pay_va.setEnabled(true);
                        }
                        // Stored before updateTotals so the new charge enters totalAmount.
                        // updateTotals then rewrites tv_total_bayar with its own total whenever
                        // the first amount parses.
                        this.serviceChargeData = data;
                        this.updateTotals();
                    } else {
                        btn_pay_va.setEnabled(false);

                        KpDialogFactory.showAlert(this, "Info",
                                getResources().getString(R.string.insufficient_balance)).show();
                    }
                } else {

                    tv_total_bayar.setText(String.format("%s %s", dataStore.getCurrency(), totalAfter));
                    tv_service.setText(String.format("%s %s", dataStore.getCurrency(), totalCharge));
                    if (splitPaid) {
                        btn_pay_va.setEnabled(true);
                    }
                    this.serviceChargeData = data;
                    this.updateTotals();
                }
            }
        }

    }

    @Override
    public void showMethodTrace(PaymentMethodTrace method, boolean done) {
        this.selectedMethod = method;
        this.tv_sp_paymethod2.setText(method.getPaymentMethod());

        if (method.getPaymentMethodID() == 4) {//Alredex

            // The charge proceeds only when the loaded member token differs, ignoring case, from
            // the literal "token_Member"; otherwise a login prompt is shown.
            if (!dataStore.loadToken("token_Member").equalsIgnoreCase("token_Member")) {
                presenter.charge(method, remainingAmount.toString(), false);
            } else {
                KpDialogFactory.showWarningDialog(this,
                        "Silahkan login Alredex",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // The positive button opens the login screen with ACTION set to
                                // MEMBER. Any other button resets the second method label to the
                                // choose-method prompt.
                                if (view.getId() == R.id.btn_positive) {
                                    Intent intent = new Intent(KpPaymentSplitActivity.this, KpLoginActivity.class);
                                    intent.putExtra("ACTION", "MEMBER");
                                    startActivity(intent);
                                } else {
                                    tv_sp_paymethod2.setText(getResources().getString(R.string.choose_payment_method));
                                }
                            }
                        }).show();
            }
        } else {
            presenter.charge(method, remainingAmount.toString(), false);
        }
    }

    @Override
    public void showBankInfo(JsonObject data) {
        KpDialogFactory.dismissCurrent();
        if(data != null) {
            try {
                this.paymentMethodData = data;
                this.bindPaymentViews();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(),  getResources().getString(R.string.payment_failed), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void showError(String error, int id) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.error_title),
                getResources().getString(R.string.error_message), null).show();
    }

    @Override
    public void showMessage2(String message) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlert(this, "Info", message).show();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, dataStore.getLaunchClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void showPaymentSuccess(KpPayment payment1) {
        KpDialogFactory.dismissCurrent();
        if (payment1 != null) {
            if(payment1.getPaymentDetails().size() > 1) {

                String mepayment = new Gson().toJson(payment1);
                dataStore.setPaymentMe(mepayment);
                JsonObject po = new Gson().fromJson(mepayment, JsonObject.class);
                dataStore.publishEvent(po);

                // splitPaid decides which part this result belongs to. Once the first part is
                // paid, the status is read from detail index 1 and the screen moves on to the
                // payment instructions.
                if (splitPaid) {
                    setStatusText(Integer.valueOf(KpUtils.emptyToZero(payment1.getPaymentDetails().get(1).
                            getPaymentStatusId())), tv_pay_status2);
                    btn_pay_va.setEnabled(false);
                    startActivity(new Intent(KpPaymentSplitActivity.this, KpPaymentInstructionActivity.class));
                } else {
                    // For the first part, its company code becomes the reference for the second
                    // submission. splitPaid is set before validateAmount, so that call locks the
                    // first input and enables the second button only when a second method is
                    // shown.
                    transactionReference = payment1.getPaymentDetails().get(0).getCompanyCode();
                    setStatusText(Integer.valueOf(KpUtils.emptyToZero(payment1.getPaymentDetails().get(0).
                            getPaymentStatusId())), tv_pay_status1);
                    splitPaid = true;
                    this.validateAmount(remainingAmount, btn_pay_va, false);

                }
            }
        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.payment_failed), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showChargeSuccess(KpPayment payment) {
        try {
            if (payment.getPaymentDetails() != null) {
                if (payment.getPaymentDetails().size() > 1) {
                    if (payment.getPaymentStatusId() == 0) {
                        splitPaid = false;
                    } else {
                        splitPaid = true;
                        for (KpPaymentDetailItem detail : payment.getPaymentDetails()) {
                            String virtualAccount = detail.getVirtualAccount();
                            // A detail without a virtual account throws here. The outer catch
                            // shows the exception message as a toast and skips the remaining
                            // details and updateTotals.
                            Objects.requireNonNull(virtualAccount);
                            // A virtual account of "1" puts the detail in the first slot; any
                            // other value fills the second slot.
                            if (virtualAccount.equalsIgnoreCase("1")) {
                                try {
                                    // Setting the text fires any bound TextWatcher, which runs
                                    // updateTotals with splitPaid already true.
                                    if (presetAmount != null) {
                                        et_sp_1.setText(presetAmount);
                                    } else {
                                        et_sp_1.setText(detail.getTotalPaid());
                                    }
                                    // TYPE_NULL stops the keyboard from editing the restored first
                                    // amount.
                                    et_sp_1.setInputType(InputType.TYPE_NULL);
                                    tv_sp_paymethod1.setText(detail.getPaymentMethod());
                                    rl_sp_paymethod1.setBackgroundColor(Color.parseColor("#D8D8D8"));
                                    setStatusText(Integer.valueOf(KpUtils.emptyToZero(detail.getPaymentStatusId())), tv_pay_status1);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                try {
                                    // The second label gets the total with service charge here.
                                    // When the first amount parses, updateTotals after the loop
                                    // overwrites it with remainingAmount, which excludes the
                                    // charge.
                                    tv_sp_2.setText(String.format("%s %s", dataStore.getCurrency(), KpUtils.formatDecimal(new BigDecimal(detail.getTotalPaidWithServiceCharge()))));
                                    setStatusText(Integer.valueOf(KpUtils.emptyToZero(detail.getPaymentStatusId())), tv_pay_status2);
                                    tv_sp_paymethod2.setText(detail.getPaymentMethod());
                                    tv_service.setText(String.format("%s %s", dataStore.getCurrency(), KpUtils.formatDecimal(new BigDecimal(detail.getServiceCharge()))));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        this.updateTotals();
                    }
                }
            }

        } catch (Exception ex) {
            Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
        presenter.loadBankInfo();
    }

    @Override
    public void showMessage(String message) {
        openPinChange();
    }

}
