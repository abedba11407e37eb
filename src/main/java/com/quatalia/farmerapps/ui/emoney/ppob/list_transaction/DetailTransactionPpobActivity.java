/*
 * Shows the details of one PPOB transaction that arrives as JSON text in the launching intent.
 * createIntent stores a Gson JsonObject as text under the "json" extra. onCreate binds the
 * layout's views, parses that text again with org.json and branches on "type_ppob" to fill the
 * shared views, relabel them and show or hide the rows each kind of payment needs. The five
 * handled values are mobile, mobile_postpaid, electricity, electricity_postpaid and
 * bpjs_kesehatan; any other value leaves every view as inflated. The home button restarts the
 * transaction list in a cleared task.
 */
package com.quatalia.farmerapps.ui.emoney.ppob.list_transaction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.PlnBill;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.pln.DetailPlnPostpaidAdapter;
import com.quatalia.farmerapps.ui.emoney.util.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One screen serves every transaction type: the name, period, tariff, token, participant, month
 * and bill-list rows are toggled per type, while the status, date, method, number, service, price,
 * fee and total views are shared by the branches.
 */
public class DetailTransactionPpobActivity extends BaseActivity {

    /**
     * Holds the raw status_trx text; each branch colours it green only when the text equals
     * "success" and yellow for any other value.
     */
    @BindView(R.id.paymentStatus)
    TextView paymentStatus;
    @BindView(R.id.dateTransaction)
    TextView dateTransaction;
    @BindView(R.id.tvPaymentMethod)
    TextView tvPaymentMethod;
    @BindView(R.id.transactionNumber)
    TextView transactionNumber;
    @BindView(R.id.tvLayanan)
    TextView tvLayanan;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.serviceFee)
    TextView serviceFee;
    @BindView(R.id.totalPrice)
    TextView totalPrice;
    @BindView(R.id.tvCustomerNumber)
    TextView tvCustomerNumber;
    /**
     * This row, lyFee and both separators are hidden together by the mobile and electricity
     * branches, so there only the total row carries an amount.
     */
    @BindView(R.id.lyHarga)
    LinearLayout lyHarga;
    @BindView(R.id.sepHarga)
    LinearLayout sepHarga;
    @BindView(R.id.lyFee)
    LinearLayout lyFee;
    @BindView(R.id.sepFee)
    LinearLayout sepFee;
    /**
     * Made visible only by the electricity branch, where tvKodeInput receives the "token" value.
     */
    @BindView(R.id.lyKodeInput)
    LinearLayout lyKodeInput;
    @BindView(R.id.tvKodeInput)
    TextView tvKodeInput;
    /**
     * Label of the customer-number row; each branch except electricity_postpaid's
     * order-independent retitling sets its own text, and an unknown type keeps the layout's text.
     */
    @BindView(R.id.labelNmrPelanngan)
    TextView labelNmrPelanngan;
    @BindView(R.id.lyTarifDaya)
    LinearLayout lyTarifDaya;
    @BindView(R.id.tvTarifDaya)
    TextView tvTarifDaya;
    @BindView(R.id.sepTarifDaya)
    LinearLayout sepTarifDaya;
    /**
     * Bound to the id tvLabelHarga, so the field name and the id differ; only the mobile_postpaid,
     * electricity_postpaid and bpjs_kesehatan branches retitle it.
     */
    @BindView(R.id.tvLabelHarga)
    TextView LabelHarga;
    @BindView(R.id.lyName)
    LinearLayout lyName;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.sepName)
    LinearLayout sepName;
    @BindView(R.id.lyDatePeriod)
    LinearLayout lyDatePeriod;
    @BindView(R.id.tvDatePeriod)
    TextView tvDatePeriod;
    @BindView(R.id.sepDatePeriod)
    LinearLayout sepDatePeriod;
    @BindView(R.id.lyTotalPeserta)
    LinearLayout lyTotalPeserta;
    @BindView(R.id.tvTotalPeserta)
    TextView tvTotalPeserta;
    @BindView(R.id.sepTotalPeserta)
    LinearLayout sepTotalPeserta;
    @BindView(R.id.lyJumlahBulan)
    LinearLayout lyJumlahBulan;
    @BindView(R.id.tvJumlahBulan)
    TextView tvJumlahBulan;
    @BindView(R.id.sepJumlahBulan)
    LinearLayout sepJumlahBulan;
    /**
     * Container for the bill list, shown only by the electricity_postpaid branch together with
     * sepLyplnPostpaid.
     */
    @BindView(R.id.lyPlnPostpaid)
    LinearLayout lyPlnPostpaid;
    @BindView(R.id.rvDetailPlnPostaid)
    RecyclerView rvDetailPlnPostaid;
    @BindView(R.id.sepLyplnPostpaid)
    LinearLayout sepLyplnPostpaid;
    /**
     * Assigned only in the electricity_postpaid branch, so it stays null for every other type.
     */
    DetailPlnPostpaidAdapter plnPostpaidAdapter;


    /**
     * Stores the Gson object as text under the "json" key, the same key onCreate reads back; a
     * null jsonObject throws NullPointerException at toString.
     */
    public static Intent createIntent(Context context, JsonObject jsonObject) {
        Intent intent = new Intent(context, DetailTransactionPpobActivity.class);
        intent.putExtra("json", jsonObject.toString());
        return intent;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectDetailTransactionPpobActivity(this);
        setContentView(R.layout.activity_detail_transaction_ppob);
        // Binding must come after setContentView so the bound ids can be found in the inflated
        // layout.
        ButterKnife.bind(this);
        // The title and display options are applied only when the theme supplies an action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            this.setTitle("Detail Transaksi");
        }
        Intent intent = getIntent();
        String jsonString = intent.getStringExtra("json");
        final JSONObject json;
        try {
            // String.valueOf turns a missing extra into the text "null", which does not parse as
            // an object, so control goes straight to the JSONException handler and no view is
            // filled.
            json = new JSONObject(String.valueOf(jsonString));
            // getString throws JSONException when a key is absent, so a missing field stops the
            // current branch at that point: views set before it keep their new values and the rest
            // keep the layout defaults.
            String types = json.getString("type_ppob");

            //mobile
            if(types.equals("mobile")){
                String status_trx = json.getString("status_trx");
                paymentStatus.setText(status_trx);
                // The comparison is exact and case-sensitive, so "Success" or any other text gets
                // the yellow colour.
                if(status_trx.equals("success")){
                    paymentStatus.setTextColor(getResources().getColor(R.color.green_status_ppob));
                }else{
                    paymentStatus.setTextColor(getResources().getColor(R.color.quantum_yellow));
                }

                String date = json.getString("created_at_ppob");
                // The Z letter expects an RFC 822 offset such as +0700; the second pattern formats
                // in the device's default time zone and locale, so the shown time is shifted into
                // local time and the month name follows the device language.
                SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
                Date newDate = null;

                try {
                    newDate = spf.parse(date);
                    spf = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
                    date = spf.format(newDate);
                    dateTransaction.setText(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }



                tvPaymentMethod.setText(json.getString("payment_method_ppob"));
                transactionNumber.setText(json.getString("transaction_id"));
                tvLayanan.setText(json.getString("label"));
                tvCustomerNumber.setText(json.getString("customer_number"));

                String price_ppob = json.getString("price");
                String fee_ppob = json.getString("fee_ppob");
                String total_amount = json.getString("total_amount");


                // parseDouble throws NumberFormatException on non-numeric text, and the outer
                // handler catches only JSONException, so such input is not handled inside
                // onCreate.
                String format_price = Utils.formatCurrency(Double.parseDouble(price_ppob));
                String format_fee = Utils.formatCurrency(Double.parseDouble(fee_ppob));
                String format_total_amount = Utils.formatCurrency(Double.parseDouble(total_amount));


                // Price and fee get no "Rp " prefix in this branch, but their rows are hidden just
                // below, so only the prefixed total is seen.
                price.setText(format_price);
                serviceFee.setText(format_fee);
                totalPrice.setText("Rp "+format_total_amount);

                //ganti row yang gak perlu dan ganti text yang akan diubah
                labelNmrPelanngan.setText("Nomor Telpon");
                lyHarga.setVisibility(View.GONE);
                sepHarga.setVisibility(View.GONE);
                lyFee.setVisibility(View.GONE);
                sepFee.setVisibility(View.GONE);

            //mobile_postpaid
            }else if(types.equals("mobile_postpaid")){
                // Relabels the price row as the bill amount and reveals the name and period rows
                // that the mobile branch leaves hidden; the price and fee rows stay visible here.
                LabelHarga.setText("Jumlah Tagihan");
                labelNmrPelanngan.setText("Nomor Telpon");
                String status_trx = json.getString("status_trx");
                paymentStatus.setText(status_trx);
                if(status_trx.equals("success")){
                    paymentStatus.setTextColor(getResources().getColor(R.color.green_status_ppob));
                }else{
                    paymentStatus.setTextColor(getResources().getColor(R.color.quantum_yellow));
                }

                String date = json.getString("created_at_ppob");
                SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
                Date newDate = null;

                try {
                    newDate = spf.parse(date);
                    spf = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
                    date = spf.format(newDate);
                    dateTransaction.setText(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }


            tvPaymentMethod.setText(json.getString("payment_method_ppob"));
            transactionNumber.setText(json.getString("transaction_id"));
            tvLayanan.setText("Tagihan Telpon");
                lyName.setVisibility(View.VISIBLE);
                sepName.setVisibility(View.VISIBLE);
                tvName.setText(json.getString("customer_name"));
            lyDatePeriod.setVisibility(View.VISIBLE);
            sepDatePeriod.setVisibility(View.VISIBLE);
            tvDatePeriod.setText(json.getString("bill_periode"));
            // Reads customer_no, whereas the mobile, electricity and electricity_postpaid branches
            // read customer_number.
            tvCustomerNumber.setText(json.getString("customer_no"));

            //tambah nilai price, fee, total amount
                String price_ppob = json.getString("amount_ppob");
                String fee_ppob = json.getString("fee_ppob");
                String total_amount = json.getString("total_amount");


                // The price row shows amount_ppob rather than a "price" key, and the total is
                // displayed as sent, not recomputed from amount and fee.
                String format_price = Utils.formatCurrency(Double.parseDouble(price_ppob));
                String format_fee = Utils.formatCurrency(Double.parseDouble(fee_ppob));
                String format_total_amount = Utils.formatCurrency(Double.parseDouble(total_amount));


                price.setText("Rp "+format_price);
                serviceFee.setText("Rp "+format_fee);
                totalPrice.setText("Rp "+format_total_amount);

            //electricity
            }else if(types.equals("electricity")){
                // Electricity reveals the tariff and token rows, hides price and fee, and shows
                // only the total.
                lyTarifDaya.setVisibility(View.VISIBLE);
                sepTarifDaya.setVisibility(View.VISIBLE);
                labelNmrPelanngan.setText("Nomor Meter");
                lyHarga.setVisibility(View.GONE);
                sepHarga.setVisibility(View.GONE);
                lyFee.setVisibility(View.GONE);
                sepFee.setVisibility(View.GONE);
                String subscriber_segmentation = json.getString("data_subscriber_segmentation");
                String data_power = json.getString("data_power");
                // Joins the two values with a slash: segmentation "X" and power "900" display as
                // "X/900".
                tvTarifDaya.setText(subscriber_segmentation+"/"+data_power);


                String status_trx = json.getString("status_trx");
                paymentStatus.setText(status_trx);
                if(status_trx.equals("success")){
                    paymentStatus.setTextColor(getResources().getColor(R.color.green_status_ppob));
                }else{
                    paymentStatus.setTextColor(getResources().getColor(R.color.quantum_yellow));
                }

                String date = json.getString("created_at_ppob");
                SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
                Date newDate = null;

                try {
                    newDate = spf.parse(date);
                    spf = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
                    date = spf.format(newDate);
                    dateTransaction.setText(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                tvPaymentMethod.setText(json.getString("payment_method_ppob"));
                transactionNumber.setText(json.getString("transaction_id"));
                tvLayanan.setText(json.getString("label"));

                tvCustomerNumber.setText(json.getString("customer_number"));

                // Only total_amount is read, since the price and fee rows were hidden above.
                String total_amount = json.getString("total_amount");

                String format_total_amount = Utils.formatCurrency(Double.parseDouble(total_amount));

                totalPrice.setText("Rp "+format_total_amount);

                lyKodeInput.setVisibility(View.VISIBLE);
                tvKodeInput.setText(json.getString("token"));


            //electricity Postpaid
            }else if(types.equals("electricity_postpaid")){
                // electricity_postpaid is the only branch that fills the bill list, and it
                // computes its own total instead of reading total_amount.
                lyPlnPostpaid.setVisibility(View.VISIBLE);
                sepLyplnPostpaid.setVisibility(View.VISIBLE);


                ArrayList<PlnBill> plnBills = new ArrayList<>();
                // Bills are parsed before anything else in this branch, so a missing "bills" key
                // or a bill lacking any of its four keys aborts the branch before status, date or
                // amounts are filled; an empty array yields an empty list and no rows.
                JSONArray json_array_bill = json.getJSONArray("bills");
                JSONObject jsonObjBill;
                for (int j = 0; j < json_array_bill.length(); j++) {
                    jsonObjBill = json_array_bill.getJSONObject(j);

                    String billbeiod = jsonObjBill.getString("bill_period");
                    String dueDatebeiod = jsonObjBill.getString("due_date");
                    String electricBill = jsonObjBill.getString("total_electricity_bill");
                    String penaltyBill = jsonObjBill.getString("penalty_fee");

                    // Each bill keeps its values as strings, in the order period, due date, bill
                    // amount, penalty.
                    plnBills.add(new PlnBill(
                            billbeiod,
                            dueDatebeiod,
                            electricBill,
                            penaltyBill
                    ));
                }

                // RecyclerView lays out no rows without a layout manager; this one stacks the
                // bills vertically.
                rvDetailPlnPostaid.setLayoutManager(new LinearLayoutManager(this));

                plnPostpaidAdapter = new DetailPlnPostpaidAdapter(this, plnBills);

                rvDetailPlnPostaid.setAdapter(plnPostpaidAdapter);



                String status_trx = json.getString("status_trx");
                paymentStatus.setText(status_trx);
                if(status_trx.equals("success")){
                    paymentStatus.setTextColor(getResources().getColor(R.color.green_status_ppob));
                }else{
                    paymentStatus.setTextColor(getResources().getColor(R.color.quantum_yellow));
                }


                // This branch shows created_at_ppob exactly as received, without the reformatting
                // the other branches apply.
                String date = json.getString("created_at_ppob");
                dateTransaction.setText(date);


                tvPaymentMethod.setText(json.getString("payment_method_ppob"));
                transactionNumber.setText(json.getString("transaction_id"));

                lyTarifDaya.setVisibility(View.VISIBLE);
                sepTarifDaya.setVisibility(View.VISIBLE);
                // The keys differ from the electricity branch: subscriber_segmentation and
                // power_pln instead of the data_-prefixed names.
                String subscriber_segmentation = json.getString("subscriber_segmentation");
                String data_power = json.getString("power_pln");
                tvTarifDaya.setText(subscriber_segmentation+"/"+data_power);



                tvLayanan.setText("TAGIHAN PLN");

                tvCustomerNumber.setText(json.getString("customer_number"));


                lyDatePeriod.setVisibility(View.VISIBLE);
                sepDatePeriod.setVisibility(View.VISIBLE);
                tvDatePeriod.setText(json.getString("blth_summary"));

                lyName.setVisibility(View.VISIBLE);
                sepName.setVisibility(View.VISIBLE);
                tvName.setText(json.getString("subscriber_name"));

                labelNmrPelanngan.setText("Nomor Meter");
                LabelHarga.setText("Jumlah Tagihan");


                String amount_ppob = json.getString("amount_ppob");
                String fee_ppob = json.getString("fee_ppob");


                // The total is summed as doubles rather than read: amount 100000 and fee 2500 give
                // 102500, and each of the three values is formatted and prefixed with "Rp ".
                double d_amount_ppob = Double.parseDouble(amount_ppob);
                double d_fee_ppob = Double.parseDouble(fee_ppob);
                double total_price_ppob = d_amount_ppob + d_fee_ppob;

                price.setText("Rp "+Utils.formatCurrency(d_amount_ppob));
                serviceFee.setText("Rp "+Utils.formatCurrency(d_fee_ppob));
                totalPrice.setText("Rp "+Utils.formatCurrency(total_price_ppob));

            //bpjs_kesehatan
            }else if(types.equals("bpjs_kesehatan")){
                // BPJS reveals the name, participant-count (va_count) and month (periode) rows,
                // and its customer row shows no_va.
                LabelHarga.setText("Total Jumalah Iuran");

                String status_trx = json.getString("status_trx");
                paymentStatus.setText(status_trx);
                if(status_trx.equals("success")){
                    paymentStatus.setTextColor(getResources().getColor(R.color.green_status_ppob));
                }else{
                    paymentStatus.setTextColor(getResources().getColor(R.color.quantum_yellow));
                }

                labelNmrPelanngan.setText("Nomor BPJS");

                lyName.setVisibility(View.VISIBLE);
                sepName.setVisibility(View.VISIBLE);
                tvName.setText(json.getString("name"));

                lyTotalPeserta.setVisibility(View.VISIBLE);
                sepTotalPeserta.setVisibility(View.VISIBLE);
                tvTotalPeserta.setText(json.getString("va_count"));

                lyJumlahBulan.setVisibility(View.VISIBLE);
                sepJumlahBulan.setVisibility(View.VISIBLE);
                tvJumlahBulan.setText(json.getString("periode"));


                String date = json.getString("created_at_ppob");
                SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
                Date newDate = null;

                try {
                    newDate = spf.parse(date);
                    spf = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
                    date = spf.format(newDate);
                    dateTransaction.setText(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                tvPaymentMethod.setText(json.getString("payment_method_ppob"));
                transactionNumber.setText(json.getString("transaction_id"));
                tvLayanan.setText("Tagihan BPJS Kesehatan");
                tvCustomerNumber.setText(json.getString("no_va"));


                String price_ppob = json.getString("amount_ppob");
                String fee_ppob = json.getString("fee_ppob");
                String total_amount = json.getString("total_amount");


                // All three amounts come from the JSON; the total is displayed as sent and is not
                // checked against amount plus fee.
                double d_amount_ppob = Double.parseDouble(price_ppob);
                double d_fee_ppob = Double.parseDouble(fee_ppob);
                double  d_total_amount = Double.parseDouble(total_amount);


                String format_price = Utils.formatCurrency(d_amount_ppob);
                String format_fee = Utils.formatCurrency(d_fee_ppob);
                String format_total_amount = Utils.formatCurrency(d_total_amount);


                price.setText("Rp "+format_price);
                serviceFee.setText("Rp "+format_fee);
                totalPrice.setText("Rp "+format_total_amount);

            }
        } catch (JSONException e) {
            // Malformed JSON or any missing key ends here after logging; the screen keeps whatever
            // was filled before the failure.
            e.printStackTrace();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home opens the transaction list with NEW_TASK and CLEAR_TASK, which removes this screen
        // and everything beneath it from the back stack; other items go straight to the
        // superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent detailIntent = ListTransactionPpobActivity.newIntent(this);
                detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(detailIntent);
                break;
        }
        // Every item, home included, is still passed to the superclass and its result returned.
        return super.onOptionsItemSelected(item);

    }
}
