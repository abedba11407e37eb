/*
 * Shows the details of one bill-payment transaction that arrives as a JSON string in the launch
 * intent. newIntent stores a Gson JsonObject as text under the "json" extra. onCreate binds the
 * views, picks label strings by device language, then parses the extra with org.json and runs the
 * one branch whose name matches type_ppob: mobile, mobile_postpaid, electricity,
 * electricity_postpaid or bpjs_kesehatan. Each branch reads its own keys, formats amounts and
 * shows or hides optional rows. ButterKnife binding has to finish before any branch runs, because
 * every branch writes into the bound views.
 */
package com.quatalia.koltipaylib.ui.ppob.list_transaction;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.ElectricityBill;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.ppob_v2.pln.KpDetailPlnPostpaidAdapter;
import com.quatalia.koltipaylib.util.KpStringUtils;
import com.quatalia.koltipaylib.util.KpUtils;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance renders the single transaction from its launch intent. The only state kept across
 * methods is set in onCreate: the language-dependent labels, the repository reference and, for one
 * branch, the adapter.
 */
public class KpDetailTransactionPpobActivity extends KpBaseActivity {

    /**
     * json must be non-null, because toString() is called on it. The text is stored under "json",
     * the same key onCreate reads back.
     */
    public static Intent newIntent(Context context, JsonObject json) {
        Intent intent = new Intent(context, KpDetailTransactionPpobActivity.class);
        intent.putExtra("json", json.toString());
        return intent;
    }

    /**
     * ButterKnife.bind fills these fields in onCreate through the generated _ViewBinding class,
     * and that class throws if the layout lacks any of these ids. The fields are package-private
     * because the generated class assigns them directly.
     */
    @BindView(R2.id.z6)
    TextView paymentStatus;
    @BindView(R2.id.j1)
    TextView dateTransaction;
    @BindView(R2.id.O9)
    TextView tvPaymentMethod;
    @BindView(R2.id.u8)
    TextView transactionNumber;
    @BindView(R2.id.w9)
    TextView tvLayanan;
    @BindView(R2.id.B6)
    TextView price;
    @BindView(R2.id.X7)
    TextView serviceFee;
    @BindView(R2.id.t8)
    TextView totalPrice;
    @BindView(R2.id.O8)
    TextView tvCustomerNumber;
    /**
     * Each ly* LinearLayout is toggled together with its matching sep* LinearLayout. Changing both
     * keeps their visibility in step whenever a branch shows or hides a row.
     */
    @BindView(R2.id.v5)
    LinearLayout lyHarga;
    @BindView(R2.id.R7)
    LinearLayout sepHarga;
    @BindView(R2.id.s5)
    LinearLayout lyFee;
    @BindView(R2.id.Q7)
    LinearLayout sepFee;
    @BindView(R2.id.E5)
    LinearLayout lyKodeInput;
    @BindView(R2.id.q9)
    TextView tvKodeInput;
    @BindView(R2.id.H3)
    TextView labelNmrPelanngan;
    @BindView(R2.id.e6)
    LinearLayout lyTarifDaya;
    @BindView(R2.id.ka)
    TextView tvTarifDaya;
    @BindView(R2.id.V7)
    LinearLayout sepTarifDaya;
    @BindView(R2.id.u9)
    TextView LabelHarga;
    @BindView(R2.id.H5)
    LinearLayout lyName;
    @BindView(R2.id.D9)
    TextView tvName;
    @BindView(R2.id.U7)
    LinearLayout sepName;
    @BindView(R2.id.l5)
    LinearLayout lyDatePeriod;
    @BindView(R2.id.Q8)
    TextView tvDatePeriod;
    @BindView(R2.id.P7)
    LinearLayout sepDatePeriod;
    @BindView(R2.id.j6)
    LinearLayout lyTotalPeserta;
    @BindView(R2.id.ya)
    TextView tvTotalPeserta;
    @BindView(R2.id.W7)
    LinearLayout sepTotalPeserta;
    @BindView(R2.id.D5)
    LinearLayout lyJumlahBulan;
    @BindView(R2.id.p9)
    TextView tvJumlahBulan;
    @BindView(R2.id.S7)
    LinearLayout sepJumlahBulan;
    /**
     * These three are made visible only in the electricity_postpaid branch, and only that branch
     * gives the RecyclerView a layout manager and an adapter.
     */
    @BindView(R2.id.T5)
    LinearLayout lyPlnPostpaid;
    @BindView(R2.id.w7)
    RecyclerView rvDetailPlnPostaid;
    @BindView(R2.id.T7)
    LinearLayout sepLyplnPostpaid;
    /**
     * All five branches fill these three views, from account_number_destination,
     * account_name_destination and commit_id.
     */
    @BindView(R2.id.B9)
    TextView tvMyntAccount;
    @BindView(R2.id.C9)
    TextView tvMyntName;
    @BindView(R2.id.N8)
    TextView tvCommitId;

