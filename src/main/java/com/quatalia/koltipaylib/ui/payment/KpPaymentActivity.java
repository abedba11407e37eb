/*
 * Runs a payment screen for one transaction. It reads the transaction from the launching intent
 * and lists its key/value rows, then lets the user pick a payment method, check the charged total
 * and confirm. The injected ChargePresenter does the remote work and answers through the
 * ChargeView callbacks: loadBankInfo answers in showBankInfo, charge in showTransaction, and
 * submitTransaction in showPaymentSuccess or showError. Submitting reads the chosen method, split
 * flag, service-charge JSON, bank info and accepted total, so these fields are filled by earlier
 * callbacks. Submit stays disabled until a total is accepted. When offline, method IDs 1 and 6
 * skip charging and use the transaction total with a zero service charge.
 */
package com.quatalia.koltipaylib.ui.payment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.KpKeyVal;
import com.quatalia.koltipaylib.model.KpTransaksiPayment;
import com.quatalia.koltipaylib.model.PaymentMethodTrace;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.login.KpLoginActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentReference;
import com.quatalia.koltipaylib.ui.payment.model.KpListItem;
import com.quatalia.koltipaylib.ui.payment.model.KpPayment;
import com.quatalia.koltipaylib.ui.pin.KpPinChangeActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpDialogPickPayment;
import com.quatalia.koltipaylib.util.KpDialogPickPin;
import com.quatalia.koltipaylib.util.KpUtils;

import io.gsonfire.builders.JsonObjectBuilder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.payment3.ChargePresenter;
import app.payment3.ChargeView;

import app.payment4.PaymentCallback;

public class KpPaymentActivity extends KpBaseActivity implements ChargeView, PaymentCallback {
    /**
     * Injected in onCreate before attachView, so every later presenter call assumes injection has
     * already happened.
     */
    @Inject
    ChargePresenter presenter;

    /**
     * Either the intent's transaction unchanged, or a rebuilt copy whose total and last row come
     * from the "totalPaymentTransaction" extra. Code after onCreate treats it as non-null.
     */
    private KpTransaksiPayment transaction;
    /**
     * Null until showMethodTrace runs. The confirm and submit paths dereference it, and they are
     * reached only after a method has been picked.
     */
    private PaymentMethodTrace paymentMethod;
    private List<KpListItem> items = new ArrayList<>();

    private KpTransaksiInfoAdapter adapter;
    /**
     * The whole charge response from showTransaction, kept only when it has TotalServiceCharge,
     * and passed back unchanged to submitTransaction.
     */
    private JsonObject serviceChargeInfo;
    /**
     * Filled by showBankInfo after loadBankInfo. openPaymentSplit calls toString on it, so the
     * bank info must arrive before a split confirm.
     */
    private JsonObject paymentBankInfo;
    /**
     * Decimal string of the amount to pay. It comes from TotalPaidWithServiceCharge after a
     * charge, or from transaksiTotal in the offline branch of showMethodTrace.
     */
    private String totalAmount;
    /**
     * Reset to false on every method pick and set to true only for method ID 99.
     * onDialogButtonClicked checks it first.
     */
    private boolean isSplitPayment;
    /**
     * The confirm dialog, kept so onDialogButtonClicked can dismiss it once OK is pressed.
     */
    private Dialog dialog;
    /**
     * Read from the intent with a default of false, then forwarded to the method picker and the
     * split screen.
     */
    private Boolean isLoan;
    /**
     * Optional intent strings that are forwarded to the split screen only when both are present.
     */
    String extraParam1, extraParam2, totalPaymentExtra;
    /**
     * Assigned at the start of setupViews; the callbacks that use it come after that.
     */
    private KpRepository appCore;

