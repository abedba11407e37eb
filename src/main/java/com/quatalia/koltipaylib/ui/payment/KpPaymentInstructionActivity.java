/*
 * Shows a saved payment's instructions and current state, and refreshes that state through a
 * status presenter. initData loads the payment from the repository, wires the copy and button
 * listeners and sends a status request. The presenter answers through showPaymentSuccess, which
 * stores and publishes the response, replaces the payment and calls renderPayment to fill the
 * views, or through showError. renderPayment picks the layout by payment method id: id 99 draws
 * two details in two cards, and any other id draws detail 0. Expandable help lists are built from
 * each detail's instructions and sized by hand, and a countdown to the expiry date runs while the
 * status is 2.
 */
package com.quatalia.koltipaylib.ui.payment;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentReference;
import com.quatalia.koltipaylib.ui.payment.model.KpPayment;
import com.quatalia.koltipaylib.ui.payment.model.KpPaymentInstructionItem;
import com.quatalia.koltipaylib.util.DateUtil;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpUtils;

import io.gsonfire.builders.JsonObjectBuilder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import app.payment3.PaymentStatusPresenter;
import app.payment3.PaymentView;

import billing.CountDownTimer2;
import billing.HelpListAdapter;

/**
 * Implements PaymentView, so each presenter.checkStatus call is answered through
 * showPaymentSuccess or showError.
 */
@SuppressLint("NonConstantResourceId")
public class KpPaymentInstructionActivity extends KpBaseActivity implements PaymentView {

    /**
     * Injected by the component call in onCreate and attached to this view before the first status
     * request, so the presenter's answers can reach the callbacks below.
     */
    @Inject PaymentStatusPresenter presenter;

    @BindView(R2.id.lyPaymentInfo) LinearLayout lyPaymentInfo;
    @BindView(R2.id.tvPaymentInfo) TextView tvPaymentInfo;

    @BindView(R2.id.ll_content) LinearLayout ll_content;
    @BindView(R2.id.rl_bottom) RelativeLayout rl_bottom;
    @BindView(R2.id.tv_status_payment) TextView tv_status_payment;
    @BindView(R2.id.tv_status_payment_sp) TextView tv_status_payment_sp;
    @BindView(R2.id.tv_val_tagihan) TextView tv_val_tagihan;
    @BindView(R2.id.tv_val_tagihan_sp) TextView tv_val_tagihan_sp;
    @BindView(R2.id.ll_parent_exp) LinearLayout ll_parent_exp;
    @BindView(R2.id.ll_parent_exp_sp) LinearLayout ll_parent_exp_sp;
    /**
     * The main adapter and list cover detail 0, or detail 1 for method 99. The split ones cover
     * detail 0 for method 99 only. The list views are looked up in renderPayment and are not bound
     * by ButterKnife.
     */
    ExpandableListAdapter mainListAdapter;
    ExpandableListAdapter splitListAdapter;
    ExpandableListView mainListView;
    ExpandableListView splitListView;
    List<String> mainGroupTitles;
    /**
     * Help content keyed by instruction name, each key mapping to a one-element list. Built by
     * buildDetailMap.
     */
    HashMap<String, List<String>> mainDetailMap;
    List<String> splitGroupTitles;
    HashMap<String, List<String>> splitDetailMap;
    @BindView(R2.id.ll_va) LinearLayout ll_va;
    @BindView(R2.id.rl_va) RelativeLayout rl_va;
    @BindView(R2.id.tv_kodetrans) TextView tv_kodetrans;
    @BindView(R2.id.rl_kode) RelativeLayout rl_kode;

    //view khusus alredex
    @BindView(R2.id.ll_view_alredex) LinearLayout ll_view_alredex;
    @BindView(R2.id.kp_tv_receiptid) TextView kp_tv_receiptid;
    @BindView(R2.id.kp_tv_kodetransaksi) TextView kp_tv_kodetransaksi;
    @BindView(R2.id.kp_tv_tgltransaksi) TextView kp_tv_tgltransaksi;
    @BindView(R2.id.kp_tv_tipetransaksi) TextView kp_tv_tipetransaksi;
    @BindView(R2.id.kp_tv_idakunpenerima) TextView kp_tv_idakunpenerima;
    @BindView(R2.id.kp_tv_namapenerima) TextView kp_tv_namapenerima;