    /**
     * Set once in onCreate from the device language. labelPhoneNumber through labelBpjsNumber
     * supply the row labels and service names that the branches write into views.
     */
    String language;
    String titleText;
    String getDataLabel;
    String labelPhoneNumber;
    String labelAmountOfBill;
    String labelPhoneBill;
    String labelMeterNumber;
    String labelPlnBill;
    String labelTotalContribution;
    String labelBpjsNumber;
    /**
     * Created only in the electricity_postpaid branch, so it stays null for every other type.
     */
    KpDetailPlnPostpaidAdapter postpaidAdapter;
    /**
     * Supplies the currency prefix. It has to be assigned before any branch builds an amount
     * string.
     */
    KpRepository alreDexCore;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().injectKpDetailTransactionPpobActivity(this);

        setContentView(R.layout.h);
        // bind must come after setContentView, since the generated binding looks every view up in
        // the inflated layout.
        ButterKnife.bind(this);
        alreDexCore = AlreDexApp.getAppComponent().getComponent();

        // Java reports Indonesian as the legacy code "in". That is the only value that selects the
        // Indonesian labels; every other language gets the English ones.
        language = Locale.getDefault().getLanguage();
        if (language.equalsIgnoreCase("in")) {
            titleText = "Detail Transaksi";
            getDataLabel = getResources().getString(R.string.P0);
            labelPhoneNumber = "Nomor Telpon";
            labelAmountOfBill = "Jumlah Tagihan";
            labelPhoneBill = "Tagihan Telepon";
            labelMeterNumber = "Nomor Meter";
            labelPlnBill = "Tagihan PLN";
            labelTotalContribution = "Total Jumalah Iuran";
            labelBpjsNumber = "Nomor BPJS";
        } else {
            titleText = "Transaction Detail";
            getDataLabel = "Get Data";
            labelPhoneNumber = "Phone Number";
            labelAmountOfBill = "Amount of Bill";
            labelPhoneBill = "Phone Bill";
            labelMeterNumber = "Meter Number";
            labelPlnBill = "PLN Bill";
            labelTotalContribution = "Total Amount of Contribution";
            labelBpjsNumber = "BPJS Number";
        }
        setupToolbar(getResources().getString(R.string.w3));

