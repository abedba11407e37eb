/*
 * Shows how to pay one e-money transaction: the payment name and icon, virtual account number,
 * company code, total, status and a collapsible list of instruction steps. createIntent packs the
 * values into string extras plus a parcelable model, and onCreate reads them back to fill the
 * views, choosing the title and status wording by the default locale. Closing the page starts a
 * chain through the injected presenter. First a fee calculation runs, and its response arrives in
 * showCalculation. For a paid transaction a transfer request follows, and its success in
 * showRequestSuccess reopens the transaction list as a fresh task. The other view callbacks only
 * dismiss the progress dialog or do nothing.
 */
package com.quatalia.farmerapps.ui.emoney.list_transaction_fr;

import app.payment.PaymentInstructionAdapter;
import app.payment.PaymentPresenter;
import app.payment.PaymentView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.MemberModel;
import com.quatalia.farmerapps.data.model.emoney.PaymentInstruction;
import com.quatalia.farmerapps.data.model.emoney.PaymentInstructionEmoney;
import com.quatalia.farmerapps.data.model.emoney.Sale;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.emoney.util.Utils;
import com.quatalia.farmerapps.util.DialogFactory;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentInstructionActivity extends BaseActivity implements PaymentView {

    @BindView(R.id.tvStatusTransaction)
    TextView tvStatusTransaction;

    @BindView(R.id.tvPaymentName)
    TextView tvPaymentName;

    @BindView(R.id.tvVaNumber)
    TextView tvVaNumber;

    @BindView(R.id.ivIconPayment)
    ImageView ivIconPayment;

    @BindView(R.id.tvCompanyCode)
    TextView tvCompanyCode;

    @BindView(R.id.tvTransactionCode)
    TextView tvTransactionCode;

    @BindView(R.id.tvTotal)
    TextView tvTotal;

    @BindView(R.id.elvInstruction)
    ExpandableListView elvInstruction;

    /**
     * Rebuilt from the intent in onCreate; its raw total and VA number are also what the copy
     * buttons put on the clipboard.
     */
    PaymentInstructionEmoney paymentInstruction;
    String language;
    String title;
    String loadingMessage;
    /**
     * Passed to ListTransactionActivity.newIntent whenever this screen returns to the transaction
     * list.
     */
    String action;
    /**
     * transactionCode and paymentMethodId are the two arguments of the fee calculation sent when
     * the page is closed.
     */
    String transactionCode;
    String paymentMethodId;
    /**
     * Starts at 0 because onCreate expands group 0 before the expand listener is attached, so the
     * listener never records that first expansion itself.
     */
    private int expandedGroup = 0;

    PaymentPresenter presenter;

    public static Intent createIntent(Context context,
                                      String statusPayment,
                                      String va,
                                      String paymentMethod,
                                      String companyCode,
                                      String icon,
                                      String transactionCode,
                                      String total,
                                      String billerCode,
                                      String action,
                                      String paymentMethodId,
                                      JSONArray paymentInstructionList
    ) {
        // Each argument goes into its own extra, with the biller code under a key that differs
        // from its parameter name. onCreate reads back only some of these extras and takes the
        // rest from the model built below.
        Intent intent = new Intent(context, PaymentInstructionActivity.class);
        intent.putExtra("statusPayment", statusPayment);
        intent.putExtra("paymentMethod", paymentMethod);
        intent.putExtra("va", va);
        intent.putExtra("companyCode", companyCode);
        intent.putExtra("icon", icon);
        intent.putExtra("transactionCode", transactionCode);
        intent.putExtra("total", total);
        intent.putExtra("action", action);
        intent.putExtra("quataliaCode", billerCode);
        intent.putExtra("paymentMethodId", paymentMethodId);
        // The instruction list travels as JSON text. When it is null no extra is written, and
        // onCreate falls back to the model's empty list.
        if (paymentInstructionList != null) {
            intent.putExtra("paymentInstructionList", paymentInstructionList.toString());
        }


        PaymentInstructionEmoney model = new PaymentInstructionEmoney();
        model.setName(paymentMethod);
        model.setCompanyCode(billerCode);
        // The shown VA number is the biller code and VA joined as text, so "123" and "4567" give
        // "1234567".
        model.setVaNumber(billerCode + va);
        model.setIcon(icon);
        // The model's transaction code is the va value, so that is what the screen shows, while
        // the transactionCode argument reaches only its own extra.
        model.setTransactionCode(va);
        model.setTotal(total);
        model.setStatus(statusPayment);
        model.setListPaymentInstruction(new ArrayList<>());

        intent.putExtra("paymentInstruction", model);

        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before presenter.attachView below, since the injection is what sets presenter.
        getActivityComponent().injectPaymentInstructionActivity(this);

        //initial
        setContentView(R.layout.activity_payment_instruction);
        // Has to follow setContentView so the @BindView fields find their views in the inflated
        // layout.
        ButterKnife.bind(this);
        presenter.attachView(this);

        //set language
        language = Locale.getDefault().getLanguage();
        // Only the language code "in" gets the local title and loading text. Every other locale
        // gets the English title and the loading string resource.
        if ("in".equalsIgnoreCase(language)) {
            title = "Intruksi Pembayaran";
            loadingMessage = "Mengambil Data";
        } else {
            title = "Payment Instruction";
            loadingMessage = getString(R.string.loading_get_data);;
        }

        //set toolbar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(title);
        }

        action = getIntent().getStringExtra("action");
        tvStatusTransaction.setText(getIntent().getStringExtra("statusPayment"));
        tvVaNumber.setText(getIntent().getStringExtra("va"));

        paymentInstruction = getIntent().getParcelableExtra("paymentInstruction");
        paymentMethodId = getIntent().getStringExtra("paymentMethodId");
        transactionCode = getIntent().getStringExtra("transactionCode");
        // A missing extra gives null here, which the TextUtils.isEmpty check below treats the same
        // as an empty string.
        String paymentInstructionString = getIntent().getStringExtra("paymentInstructionList");

        tvPaymentName.setText(paymentInstruction.getName());
        tvVaNumber.setText(paymentInstruction.getVaNumber());
        tvStatusTransaction.setText(paymentInstruction.getStatus());

        //check language
        if ("in".equalsIgnoreCase(language)){
            // Either language's wording is accepted and shown in the current one, so "Paid" under
            // locale "in" displays "Lunas". Any other status is shown unchanged.
            if(paymentInstruction.getStatus().equals("Lunas") || paymentInstruction.getStatus().equals("Paid")){
                tvStatusTransaction.setText("Lunas");
            }else if(paymentInstruction.getStatus().equals("Menunggu Pembayaran") || paymentInstruction.getStatus().equals("Waiting Payment")){
                tvStatusTransaction.setText("Menunggu Pembayaran");
            }else{
                tvStatusTransaction.setText(paymentInstruction.getStatus());
            }
        }else{
            if(paymentInstruction.getStatus().equals("Lunas") || paymentInstruction.getStatus().equals("Paid")){
                tvStatusTransaction.setText("Paid");
            }else if(paymentInstruction.getStatus().equals("Menunggu Pembayaran") || paymentInstruction.getStatus().equals("Waiting Payment")){
                tvStatusTransaction.setText("Waiting Payment");
            }else{
                tvStatusTransaction.setText(paymentInstruction.getStatus());
            }
        }

        tvCompanyCode.setText(paymentInstruction.getCompanyCode());
        tvTransactionCode.setText(paymentInstruction.getTransactionCode());
        // getTotal must hold a numeric string, or Double.parseDouble throws NumberFormatException;
        // the formatted value gets an "Rp " prefix.
        tvTotal.setText("Rp " + Utils.formatCurrency(Double.parseDouble(paymentInstruction.getTotal())));

        String iconName = paymentInstruction.getIcon();
        if (iconName != null){
            // The icon string is looked up as a drawable name in this package. getIdentifier
            // returns 0 for an unknown name, which is the same id the null branch sets.
            int imageResource = getResources().getIdentifier(paymentInstruction.getIcon(), "drawable", getPackageName());
            ivIconPayment.setImageResource(imageResource);
        } else {
            ivIconPayment.setImageResource(0);
        }


        // Starts from the model's list, which createIntent always sets empty, and is replaced when
        // the intent carries JSON text.
        List<PaymentInstruction> pi = paymentInstruction.getListPaymentInstruction();

        if (!TextUtils.isEmpty(paymentInstructionString)) {

            // The TypeToken subclass keeps the generic element type, so Gson builds
            // PaymentInstruction objects and not plain maps.
            Type listType = new TypeToken<List<PaymentInstruction>>() {
            }.getType();

            pi = new Gson().fromJson(paymentInstructionString, listType);
        }

        // With no steps, no adapter or listener is set and the list view stays empty.
        if (!pi.isEmpty()) {
            PaymentInstructionAdapter pad = new PaymentInstructionAdapter(new ArrayList<>(pi));
            elvInstruction.setAdapter(pad);

            elvInstruction.expandGroup(0);
            elvInstruction.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                @Override
                public void onGroupExpand(int groupPosition) {
                    // Keeps one group open at a time: expanding group 2 while group 0 is open
                    // collapses 0 and records 2.
                    if (expandedGroup != -1 && groupPosition != expandedGroup) {
                        elvInstruction.collapseGroup(expandedGroup);
                    }
                    expandedGroup = groupPosition;
                }
            });
        }

    }

    @OnClick(R.id.btnClose)
    public void closePage() {
        // The dialog stays up until a presenter callback dismisses it. The page does not close
        // here; navigation happens only in showRequestSuccess after a paid calculation.
        DialogFactory.showCancelableProgressDialog(PaymentInstructionActivity.this, loadingMessage);
        presenter.calculatePaymentFee(paymentMethodId, transactionCode);
    }

    @OnClick(R.id.tvCopyTotal)
    public void copyTotal() {
        // Copies the raw total string, not the formatted text with the "Rp " prefix.
        Utils.copyToClipboard(PaymentInstructionActivity.this, paymentInstruction.getTotal());
        Toast.makeText(PaymentInstructionActivity.this, getResources().getString(R.string.lbl_copy_total), Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.tvCopyVaNumber)
    public void copyVaNumber() {
        Utils.copyToClipboard(PaymentInstructionActivity.this, paymentInstruction.getVaNumber());
        Toast.makeText(PaymentInstructionActivity.this, getResources().getString(R.string.lbl_copy_va), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home restarts the transaction list as a new task that clears the back stack, and
                // super still receives the item afterwards.
                Intent intent = new Intent(ListTransactionActivity.newIntent(PaymentInstructionActivity.this, action));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void showMember(MemberModel memberModel) {
        // This callback and the next few only dismiss any open progress dialog, since none of
        // their data is used on this screen.
        DialogFactory.dismissProgressDialog();
    }

    @Override
    public void showMessage(String message) {
        DialogFactory.dismissProgressDialog();
    }

    @Override
    public void showTransactionResult(JsonObject transactionResult) {

    }

    @Override
    public void showPaymentResult(JsonObject paymentResult, String result) {
    }

    @Override
    public void showSales(List<Sale.Data.Sales> sales) {
        DialogFactory.dismissProgressDialog();
    }

    @Override
    public void showSubmitResult(JsonObject status) {
        DialogFactory.dismissProgressDialog();
    }

    @Override
    public void showCalculation(JsonObject calculate) {

        DialogFactory.dismissProgressDialog();

        try {
            // Converts the Gson JsonObject to an org.json object through its string form.
            JSONObject responseBody = new JSONObject(String.valueOf(calculate));
            JSONObject data = responseBody.getJSONObject("data");
            String trxId = data.getString("uid");
            JSONArray payments = data.getJSONArray("PaymentDetail");

            // Only the first PaymentDetail entry is read. A missing key throws from getString into
            // the catch below, leaving the screen unchanged with the dialog already dismissed.
            JSONObject paymentDetail = payments.getJSONObject(0);
            // these fields must be present, otherwise the response is rejected
            paymentDetail.getString("TotalPaid");
            paymentDetail.getString("TotalServiceCharge");
            paymentDetail.getString("TotalPaidWithServiceCharge");
            String status = paymentDetail.getString("PaymentStatus");

            // "Paid" or "Lunas", in any letter case, sends a transfer request with the uid and the
            // fixed status "Lunas" under a new progress dialog. Any other status replaces the
            // status text with the server's raw value.
            if(status.equalsIgnoreCase("Paid") || status.equalsIgnoreCase("Lunas")){

                DialogFactory.showCancelableProgressDialog(PaymentInstructionActivity.this, "Mengirim Data");
                presenter.requestTransfer(trxId, "Lunas");

            }else{
                tvStatusTransaction.setText(status);
            }


        } catch (JSONException e) {
            // The failure is only printed; the user sees no message.
            e.printStackTrace();
        }

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showRequestSuccess(JsonObject requestSuccess) {

        // After the transfer request succeeds, this uses the same task-clearing navigation to the
        // list as the Home button.
        DialogFactory.dismissProgressDialog();

        Intent intent = new Intent(ListTransactionActivity.newIntent(PaymentInstructionActivity.this, action));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