    @BindView(R2.id.tv_kodebank) TextView tv_kodebank;
    @BindView(R2.id.tvVa) TextView tvVa;
    @BindView(R2.id.img) ImageView img;

    @BindView(R2.id.tv_lbl_pay1) TextView tv_lbl_pay1;
    @BindView(R2.id.tv_lbl_pay2) TextView tv_lbl_pay2;

    @BindView(R2.id.btn_changepayment) Button btn_changepayment;
    @BindView(R2.id.btn_checkstatus) Button btn_checkstatus;

    @BindView(R2.id.tv_copy_va) TextView tv_copy_va;
    @BindView(R2.id.tv_copy_tagihan) TextView tv_copy_tagihan;
    @BindView(R2.id.tv_copy_kodetransaksi) TextView tv_copy_kodetransaksi;
    @BindView(R2.id.tv_copy_receiptid) TextView tv_copy_receiptid;
    @BindView(R2.id.tv_title_payment) TextView tv_title_payment;

    @BindView(R2.id.cv_cash_sp) CardView cv_cash_sp;

    /**
     * Taken from the app component in initData rather than injected. It is used for status labels,
     * currency, language id, the stored payment JSON and event publishing.
     */
    private KpRepository session;
    /**
     * The current payment: the saved one at start, then each status response. setStatusText reads
     * its method id as well as renderPayment.
     */
    private KpPayment payment;

    /**
     * At most one countdown is kept. startCountdown stops the old one before replacing it.
     */
    private CountDownTimer2 remainingTimer;

    @BindView(R2.id.tvTimeRemaining) TextView tvTimeRemaining;
    @BindView(R2.id.lyTimeRemaining) LinearLayout lyTimeRemaining;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before attachView, or presenter is still null.
        getComponent().injectKpPaymentInstructionActivity(this);
        setContentView(R.layout.Q);
        presenter.attachView(this);