        // This is null if the activity was started without the extra. String.valueOf then yields
        // "null", which the JSONObject constructor rejects with a JSONException, so every view
        // keeps its layout default.
        String json = getIntent().getStringExtra("json");

        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(json));
            // type_ppob selects at most one branch. An unknown type leaves all views as inflated,
            // apart from the toolbar.
            String typePpob = jsonObject.getString("type_ppob");

            // In the mobile branch, price and fee are written without the currency prefix but
            // their rows are hidden just after, so only the prefixed total shows. The
            // customer-number row gets the phone-number label.
            if (typePpob.equals("mobile")) {
                String statusTrx = jsonObject.getString("status_trx");
                paymentStatus.setText(statusTrx);
                // The status text is shown verbatim. Only the exact, case-sensitive string
                // "success" gets the first color; anything else gets R.color.k.
                if (statusTrx.equals("success")) {
                    paymentStatus.setTextColor(getResources().getColor(R.color.j));
                } else {
                    paymentStatus.setTextColor(getResources().getColor(R.color.k));
                }

                String createdAt = jsonObject.getString("created_at_ppob");
                dateTransaction.setText(createdAt);

                tvPaymentMethod.setText(jsonObject.getString("payment_method_ppob"));
                transactionNumber.setText(jsonObject.getString("transaction_id"));
                tvLayanan.setText(jsonObject.getString("label"));
                tvCustomerNumber.setText(jsonObject.getString("customer_number"));

                String amount = jsonObject.getString("price");
                String amount2 = jsonObject.getString("fee_ppob");
                String amount3 = jsonObject.getString("total_amount");
                // All three values must parse as decimal numbers. If a key is missing, getString
                // throws partway through the branch, and views already set keep their new text.
                double priceDouble = Double.parseDouble(amount);
                double feeDouble = Double.parseDouble(amount2);
                double totalAmountDouble = Double.parseDouble(amount3);

                String priceString = KpUtils.formatNumber(priceDouble);
                String feeString = KpUtils.formatNumber(feeDouble);
                String totalAmountString = KpUtils.formatNumber(totalAmountDouble);

                price.setText(priceString);
                serviceFee.setText(feeString);
                // Worked example: with getCurrency() returning C and total_amount "20000", the
                // text is C, one space, then formatNumber(20000.0).
                totalPrice.setText(alreDexCore.getCurrency() + " " + totalAmountString);

                labelNmrPelanngan.setText(labelPhoneNumber);
                lyHarga.setVisibility(View.GONE);
                sepHarga.setVisibility(View.GONE);
                lyFee.setVisibility(View.GONE);
                sepFee.setVisibility(View.GONE);

                tvMyntAccount.setText(jsonObject.getString("account_number_destination"));
                tvMyntName.setText(jsonObject.getString("account_name_destination"));
                tvCommitId.setText(jsonObject.getString("commit_id"));

            }
            else if (typePpob.equals("mobile_postpaid")) {
                // In the mobile_postpaid branch the price row is relabelled with the bill-amount
                // label, and the service name is the fixed phone-bill label rather than a JSON
                // value.
                LabelHarga.setText(labelAmountOfBill);
                labelNmrPelanngan.setText(labelPhoneNumber);

                String statusTrx = jsonObject.getString("status_trx");
                paymentStatus.setText(statusTrx);
                if (statusTrx.equals("success")) {
                    paymentStatus.setTextColor(getResources().getColor(R.color.f));
                } else {
                    paymentStatus.setTextColor(getResources().getColor(R.color.k));
                }

                String createdAt = jsonObject.getString("created_at_ppob");
                dateTransaction.setText(createdAt);
                tvPaymentMethod.setText(jsonObject.getString("payment_method_ppob"));
                transactionNumber.setText(jsonObject.getString("transaction_id"));
                tvLayanan.setText(labelPhoneBill);

                // The name and period rows are hidden by the layout and shown here. The customer
                // number is read from customer_no, not the customer_number key used by the mobile
                // and electricity branches.
                lyName.setVisibility(View.VISIBLE);
                sepName.setVisibility(View.VISIBLE);
                tvName.setText(jsonObject.getString("customer_name"));

                lyDatePeriod.setVisibility(View.VISIBLE);
                sepDatePeriod.setVisibility(View.VISIBLE);
                tvDatePeriod.setText(jsonObject.getString("bill_periode"));
                tvCustomerNumber.setText(jsonObject.getString("customer_no"));

                // amount_ppob, not price, is the bill amount here. All three rows stay visible and
                // each gets the currency prefix.
                String amount = jsonObject.getString("amount_ppob");
                String service = jsonObject.getString("fee_ppob");
                String total = jsonObject.getString("total_amount");

                String amountString = KpUtils.formatNumber(Double.parseDouble(amount));
                String feeString = KpUtils.formatNumber(Double.parseDouble(service));
                String totalString = KpUtils.formatNumber(Double.parseDouble(total));

                price.setText(alreDexCore.getCurrency() + " " + amountString);
                serviceFee.setText(alreDexCore.getCurrency() + " " + feeString);
                totalPrice.setText(alreDexCore.getCurrency() + " " + totalString);

                tvMyntAccount.setText(jsonObject.getString("account_number_destination"));
                tvMyntName.setText(jsonObject.getString("account_name_destination"));
                tvCommitId.setText(jsonObject.getString("commit_id"));

            }
            else if (typePpob.equals("electricity")) {
                // The electricity branch shows the tvTarifDaya row and the token row, hides price
                // and fee so only the total shows, and gives the customer-number row the
                // meter-number label.
                lyTarifDaya.setVisibility(View.VISIBLE);
                sepTarifDaya.setVisibility(View.VISIBLE);
                labelNmrPelanngan.setText(labelMeterNumber);
                lyHarga.setVisibility(View.GONE);
                sepHarga.setVisibility(View.GONE);
                lyFee.setVisibility(View.GONE);
                sepFee.setVisibility(View.GONE);

                String dataSubscriberSegmentation = jsonObject.getString("data_subscriber_segmentation");
                String dataPower = jsonObject.getString("data_power");
                // The two values are joined with a slash. For example, segmentation "R1" and power
                // "900" give "R1/900".
                tvTarifDaya.setText(dataSubscriberSegmentation + "/" + dataPower);

                String statusTrx = jsonObject.getString("status_trx");
                paymentStatus.setText(statusTrx);
                if (statusTrx.equals("success")) {
                    paymentStatus.setTextColor(getResources().getColor(R.color.f));
                } else {
                    paymentStatus.setTextColor(getResources().getColor(R.color.k));
                }

                String createdAt = jsonObject.getString("created_at_ppob");
                dateTransaction.setText(createdAt);
                tvPaymentMethod.setText(jsonObject.getString("payment_method_ppob"));
                transactionNumber.setText(jsonObject.getString("transaction_id"));
                tvLayanan.setText(jsonObject.getString("label"));
                tvCustomerNumber.setText(jsonObject.getString("customer_number"));

                String amount = jsonObject.getString("total_amount");
                String totalAmount = KpUtils.formatNumber(Double.parseDouble(amount));
                totalPrice.setText(alreDexCore.getCurrency() + " " + totalAmount);

                lyKodeInput.setVisibility(View.VISIBLE);
                // The token goes through KpStringUtils.formatCardNumber before display.
                // lyKodeInput is shown without a separator pair.
                tvKodeInput.setText(KpStringUtils.formatCardNumber(jsonObject.getString("token")));
                tvMyntAccount.setText(jsonObject.getString("account_number_destination"));
                tvMyntName.setText(jsonObject.getString("account_name_destination"));
                tvCommitId.setText(jsonObject.getString("commit_id"));

            }
            else if (typePpob.equals("electricity_postpaid")) {
                // The electricity_postpaid branch builds the bill list first, then fills the
                // common rows. Unlike the other branches, it computes the total from amount_ppob
                // plus fee_ppob and does not read total_amount.
                lyPlnPostpaid.setVisibility(View.VISIBLE);
                sepLyplnPostpaid.setVisibility(View.VISIBLE);

                ArrayList<ElectricityBill> electricityBills = new ArrayList<>();
                // bills must be a JSON array, and every element needs all four keys. Otherwise the
                // JSONException skips the rest of the branch, including status and amounts. An
                // empty array gives an empty list.
                JSONArray bills = jsonObject.getJSONArray("bills");
                for (int index = 0; index < bills.length(); index++) {
                    JSONObject objBill = bills.getJSONObject(index);
                    String billPeriod = objBill.getString("bill_period");
                    String dueDate = objBill.getString("due_date");
                    String totalElectricityBill = objBill.getString("total_electricity_bill");
                    String penaltyFee = objBill.getString("penalty_fee");
                    electricityBills.add(new ElectricityBill(billPeriod, dueDate, totalElectricityBill, penaltyFee));
                }

                // The RecyclerView needs a layout manager before it can lay out the adapter's
                // rows. The list goes to the adapter once and is not kept in a field.
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(KpDetailTransactionPpobActivity.this);
                rvDetailPlnPostaid.setLayoutManager(mLayoutManager);
                postpaidAdapter = new KpDetailPlnPostpaidAdapter(KpDetailTransactionPpobActivity.this, electricityBills);
                rvDetailPlnPostaid.setAdapter(postpaidAdapter);

                String statusTrx = jsonObject.getString("status_trx");
                paymentStatus.setText(statusTrx);
                if (statusTrx.equals("success")) {
                    paymentStatus.setTextColor(getResources().getColor(R.color.f));
                } else {
                    paymentStatus.setTextColor(getResources().getColor(R.color.k));
                }

                String createdAt = jsonObject.getString("created_at_ppob");
                dateTransaction.setText(createdAt);
                tvPaymentMethod.setText(jsonObject.getString("payment_method_ppob"));
                transactionNumber.setText(jsonObject.getString("transaction_id"));

                lyTarifDaya.setVisibility(View.VISIBLE);
                sepTarifDaya.setVisibility(View.VISIBLE);
                // The tariff keys here are subscriber_segmentation and power_pln, not the data_*
                // keys read by the electricity branch. They are joined with a slash in the same
                // way.
                String subscriberSegmentation = jsonObject.getString("subscriber_segmentation");
                String power = jsonObject.getString("power_pln");
                tvTarifDaya.setText(subscriberSegmentation + "/" + power);

                tvLayanan.setText(labelPlnBill);

                tvCustomerNumber.setText(jsonObject.getString("customer_number"));

                lyDatePeriod.setVisibility(View.VISIBLE);
                sepDatePeriod.setVisibility(View.VISIBLE);
                // blth_summary fills the period row. Name and period rows are shown just as in
                // mobile_postpaid.
                tvDatePeriod.setText(jsonObject.getString("blth_summary"));

                lyName.setVisibility(View.VISIBLE);
                sepName.setVisibility(View.VISIBLE);

                tvName.setText(jsonObject.getString("subscriber_name"));
                labelNmrPelanngan.setText(labelMeterNumber);

                LabelHarga.setText(labelAmountOfBill);

                String amount = jsonObject.getString("amount_ppob");
                String fee = jsonObject.getString("fee_ppob");

                double amountDouble = Double.parseDouble(amount);
                double feeDouble = Double.parseDouble(fee);
                // Worked example: amount_ppob "150000" and fee_ppob "2500" parse to 150000.0 and
                // 2500.0. Their sum, 152500.0, is what formatNumber renders for the total row.
                double totalAmount = (amountDouble + feeDouble);

                String amount_String = KpUtils.formatNumber(amountDouble);
                String fee_String = KpUtils.formatNumber(feeDouble);
                String total_String = KpUtils.formatNumber(totalAmount);

                price.setText(alreDexCore.getCurrency() + " " + amount_String);
                serviceFee.setText(alreDexCore.getCurrency() + " " + fee_String);
                totalPrice.setText(alreDexCore.getCurrency() + " " + total_String);

                tvMyntAccount.setText(jsonObject.getString("account_number_destination"));
                tvMyntName.setText(jsonObject.getString("account_name_destination"));
                tvCommitId.setText(jsonObject.getString("commit_id"));
            }
            else if (typePpob.equals("bpjs_kesehatan")) {

                // The BPJS branch shows the name, tvTotalPeserta and tvJumlahBulan rows, gives the
                // customer-number row the BPJS-number label, and takes the service name from a
                // string resource.
                LabelHarga.setText(labelTotalContribution);

                String statusTrx = jsonObject.getString("status_trx");
                paymentStatus.setText(statusTrx);
                if (statusTrx.equals("success")) {
                    paymentStatus.setTextColor(getResources().getColor(R.color.f));
                } else {
                    paymentStatus.setTextColor(getResources().getColor(R.color.k));
                }

                labelNmrPelanngan.setText(labelBpjsNumber);

                lyName.setVisibility(View.VISIBLE);
                sepName.setVisibility(View.VISIBLE);
                tvName.setText(jsonObject.getString("name"));

                lyTotalPeserta.setVisibility(View.VISIBLE);
                sepTotalPeserta.setVisibility(View.VISIBLE);
                // va_count fills tvTotalPeserta and periode fills tvJumlahBulan, both as raw
                // strings without parsing.
                tvTotalPeserta.setText(jsonObject.getString("va_count"));

                lyJumlahBulan.setVisibility(View.VISIBLE);
                sepJumlahBulan.setVisibility(View.VISIBLE);
                tvJumlahBulan.setText(jsonObject.getString("periode"));

                String createdAt = jsonObject.getString("created_at_ppob");
                dateTransaction.setText(createdAt);
                tvPaymentMethod.setText(jsonObject.getString("payment_method_ppob"));
                transactionNumber.setText(jsonObject.getString("transaction_id"));
                tvLayanan.setText(R.string.v0);
                // no_va fills the customer-number row in this branch.
                tvCustomerNumber.setText(jsonObject.getString("no_va"));

                String amount = jsonObject.getString("amount_ppob");
                String service = jsonObject.getString("fee_ppob");
                String total = jsonObject.getString("total_amount");

                double amountDouble = Double.parseDouble(amount);
                double feeDouble = Double.parseDouble(service);;
                double totalAmount = Double.parseDouble(total);

                String amount_String = KpUtils.formatNumber(amountDouble);
                String fee_String = KpUtils.formatNumber(feeDouble);
                String total_String = KpUtils.formatNumber(totalAmount);

                price.setText(alreDexCore.getCurrency() + " " + amount_String);
                serviceFee.setText(alreDexCore.getCurrency() + " " + fee_String);
                totalPrice.setText(alreDexCore.getCurrency() + " " + total_String);

                tvMyntAccount.setText(jsonObject.getString("account_number_destination"));
                tvMyntName.setText(jsonObject.getString("account_name_destination"));
                tvCommitId.setText(jsonObject.getString("commit_id"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home restarts the transaction list as the root of a fresh task. CLEAR_TASK with NEW_TASK
        // removes this detail screen from the back stack.
        if (item.getItemId() == android.R.id.home) {
            Intent intent = KpListTransactionPpobActivity.createIntent(KpDetailTransactionPpobActivity.this);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        // super's result is returned for every item, home included, so base-class handling still
        // runs after the restart.
        return super.onOptionsItemSelected(item);
    }
}