    @BindView(R2.id.root_content)
    RelativeLayout root_content;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.rl_pay_method)
    RelativeLayout rl_pay_method;
    @BindView(R2.id.tv_payment_method)
    TextView tv_payment_method;
    @BindView(R2.id.tv_total_bayar)
    TextView tv_total_bayar;
    @BindView(R2.id.tv_farmer_name_item)
    TextView tv_farmer_name;
    @BindView(R2.id.tv_farmer_id_item)
    TextView tv_farmer_id;
    @BindView(R2.id.rl_service)
    RelativeLayout rl_service;
    @BindView(R2.id.tv_service)
    TextView tv_service;
    @BindView(R2.id.btn_submit)
    Button btn_submit;

    /**
     * The parameter shadows the field of the same name. The only caller shown, onPayMethodClicked,
     * passes false.
     */
    private void showPickPaymentDialog(boolean isSplitPayment) {
        KpDialogPickPayment pickPaymentDialog = KpDialogPickPayment.newInstance(this, isSplitPayment, isLoan);
        pickPaymentDialog.show(getSupportFragmentManager(), "MAIN");
    }

    private void showPinDialog() {
        KpDialogPickPin pinDialog = KpDialogPickPin.newInstance();
        pinDialog.show(getSupportFragmentManager(), "MAIN");
    }

    private void openPinChange() {
        Intent intent = new Intent(this, KpPinChangeActivity.class);
        startActivity(intent);
    }

    /**
     * Hands the split screen the parcelable transaction, its uid, the bank info as a JSON string
     * and the method ID as a string.
     */
    private void openPaymentSplit() {
        Intent i = new Intent(this, KpPaymentSplitActivity.class);
        i.putExtra("valueTransaksi", transaction);
        i.putExtra("pay_uid", transaction.uid());
        i.putExtra("paymentBank", paymentBankInfo.toString());
        i.putExtra("paymethod_id", String.valueOf(paymentMethod.getPaymentMethodID()));
        i.putExtra("isLoan", isLoan);
        // param1 and param2 travel only as a pair; if either is missing, neither is added.
        if (extraParam1 != null && extraParam2 != null) {
            i.putExtra("param1", extraParam1);
            i.putExtra("param2", extraParam2);
        }
        startActivity(i);
    }

    /**
     * Acts only on btn_ok; other buttons of the confirm dialog do nothing here. The loading dialog
     * goes up before the confirm dialog is dismissed.
     */
    private void onDialogButtonClicked(JsonObject jsonPayload, View view) {
        if (view.getId() == R.id.btn_ok) {
            KpDialogFactory.showLoading(KpPaymentActivity.this, getResources().getString(R.string.dialog_payment_tittle3));
            if (dialog.isShowing()) {
                dialog.dismiss();
            }

            // Split payment wins over method 4. Method 4 submits later, from onFailure (the PIN dialog's PIN), once
            // the PIN is entered.
            if (isSplitPayment) {
                openPaymentSplit();
            } else if (paymentMethod.getPaymentMethodID() == 4) {
                showPinDialog();
            } else {
                // The online path submits with an empty PIN, using the payload captured when the
                // confirm dialog was built.
                if (KpUtils.isNetworkConnected(this)) {
                    presenter.submitTransaction(paymentMethod, serviceChargeInfo, paymentBankInfo, "0",
                            transaction.transaksiTotal(), totalAmount,  false, false, "", "", jsonPayload);
                } else {
                    // Offline, only method ID 1 completes here. It publishes a status "1" event
                    // for the transaction uid, goes back to the launch class and finishes this
                    // screen. The return keeps the error alert below from also showing.
                    if (paymentMethod.getPaymentMethodID() == 1) {
                        JsonObject paymentPayload = new JsonObjectBuilder().
                                set("PaymentMethodID", paymentMethod.getPaymentMethodID()).
                                set("PaymentStatusID", "1").
                                set("PaymentStatusName", KpEPaymentReference.getPaymentStatusName("1")).
                                set("uid", transaction.uid()).
                                build();

                        appCore.publishEvent(paymentPayload);
                        KpRepository kpRepository = AlreDexApp.getAppComponent().getComponent();

                        Intent i = new Intent(this, kpRepository.getLaunchClass());
                        // CLEAR_TOP with NEW_TASK brings the launch activity forward and removes
                        // activities above it if it is already in the task.
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);

                        finish();
                        return;
                    }

                    // Any other method while offline clears the loading dialog and shows the
                    // generic error alert.
                    KpDialogFactory.dismissCurrent();
                    KpDialogFactory.showAlertDialog(this,
                            getResources().getString(R.string.dialog_error_title),
                            getResources().getString(R.string.dialog_error_body),
                            null).show();
                }
            }
        }
    }

    private void onPayMethodClicked(View view) {
        showPickPaymentDialog(false);
    }

    /**
     * The payload is read once when the dialog opens and captured by the lambda. A later change in
     * the repository does not reach this submit.
     */
    private void showConfirmDialog() {
        try {
            JsonObject object = appCore.getPaymentPayload();

            String defaultPayment = getString(R.string.txt_payment);
            // Method ID 1 is labelled with the generic txt_payment string; every other method uses
            // its own name.
            String paymentName = paymentMethod.getPaymentMethodID() != 1 ? paymentMethod.getPaymentMethod() : defaultPayment;
            dialog = KpDialogFactory.showConfirmDialog(this,
                    getResources().getString(R.string.dialog_payment_confirm_body, paymentName),
                    v -> {
                        onDialogButtonClicked(object, v);
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.show();
    }

    private void onSubmitClicked(View view) {
        showConfirmDialog();
    }

    /**
     * Needs ButterKnife.bind and a non-null transaction first, which is why onCreate calls it
     * last.
     */
    private void setupViews() {

        appCore = AlreDexApp.getAppComponent().getComponent();

        // Submit starts disabled. showTransaction, or the offline branch of showMethodTrace,
        // enables it once a total is known.
        btn_submit.setEnabled(false);

        tv_farmer_name.setText(transaction.farmerName());
        tv_farmer_id.setText(transaction.farmerId());
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new KpTransaksiInfoAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setItems(transaction.dynamicKeyValue());

        rl_pay_method.setOnClickListener(this::onPayMethodClicked);
        btn_submit.setOnClickListener(this::onSubmitClicked);

        // The answer arrives in showBankInfo, which also dismisses the loading dialog opened in
        // onCreate.
        presenter.loadBankInfo();
    }

    /**
     * Same call as the online submit in onDialogButtonClicked, except it passes the given PIN and
     * reads the payload fresh at this moment.
     */
    @Override
    public void onFailure(String pin) {
        JsonObject object = appCore.getPaymentPayload();
        presenter.submitTransaction(paymentMethod, serviceChargeInfo, paymentBankInfo, "0",
                transaction.transaksiTotal(), totalAmount, false, false, "", pin, object);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, and setContentView before ButterKnife.bind, or
        // the presenter or the bound views would be null.
        getComponent().injectKpPaymentAlredexActivity(this);
        setContentView(R.layout.activity_payment);
        presenter.attachView(this);
        ButterKnife.bind(this);
        KpDialogFactory.showLoading(KpPaymentActivity.this, getResources().getString(R.string.loading));

        Intent intent = getIntent();
        KpTransaksiPayment t = intent.getParcelableExtra("valueTransaksi");
        isLoan = intent.getBooleanExtra("isLoan", false);
        if (intent.hasExtra("param1"))
            extraParam1 = intent.getStringExtra("param1");

        if (intent.hasExtra("param2"))
            extraParam2 = intent.getStringExtra("param2");

        // With a total override, the transaction is rebuilt so that both its total and its last
        // row show the extra. For example, rows [A=1, B=2, Total=3] with extra "500" become [A=1,
        // B=2, Total=500]. t must be non-null here because t.uid() is called.
        if (intent.hasExtra("totalPaymentTransaction")) {
            totalPaymentExtra = intent.getStringExtra("totalPaymentTransaction");
            List<KpKeyVal> endItems = new ArrayList<>();

            // If t has no rows, endItems stays empty and the rebuilt transaction shows no rows.
            if (t != null && !t.dynamicKeyValue().isEmpty()) {

                List<KpKeyVal> items = t.dynamicKeyValue();
                int i = 0;
                while (i < items.size()) {
                    KpKeyVal o = items.get(i);
                    // i is incremented before the check, so i == size is true exactly for the last
                    // row.
                    i++;
                    // The last entry carries the total payment amount
                    if (i == items.size()) {
                        endItems.add(KpKeyVal.builder().key(o.key()).value(totalPaymentExtra).build());
                    } else {
                        endItems.add(KpKeyVal.builder().key(o.key()).value(o.value()).build());
                    }
                }
            }

            transaction = KpTransaksiPayment.create(
                    t.uid(),
                    totalPaymentExtra,
                    t.farmerId(),
                    t.farmerImg(),
                    t.transaksiNumber(),
                    t.farmerName(),
                    t.farmerBean(), endItems);
        } else {
            // Without the extra, the parcel is used as is, so a missing "valueTransaksi" extra
            // would fail at the toolbar call below.
            transaction = t;
        }

        setupToolbarWithSubtitle(getResources().getString(R.string.menu_payment),
                transaction.transaksiNumber());
        setupViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The progress dialog is a static field on KpDialogFactory, so it is cancelled here to
        // keep it from staying attached to this destroyed activity.
        if (KpDialogFactory.progressDialog != null) KpDialogFactory.progressDialog.cancel();
    }

    /**
     * super is not called, so back does not finish this activity directly. It starts the launch
     * class with CLEAR_TOP, which removes this screen only if the launch activity sits below it in
     * the same task.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(this, appCore.getLaunchClass());
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // The toolbar home button takes the same route as back, and the call still falls
            // through to super.
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Responses without TotalServiceCharge only dismiss the loading dialog. The service info,
     * total and submit state then stay as they were.
     */
    @Override
    public void showTransaction(JsonObject json, boolean isLoan) {
        KpDialogFactory.dismissCurrent();
        // Take total payment from TotalPaidWithServiceCharge
        if (json.isJsonObject() && json.get("TotalServiceCharge") != null) {
            serviceChargeInfo = json;
            // Both fields are parsed as decimals from their string form, so
            // TotalPaidWithServiceCharge must be present and numeric as well.
            BigDecimal totalService = new BigDecimal(json.get("TotalServiceCharge").getAsString());
            BigDecimal totalPayment = new BigDecimal(json.get("TotalPaidWithServiceCharge").getAsString());

            // For method 4 the total is accepted only if getLastCode(), parsed as a number, is at
            // least totalPayment. For example, 50000 against 50500 shows the alert and disables
            // submit.
            if (json.get("PaymentMethodID").getAsInt() == 4){
                // getLastCode is parsed with new BigDecimal, so a non-numeric value throws here.
                BigDecimal point1 = new BigDecimal(appCore.getLastCode());
                if (point1.compareTo(totalPayment) >=0){
                    totalAmount = totalPayment.toString();
                    tv_total_bayar.setText(String.format("%s %s", appCore.getCurrency(), KpUtils.formatDecimal(new BigDecimal(totalAmount))));
                    rl_service.setVisibility(View.VISIBLE);
                    tv_service.setText(String.format("%s %s", appCore.getCurrency(), KpUtils.formatDecimal(totalService)));

                    btn_submit.setEnabled(true);
                    btn_submit.setText(getResources().getString(R.string.dialog_payment_tittle2, tv_payment_method.getText().toString()));
                }else {
                    btn_submit.setEnabled(false);
                    KpDialogFactory.showAlert(this, "Info", getResources().getString(R.string.dialog_error_msg2)).show();
                }
            }else {
                // Methods other than 4 accept the charged total without any balance check.
                totalAmount = totalPayment.toString();
                tv_total_bayar.setText(String.format("%s %s", appCore.getCurrency(), KpUtils.formatDecimal(new BigDecimal(totalAmount))));
                rl_service.setVisibility(View.VISIBLE);
                tv_service.setText(String.format("%s %s", appCore.getCurrency(), KpUtils.formatDecimal(totalService)));

                btn_submit.setEnabled(true);
                // The button label embeds the method name currently shown, which showMethodTrace
                // set before charging.
                btn_submit.setText(getResources().getString(R.string.dialog_payment_tittle2, tv_payment_method.getText().toString()));
            }

        }
    }

    /**
     * Runs when a method is picked. It records the method and, online, asks the presenter to
     * charge the transaction total; the result comes back in showTransaction.
     */
    @Override
    public void showMethodTrace(PaymentMethodTrace payMethodTrace, boolean isLoan) {
        try {
            paymentMethod = payMethodTrace;
            isSplitPayment = false;
            tv_payment_method.setText(payMethodTrace.getPaymentMethod());
            boolean isNetwork = KpUtils.isNetworkConnected(this);
            if (isNetwork) {
                KpDialogFactory.showLoading(KpPaymentActivity.this, getResources().getString(R.string.loading));
                // ID 99 charges with the split flag set to true, and a later confirm opens the
                // split screen instead of submitting here.
                if (payMethodTrace.getPaymentMethodID() == 99) {
                    isSplitPayment = true;
                    presenter.charge(payMethodTrace, transaction.transaksiTotal(), true);
                } else {
                    if (payMethodTrace.getPaymentMethodID() == 4) {
                        // A stored value equal to the key "token_Member" itself, ignoring case, is
                        // treated as no member token, so a warning dialog is shown instead of
                        // charging.
                        String tokenMember = appCore.loadToken("token_Member");

                        if (!tokenMember.equalsIgnoreCase("token_Member")) {
                            presenter.charge(payMethodTrace, transaction.transaksiTotal(), false);
                        } else {
                            String s = "Silahkan login Alredex";
                            KpDialogFactory.showWarningDialog(this, s, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // OK opens the login screen with ACTION "MEMBER". Any other
                                    // button resets the method label to the pick prompt, while
                                    // paymentMethod stays set.
                                    if (view.getId() == R.id.btn_ok) {
                                        Intent i = new Intent(KpPaymentActivity.this, KpLoginActivity.class);
                                        i.putExtra("ACTION", "MEMBER");
                                        startActivity(i);
                                    } else {
                                        tv_payment_method.setText(getResources().getString(R.string.txt_pick_payment));
                                    }
                                }
                            }).show();
                        }
                    } else {
                        presenter.charge(payMethodTrace, transaction.transaksiTotal(), false);
                    }

                }
            } else {
                // Offline, methods 1 and 6 enable submit using transaksiTotal and a zero service
                // charge, and serviceChargeInfo is not updated. For example, a total of "150000"
                // shows 150000 as the total and 0 as the service charge, both after the currency.
                if (payMethodTrace.getPaymentMethodID() == 1) {
                    totalAmount = transaction.transaksiTotal();
                    tv_total_bayar.setText(String.format("%s %s", appCore.getCurrency(), KpUtils.formatDecimal(new BigDecimal(totalAmount))));
                    rl_service.setVisibility(View.VISIBLE);
                    tv_service.setText(String.format("%s %s", appCore.getCurrency(), KpUtils.formatDecimal(new BigDecimal("0"))));

                    btn_submit.setEnabled(true);
                    btn_submit.setText(getResources().getString(R.string.dialog_payment_tittle2, tv_payment_method.getText().toString()));
                } else if (payMethodTrace.getPaymentMethodID() == 6) {
                    totalAmount = transaction.transaksiTotal();
                    tv_total_bayar.setText(String.format("%s %s", appCore.getCurrency(), KpUtils.formatDecimal(new BigDecimal(totalAmount))));
                    rl_service.setVisibility(View.VISIBLE);
                    tv_service.setText(String.format("%s %s", appCore.getCurrency(), KpUtils.formatDecimal(new BigDecimal("0"))));

                    btn_submit.setEnabled(true);
                    btn_submit.setText(getResources().getString(R.string.dialog_payment_tittle2, tv_payment_method.getText().toString()));
                } else {
                    // Every other offline method gets the generic error alert, and submit keeps
                    // whatever state it had.
                    KpDialogFactory.dismissCurrent();
                    KpDialogFactory.showAlertDialog(this,
                            getResources().getString(R.string.dialog_error_title),
                            getResources().getString(R.string.dialog_error_body),
                            null).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showBankInfo(JsonObject json) {
        // Stored for submitTransaction and openPaymentSplit. This callback also closes the loading
        // dialog opened in onCreate.
        paymentBankInfo = json;
        KpDialogFactory.dismissCurrent();
    }

    @Override
    public void showError(String errorMessage, int errorCode) {
        // The message and code are ignored; the user always sees the same generic error text.
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(KpPaymentActivity.this,
                getResources().getString(R.string.dialog_error_title),
                getResources().getString(R.string.dialog_error_body),
                null).show();
    }

    @Override
    public void showMessage(String message) {
        // Opens the PIN change screen; the message text is not shown.
        openPinChange();
    }

    @Override
    public void showMessage2(String message) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlert(KpPaymentActivity.this, "Info", message).show();
    }

    @Override
    public void showChargeSuccess(KpPayment kpPayment) {

    }

    @Override
    public void showPaymentSuccess(KpPayment payment) {
        try {
            // A null payment only dismisses the loading dialog and shows the failure toast.
            if (payment != null) {
                // The whole payment is stored as JSON before the event is published. Loan and
                // payment details are nested as JSON strings rather than as objects.
                String jsonPayment = new Gson().toJson(payment);
                appCore.setPaymentMe(jsonPayment);
                String jsonLoanDetail = new Gson().toJson(payment.getLoanDetail());
                String jsonPaymentDetail = new Gson().toJson(payment.getPaymentDetails());
                JsonObject jsonPayload = new JsonObjectBuilder().
                        set("PaymentMethodID", payment.getPaymentMethodId()).
                        set("PaymentStatusID", payment.getPaymentStatusId()).
                        set("PaymentStatusName", KpEPaymentReference.getPaymentStatusName(payment.getPaymentStatusId() != null ? String.valueOf(payment.getPaymentStatusId()) : "")).
                        set("uid", payment.getUserId()).
                        set("LoanRepayment", jsonLoanDetail).
                        set("TotalPaidWithServiceCharger", payment.getTotalPaidWithServiceCharge()).
                        set("PaymentDetail", jsonPaymentDetail).
                        build();

                appCore.publishEvent(jsonPayload);

                KpDialogFactory.dismissCurrent();
                // Opens the instruction screen without finishing this one, so this screen stays in
                // the back stack.
                startActivity(new Intent(KpPaymentActivity.this, KpPaymentInstructionActivity.class));
            } else {
                KpDialogFactory.dismissCurrent();
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.dialog_payment_failed), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Any exception while building or publishing only clears the loading dialog and prints
            // the stack trace, so the user gets no message.
            KpDialogFactory.dismissCurrent();
            e.printStackTrace();
        }
    }
}