        // Binding has to happen before initData, which hides bound views and sets listeners on
        // them.
        ButterKnife.bind(this);
        setupToolbar(getResources().getString(R.string.m2));
        setupBackToolbar();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its ticks no longer write into tvTimeRemaining after the screen
        // is destroyed.
        if(remainingTimer != null){
            remainingTimer.stop();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // Toolbar back goes through the same relaunch as the system back button. super is
            // still called afterward.
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Copies the view's current text as plain text labelled "text" and confirms with a short
     * toast.
     */
    private void copyToClipboard(TextView textview){
        String text = textview.getText().toString();
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getApplicationContext(), getResources().getString(R.string.b4), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String errorMessage, int code) {
        // errorMessage and code are not shown. Every failure gives the same fixed alert after the
        // loading dialog is closed.
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.s), getResources().getString(R.string.q), null).show();
    }

    /**
     * Handles a status response in three steps: update the status labels, publish an event built
     * from the response, then store the response in the field and re-render from it.
     */
    @Override
    public void showPaymentSuccess(KpPayment response) {
        // The whole response is stored as JSON in the repository before any view changes.
        String mePayment = new Gson().toJson(response);
        session.setPaymentMe(mePayment);

        // For methods other than 99, a status id with no label in the repository skips the status
        // update.
        String paymentStatus = session.getPaymentReferenceKey(response.getPaymentStatusId());
        Integer paymentMethodId = response.getPaymentMethodId();

        // For split payment (99), the main label follows detail 1 and the split label follows
        // detail 0. With fewer than two details, neither label changes here.
        if(paymentMethodId.equals(99)){
            if (response.getPaymentDetails().size() > 1){
                setStatusText(Integer.valueOf(response.getPaymentDetails().get(1).getPaymentStatusId()), tv_status_payment);
                setStatusText(Integer.valueOf(response.getPaymentDetails().get(0).getPaymentStatusId()), tv_status_payment_sp);
            }
        }else{
            if (paymentStatus != null) {
                setStatusText(response.getPaymentStatusId(), tv_status_payment);

                // Status 1 hides both help sections, as initData does for a saved payment with
                // that status.
                if (response.getPaymentStatusId().equals(1)){
                    ll_parent_exp.setVisibility(View.GONE);
                    ll_parent_exp_sp.setVisibility(View.GONE);
                }
            }
        }

        // the event carries the fresh response; LoanRepayment is always sent as JSON null
        Gson gson = new Gson();
        // This runs before this.payment is replaced at the end of the method, but every field of
        // the event comes from the response, not from the previous payment.
        payment.getLoanDetail();
        String lstLoanRepaymnet = gson.toJson((Object) null);
        // PaymentDetail goes into the event as a JSON string, not as a nested array.
        String lstPaymend = new Gson().toJson(response.getPaymentDetails());

        JsonObject jsonObject = new JsonObjectBuilder()
                .set("PaymentMethodID", response.getPaymentMethodId())
                .set("PaymentStatusID",String.valueOf(response.getPaymentStatusId()))
                .set("PaymentStatusName", KpEPaymentReference.getPaymentStatusName(response.getPaymentStatusId() != null? String.valueOf(response.getPaymentStatusId()):""))
                .set("uid", response.getUserId())
                .set("LoanRepayment", lstLoanRepaymnet)
                .set("TotalPaidWithServiceCharger", response.getTotalPaidWithServiceCharge())
                .set("PaymentDetail", lstPaymend)
                .build();

        // The event is published before the dialog closes and before renderPayment, so it goes out
        // even if rendering then fails into its toast.
        session.publishEvent(jsonObject);
        KpDialogFactory.dismissCurrent();

        // The field is replaced only now, so the setStatusText calls above still read the previous
        // payment's method id.
        this.payment = response;
        renderPayment();
    }

    /**
     * Runs once from onCreate: loads the saved payment, sets the paid-state toolbar, wires the
     * listeners and sends the first status request.
     */
    private void initData() {
        session = AlreDexApp.getAppComponent().getComponent();
        payment = session.loadSavedPayment();

        //menampilkan status lunas
        try {
            // A null payment or null status id throws inside this try and is caught. That only
            // skips the paid-state setup.
            if (payment.getPaymentStatusId().equals(1)) {
                setupToolbar(getResources().getString(R.string.F2));
                setupBackToolbar();
                ll_parent_exp.setVisibility(View.GONE);
                ll_parent_exp_sp.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The amount copy control starts hidden. Its listener below still copies only a non-empty
        // amount.
        tv_copy_tagihan.setVisibility(View.GONE);

        //Tagiahan
        tv_copy_tagihan.setOnClickListener(this::copyAmount);

        //virtual_account
        tv_copy_va.setOnClickListener(this::copyVirtualAccount);

        //Kode Transaksi
        tv_copy_kodetransaksi.setOnClickListener(this::copyTransactionCode);

        //Receipt
        tv_copy_receiptid.setOnClickListener(this::copyReceiptId);

        //check status
        btn_checkstatus.setOnClickListener(this::checkPaymentStatus);

        //ganti method
        btn_changepayment.setEnabled(false);
        // Change-payment is disabled just above, and a disabled view does not deliver clicks to
        // this listener.
        btn_changepayment.setOnClickListener(this::onChangePaymentClick);

        // The loading dialog opened here is closed by showPaymentSuccess or showError when the
        // presenter answers.
        KpDialogFactory.showLoading(this, getResources().getString(R.string.P0));
        // The request body holds the method id, the user id and the repository's language id.
        // checkPaymentStatus sends the same shape.
        JsonObject jsonObject = new JsonObjectBuilder()
                .set("PaymentMethodID", payment.getPaymentMethodId())
                .set("uid", payment.getUserId())
                .set("LanguageID", session.getKpPaymentReference())
                .build();
        presenter.checkStatus(jsonObject);
    }

    private void onChangePaymentClick(View view) {
        openPaymentChange();
    }

    private void openPaymentChange() {
    }

    /**
     * Copies only when the amount text is non-empty. Any exception is printed and the copy is
     * skipped.
     */
    private void copyAmount(View view) {
        try {
            //Tagihan
            String tagihan = tv_val_tagihan.getText().toString();
            if (!tagihan.isEmpty()) {
                copyToClipboard(tv_val_tagihan);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void copyVirtualAccount(View view) {
        try {
            //virtual_account
            String vaacc = tvVa.getText().toString();
            if (!vaacc.isEmpty()) {
                copyToClipboard(tvVa);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same empty-text rule as copyAmount, but without a try around it.
     */
    private void copyTransactionCode(View view){
        String transcode = kp_tv_kodetransaksi.getText().toString();
        if(!transcode.isEmpty()){
            copyToClipboard(kp_tv_kodetransaksi);
        }
    }

    private void copyReceiptId(View view){
        //Receipt
        String receiptid = kp_tv_receiptid.getText().toString();
        if (!receiptid.isEmpty()) {
            copyToClipboard(kp_tv_receiptid);
        }
    }

    /**
     * Loading is shown first, so the null-payment path has to close it again before returning.
     */
    private void checkPaymentStatus(View view) {
        KpDialogFactory.showLoading(this, getResources().getString(R.string.P0));
        if (payment == null) {
            KpDialogFactory.dismissCurrent();
            return;
        }

        // The comparison unboxes the status id, so it needs a non-null value. A paid payment (1)
        // leaves the screen through onBackPressed. Any other status sends a fresh status request.
        if (payment.getPaymentStatusId() == 1){
            KpDialogFactory.dismissCurrent();
            onBackPressed();
        }else{
            JsonObject jsonObject = new JsonObjectBuilder()
                    .set("PaymentMethodID", payment.getPaymentMethodId())
                    .set("uid", payment.getUserId())
                    .set("LanguageID", session.getKpPaymentReference())
                    .build();

            presenter.checkStatus(jsonObject);
        }
    }

    @SuppressLint("ShowToast")
    private void renderPayment() {
        int methods;
        // The help list views are looked up on each render rather than bound.
        mainListView = findViewById(R.id.m2);
        splitListView = findViewById(R.id.n2);
        String currency = session.getCurrency();

        // Any exception in the body, such as a missing detail index, a non-numeric amount or a
        // null method id, ends in the catch. It shows the same toast as a null payment.
        try {
            if (payment != null) {
                // Code, VA and image rows are made visible first. The method branches then hide
                // what they do not use.
                rl_kode.setVisibility(View.VISIBLE);
                ll_va.setVisibility(View.VISIBLE);
                img.setVisibility(View.VISIBLE);

                // Methods 1 and 6 hide the code and VA rows, method 4 swaps in the alredex block,
                // and 99 is the split payment.
                if (payment.getPaymentMethodId().equals(1)) {
                    tv_title_payment.setText(getResources().getString(R.string.q2));
                    rl_kode.setVisibility(View.GONE);
                    ll_va.setVisibility(View.GONE);
                    img.setImageResource(R.drawable.c0);

                } else if (payment.getPaymentMethodId() == 2) {
                    img.setImageResource(R.drawable.b0);

                } else if (payment.getPaymentMethodId() == 3) {
                    img.setImageResource(R.drawable.Z);

                } else if (payment.getPaymentMethodId() == 4) {
                    rl_kode.setVisibility(View.GONE);
                    rl_va.setVisibility(View.GONE);
                    ll_view_alredex.setVisibility(View.VISIBLE);
                    img.setImageResource(R.drawable.Q0);

                } else if (payment.getPaymentMethodId().equals(6)) {
                    tv_title_payment.setText(getResources().getString(R.string.t2));
                    rl_kode.setVisibility(View.GONE);
                    ll_va.setVisibility(View.GONE);
                    img.setImageResource(R.drawable.c0);

                } else if (payment.getPaymentMethodId() == 99) {
                    img.setImageResource(R.drawable.c0);
                }

                if (payment.getPaymentDetails() != null) {
                    // Main help starts from detail 0's instructions. For method 99 it is rebuilt
                    // from detail 1 below.
                    mainDetailMap = KpPaymentInstructionActivity.buildDetailMap(payment.getPaymentDetails().get(0).getPaymentInstructions());
                    mainGroupTitles = new ArrayList<>(mainDetailMap.keySet());

                    methods = payment.getPaymentMethodId();
                    switch (methods){
                        case 99:
                            tv_lbl_pay1.setText(String.format("%s 1", getResources().getString(R.string.F2)));
                            tv_lbl_pay2.setText(String.format("%s 2", getResources().getString(R.string.F2)));

                            btn_changepayment.setVisibility(View.GONE);
                            // Sets 80 px of bottom padding for the split layout. A paid status
                            // resets it to 0 after the switch.
                            ll_content.setPadding(0, 0, 0, 80);

                            if (payment.getPaymentDetails().size() > 0) {
                                cv_cash_sp.setVisibility(View.VISIBLE);
                                // Detail 0 fills the split card and detail 1 the main card.
                                splitDetailMap = KpPaymentInstructionActivity.buildDetailMap(payment.getPaymentDetails().get(0).getPaymentInstructions());
                                splitGroupTitles = new ArrayList<>(splitDetailMap.keySet());

                                mainDetailMap = KpPaymentInstructionActivity.buildDetailMap(payment.getPaymentDetails().get(1).getPaymentInstructions());
                                mainGroupTitles = new ArrayList<>(mainDetailMap.keySet());

                                // Only the text before the first dot of the total with service
                                // charge is kept, so
                                // "150000.00" is formatted as 150000. A value with no dot is used
                                // as it is.
                                if (payment.getPaymentDetails().get(0).getTotalPaidWithServiceCharge() != null) {
                                    String amount = payment.getPaymentDetails().get(0).getTotalPaidWithServiceCharge();
                                    if(amount.contains(".")){
                                        try {
                                            amount = amount.split("\\.")[0];
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                    }

                                    // formatDecimal receives only the integer part. A non-numeric
                                    // amount makes the BigDecimal constructor throw into the outer
                                    // catch.
                                    String format = KpUtils.formatDecimal(new BigDecimal(amount));
                                    tv_val_tagihan_sp.setText(String.format("%s %s", currency, format));
                                }

                                if (payment.getPaymentDetails().get(1).getTotalPaidWithServiceCharge() != null) {
                                    // Detail 1's amount goes to BigDecimal whole, without the dot
                                    // truncation used for detail 0.
                                    tv_val_tagihan.setText(String.format("%s %s", currency, KpUtils.formatDecimal(new BigDecimal(payment.getPaymentDetails().get(1).getTotalPaidWithServiceCharge()))));
                                }

                                if (payment.getPaymentDetails().get(1).getCompanyCode() != null) {
                                    tv_kodebank.setText(payment.getPaymentDetails().get(1).getCompanyCode());
                                }

                                if (payment.getPaymentDetails().get(1).getVirtualAccount() != null) {
                                    // The VA row joins company code and account with a space, so
                                    // "8800" and "123456" give "8800 123456". The code row holds
                                    // the account alone.
                                    tvVa.setText(String.format("%s %s", payment.getPaymentDetails().get(1).getCompanyCode(), payment.getPaymentDetails().get(1).getVirtualAccount()));
                                    tv_kodetrans.setText(payment.getPaymentDetails().get(1).getVirtualAccount());
                                }

                                // The main-card image follows detail 1's method id as a string:
                                // "2" and "3" get their own drawables, and anything else gets the
                                // default one. A null id throws into the outer catch.
                                String paymentMethodId = payment.getPaymentDetails().get(1).getPaymentMethodId();
                                Objects.requireNonNull(paymentMethodId);
                                if (paymentMethodId.equalsIgnoreCase("2")) {
                                    img.setImageResource(R.drawable.b0);
                                } else {
                                    paymentMethodId = payment.getPaymentDetails().get(1).getPaymentMethodId();
                                    Objects.requireNonNull(paymentMethodId);
                                    if (paymentMethodId.equalsIgnoreCase("3")) {
                                        img.setImageResource(R.drawable.Z);
                                    } else {
                                        img.setImageResource(R.drawable.c0);
                                    }
                                }

                                // Same label mapping as showPaymentSuccess: detail 1 on the main
                                // label, detail 0 on the split label. Integer.valueOf parses the
                                // string ids.
                                setStatusText(Integer.valueOf(payment.getPaymentDetails().get(1).getPaymentStatusId()), tv_status_payment);
                                setStatusText(Integer.valueOf(payment.getPaymentDetails().get(0).getPaymentStatusId()), tv_status_payment_sp);

                                splitListAdapter = new HelpListAdapter(this, splitGroupTitles, splitDetailMap);
                                splitListView.setAdapter(splitListAdapter);
                                // The first call passes isCollapseAll true, so the height comes
                                // from the group count alone.
                                if (splitGroupTitles.size() > 0){
                                    resizeListView(splitListView, 0, true);
                                }
                                // Returning false lets the list do its own expand or collapse.
                                // resizeListView sizes for the state after that toggle.
                                splitListView.setOnGroupClickListener((parent, view, groupPosition, id) -> {
                                    resizeListView(parent, groupPosition, false);
                                    return false;
                                });

                                mainListAdapter = new HelpListAdapter(this, mainGroupTitles, mainDetailMap);
                                mainListView.setAdapter(mainListAdapter);
                                if (mainGroupTitles.size() > 0){
                                    resizeListView(mainListView, 0, true);
                                }
                                mainListView.setOnGroupClickListener((parent, view, groupPosition, id) -> {
                                    resizeListView(parent, groupPosition, false);
                                    return false;
                                });
                            }

                            // A detail method id of "4" switches the main card to the alredex
                            // fields from detail 1.
                            if (payment.getPaymentDetails().get(1).getPaymentMethodId().equalsIgnoreCase("4")){
                                rl_va.setVisibility(View.GONE);
                                rl_kode.setVisibility(View.GONE);
                                ll_view_alredex.setVisibility(View.VISIBLE);
                                // The alredex fields come from detail 1 only when its method id
                                // string is "4". This check sits outside the size check above.
                                kp_tv_receiptid.setText(payment.getPaymentDetails().get(1).getReceiptId());
                                kp_tv_kodetransaksi.setText(payment.getPaymentDetails().get(1).getTransactionCode());
                                kp_tv_tgltransaksi.setText(payment.getPaymentDetails().get(1).getPaymentDate());
                                kp_tv_tipetransaksi.setText(payment.getPaymentDetails().get(1).getTransactionType());
                                kp_tv_idakunpenerima.setText(payment.getPaymentDetails().get(1).getDestinationAccountId());
                                kp_tv_namapenerima.setText(payment.getPaymentDetails().get(1).getDestinationAccountName());
                            }
                            break;
                        default:
                            // Single-detail layouts number the main card 1 on the second label
                            // view.
                            tv_lbl_pay2.setText(String.format("%s 1", getResources().getString(R.string.F2)));
                            setStatusText(payment.getPaymentStatusId(), tv_status_payment);
                            if (payment.getPaymentStatusId().equals(1)){

                            }

                            // Only status 2 with a non-empty expiry string shows the expiry info
                            // and the countdown.
                            if (payment.getPaymentStatusId().equals(2)){
                                String expiredDateStr = payment.getPaymentDetails().get(0).getExpiredDate();
                                if (expiredDateStr != null && !expiredDateStr.isEmpty()) {
                                    // The expiry text is parsed with the pattern yyyy-MM-dd
                                    // HH:mm:ss.
                                    Date expiredDate = DateUtil.parseDate("yyyy-MM-dd HH:mm:ss", expiredDateStr);
                                    long now = System.currentTimeMillis();
                                    // Example: an expiry 2 h 5 min 9 s ahead gives a diff of
                                    // 7,509,000 ms, which the ticks show as " 02 : 05 : 09". A
                                    // past expiry creates no new timer, but the info rows are
                                    // still shown.
                                    long diff = expiredDate.getTime() - now;
                                    if (diff > 0) {
                                        startCountdown(diff);
                                    }
                                    tvPaymentInfo.setText(getString(R.string.I2, expiredDateStr));
                                    lyPaymentInfo.setVisibility(View.VISIBLE);
                                    lyTimeRemaining.setVisibility(View.VISIBLE);
                                    // startCountdown only builds the timer. It is started here.
                                    if(remainingTimer != null) remainingTimer.start();
                                }
                            }

                            // Other methods read every value from detail 0, and the amount goes to
                            // BigDecimal without truncation.
                            if (payment.getPaymentDetails().get(0).getTotalPaidWithServiceCharge() != null) {
                                tv_val_tagihan.setText(String.format("%s %s",
                                        currency, KpUtils.formatDecimal(new BigDecimal(payment.getPaymentDetails().get(0).getTotalPaidWithServiceCharge()))));
                            }

                            if (payment.getPaymentDetails().get(0).getCompanyCode() != null) {
                                tv_kodebank.setText(payment.getPaymentDetails().get(0).getCompanyCode());
                            }

                            if (payment.getPaymentDetails().get(0).getVirtualAccount() != null) {
                                tvVa.setText(String.format("%s %s", payment.getPaymentDetails().get(0).getCompanyCode(), payment.getPaymentDetails().get(0).getVirtualAccount()));
                                tv_kodetrans.setText(payment.getPaymentDetails().get(0).getVirtualAccount());
                            }

                            // Uses the maps built from detail 0 before the switch.
                            mainListAdapter = new HelpListAdapter(this, mainGroupTitles, mainDetailMap);
                            mainListView.setAdapter(mainListAdapter);
                            if (mainGroupTitles.size() > 0){
                                resizeListView(mainListView, 0, true);
                            }

                            mainListView.setOnGroupClickListener((parent, view, groupPosition, id) -> {
                                resizeListView(parent, groupPosition, false);
                                return false;
                            });

                            // Method 4 swaps the code and VA rows for the alredex block, filled
                            // from detail 0 when one exists.
                            if (payment.getPaymentMethodId() == 4){
                                rl_va.setVisibility(View.GONE);
                                rl_kode.setVisibility(View.GONE);
                                ll_view_alredex.setVisibility(View.VISIBLE);
                                if (payment.getPaymentDetails().size() > 0){
                                    kp_tv_receiptid.setText(payment.getPaymentDetails().get(0).getReceiptId());
                                    kp_tv_kodetransaksi.setText(payment.getPaymentDetails().get(0).getTransactionCode());
                                    kp_tv_tgltransaksi.setText(payment.getPaymentDetails().get(0).getPaymentDate());
                                    kp_tv_tipetransaksi.setText(payment.getPaymentDetails().get(0).getTransactionType());
                                    kp_tv_idakunpenerima.setText(payment.getPaymentDetails().get(0).getDestinationAccountId());
                                    kp_tv_namapenerima.setText(payment.getPaymentDetails().get(0).getDestinationAccountName());
                                }
                            }
                            break;
                    }

                    // Unboxes the status id. A paid status drops the bottom padding set for the
                    // split layout.
                    int status = payment.getPaymentStatusId();
                    if (status == 1){
                        ll_content.setPadding(0,0,0,0);
                    }
                }

            } else {
                // With no payment, only the toast is shown and no view is filled.
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.V0), Toast.LENGTH_SHORT).show();
            }

        }catch (Exception e){
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.V0), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets the expandable list's height from measured rows, for the state the groups will be in
     * once the click at groupIndex is handled.
     */
    private void resizeListView(ExpandableListView parent, int groupIndex, boolean isCollapseAll) {
        ExpandableListAdapter adapter21 = parent.getExpandableListAdapter();
        int totalHeight = 0;
        // Rows are measured at the list's current width with unbounded height. A null convertView
        // makes the adapter build a fresh view for each measurement.
        int dataWidth = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        for (int i = 0; i < adapter21.getGroupCount(); i++) {
            View groupItem = adapter21.getGroupView(i, true, null, parent);
            groupItem.measure(dataWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += groupItem.getMeasuredHeight();
            // A group's children count when it is expanded and is not the clicked group, or
            // collapsed and is the clicked group, which is its state after the toggle. Example:
            // three 60 px groups, group 1 clicked while collapsed with two 40 px children, 2 px
            // dividers: 180 + 80 + 4 = 264.
            if (((parent.isGroupExpanded(i)) && (i != groupIndex)) || (!(parent.isGroupExpanded(i)) && (i == groupIndex))) {
                for (int j = 0; j < adapter21.getChildrenCount(i); j++) {
                    View listItem = adapter21.getChildView(i, j, true, null, parent);
                    listItem.measure(dataWidth, View.MeasureSpec.UNSPECIFIED);
                    totalHeight += listItem.getMeasuredHeight();
                }
            }
        }
        ViewGroup.LayoutParams params = parent.getLayoutParams();
        // Dividers sit between groups, hence the count minus one. With no groups this goes
        // negative, and the floor below applies.
        int height = totalHeight + (parent.getDividerHeight() * (adapter21.getGroupCount() - 1));
        // Any height under 10 becomes 20.
        if (height < 10) {
            height = 20; }

        params.height = height;
        if (isCollapseAll) {
            // Collapse-all ignores the measured total and uses 196 px per group, so 3 groups give
            // 588.
            params.height = adapter21.getGroupCount() * 196;
        }
        parent.setLayoutParams(params);
        parent.requestLayout();
    }

    /**
     * Hours are not wrapped at 24, so 26 h 0 min 5 s shows " 26 : 00 : 05". The result starts with
     * a space.
     */
    private String formatRemainingTime(long millis) {
        int seconds = (int) (millis / 1000) % 60;
        int minutes = (int) ((millis / (1000 * 60)) % 60);
        int hours = (int) ((millis / (1000 * 60 * 60)));
        return " " + twoDigits(hours) + " : " + twoDigits(minutes) + " : " + twoDigits(seconds);
    }

    /**
     * Makes one group per instruction name with a single child line. A null content becomes "-",
     * and a repeated name keeps the last item. Titles taken from keySet follow HashMap order, not
     * list order.
     */
    public static HashMap<String, List<String>> buildDetailMap(List<KpPaymentInstructionItem> items) {
        HashMap<String, List<String>> detail = new HashMap<>();
        for (KpPaymentInstructionItem item : items) {
            List<String> itemList = new ArrayList<>();
            String content = "-";
            try {
                if (item.getContent() != null) {
                    content = item.getContent();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            itemList.add(content);
            detail.put(item.getName(), itemList);
        }
        return detail;
    }

    /**
     * Labels come from the repository. The switch unboxes the id, so it needs a non-null value.
     */
    private void setStatusText(Integer paymentStatusId, TextView textView) {
        String status = session.getPaymentReferenceKey(paymentStatusId);

        // Ids other than 0, 1, 2, 3, 5, 6 and 99 leave the text view unchanged.
        switch (paymentStatusId) {
            // Besides the label, a paid status sets the check-status button text and hides
            // change-payment. It then applies the same per-method rows and image as renderPayment,
            // using the payment field's method id.
            case 1:
                textView.setText(status);
                textView.setTextColor(Color.parseColor("#319c4c"));
                btn_checkstatus.setText(getResources().getString(R.string.d1));
                btn_changepayment.setVisibility(View.GONE);
                if (payment.getPaymentMethodId().equals(1)) {
                    tv_title_payment.setText(getResources().getString(R.string.q2));
                    btn_checkstatus.setText(getResources().getString(R.string.d1));
                    rl_kode.setVisibility(View.GONE);
                    ll_va.setVisibility(View.GONE);
                    img.setImageResource(R.drawable.c0);

                } else if (payment.getPaymentMethodId() == 2) {
                    img.setImageResource(R.drawable.b0);

                } else if (payment.getPaymentMethodId() == 3) {
                    img.setImageResource(R.drawable.Z);

                } else if (payment.getPaymentMethodId() == 4) {
                    rl_kode.setVisibility(View.GONE);
                    rl_va.setVisibility(View.GONE);
                    ll_view_alredex.setVisibility(View.VISIBLE);
                    img.setImageResource(R.drawable.Q0);
                }

                if (payment.getPaymentMethodId().equals(6)){
                    tv_title_payment.setText(getResources().getString(R.string.t2));
                    btn_checkstatus.setText(getResources().getString(R.string.d1));
                    rl_kode.setVisibility(View.GONE);
                    ll_va.setVisibility(View.GONE);
                    img.setImageResource(R.drawable.c0);
                }else if (payment.getPaymentMethodId() == 99) {
                    img.setImageResource(R.drawable.c0);
                }
                break;
            // 0, 6 and 99 share one colour, and 2, 3 and 5 share another.
            case 0:
            case 6:
            case 99:
                textView.setText(status);
                textView.setTextColor(Color.parseColor("#890514"));
                break;
            case 2:
            case 5:
            case 3:
                textView.setText(status);
                textView.setTextColor(Color.parseColor("#f5a623"));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Goes back by relaunching the repository's launch activity rather than calling super.
        // CLEAR_TOP removes activities above an existing instance, and finish closes this screen.
        KpRepository repository = AlreDexApp.getAppComponent().getComponent();
        Intent intent = new Intent(this, repository.getLaunchClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Pads to two digits: 0 gives "00", 7 gives "07", 42 stays "42" and 120 stays "120".
     */
    private String twoDigits(long n) {
        return (n == 0) ? "00" : (n / 10) == 0 ? ("0" + n) : (String.valueOf(n));
    }

    private void startCountdown(long millis){
        if (remainingTimer != null) {
            remainingTimer.stop();
        }
        // Ticks every 1000 ms with the time left, and renderPayment calls start after this
        // returns. onFinish does nothing, so the last shown time stays on screen.
        remainingTimer = new CountDownTimer2(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String formatRemainingTime = formatRemainingTime(millisUntilFinished);
                tvTimeRemaining.setText(formatRemainingTime);
            }

            @Override
            public void onFinish() {
            }
        };
    }
}
