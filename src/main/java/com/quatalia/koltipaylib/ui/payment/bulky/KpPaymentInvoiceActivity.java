/*
 * Shows the invoice for one payment within a bulk, built from locally stored payment records.
 * onCreate reads the uid, uidBulky and isBulky extras and loads the matching KpEPaymentBulky and
 * KpEPayment. It then fills three stacked sections of label-value rows: a header with code, method
 * and formatted date; content rows from KpEPaymentInfo records whose parent is the payment; and a
 * bottom section of amounts. The bottom amounts are first collected in a JsonObject keyed by
 * localized label and then rendered by populateBottomFields.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPayment;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentBulky;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentInfo;
import com.quatalia.koltipaylib.util.KpUtils;

import io.gsonfire.builders.JsonObjectBuilder;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

@SuppressLint("NonConstantResourceId")
public class KpPaymentInvoiceActivity extends KpBaseActivity {
    /**
     * onCreate takes these from the launching Intent. createIntent sets none of them, so the
     * caller must add the uid, uidBulky and isBulky extras.
     */
    private String paymentUid;
    private boolean isBulky;
    private String bulkyUid;

    @BindView(R2.id.tv_title_desc) TextView tv_title_desc;
    @BindView(R2.id.tv_val_pay_date) TextView tv_val_pay_date;
    @BindView(R2.id.ll_field_header)
    LinearLayout ll_field_header;
    @BindView(R2.id.ll_field_content) LinearLayout ll_field_content;
    @BindView(R2.id.ll_field_bottom) LinearLayout ll_field_bottom;

    /**
     * Parses payDate with the pattern MMM dd,yyyy, hh:mm and reformats it as MMMM dd,yyyy, so the
     * abbreviated month becomes the full name and the time is dropped. Both formats use the
     * default locale, so month names must match it. A ParseException yields an empty string; only
     * that exception is caught, so the caller checks for null first.
     */
    public static String formatPaymentDate(final String payDate) {

        SimpleDateFormat format1 = new SimpleDateFormat("MMMM dd,yyyy");
        SimpleDateFormat format2 = new SimpleDateFormat("MMM dd,yyyy, hh:mm");
        String date = "";
        try {
            date = format1.format(format2.parse(payDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    /**
     * Adds one row per KpEPaymentInfo whose uidParent is the payment uid. A null uid returns at
     * once. An empty result leaves existing rows in place, because clearing happens only when rows
     * were found.
     */
    private void populateFieldContent(String paymentUid){
        if(paymentUid == null) return;
        try {
            String where = " where uidParent=" + DatabaseUtils.sqlEscapeString(paymentUid) + ";";
            List<KpEPaymentInfo> stepss = KpEPaymentInfo.queryInfos(where);
            if (stepss.size() > 0) {
                ll_field_content.removeAllViews();
                for (KpEPaymentInfo pic : stepss) {
                    View item = getLayoutInflater().inflate(R.layout.item_payment_field, ll_field_content, false);
                    TextView tvLabel = item.findViewById(R.id.tv_val_field_type);
                    TextView tvValue = item.findViewById(R.id.tv_val_field_name);


                    // A null label matches no known label and shows blank; a null value shows 0.
                    String label = (pic.getLabel() != null ) ? pic.getLabel() : "";
                    String values = (pic.getValue() != null ) ? pic.getValue(): "0";

                    // Known English labels are swapped for localized strings, and any other label
                    // is shown as stored. Only the price row has its value reformatted as
                    // currency. A non-numeric price throws into the catch, which keeps the rows
                    // added so far and skips the rest.
                    if (label.equalsIgnoreCase("Product Type")) {
                        label = getString(R.string.label_product_type);
                    } else if (label.equalsIgnoreCase("Total Gross (Kg)")) {
                        label = getString(R.string.label_total_gross);
                    } else if (label.equalsIgnoreCase("Total Net (Kg)")) {
                        label = getString(R.string.label_total_net);
                    }else if (label.equalsIgnoreCase("Price / Kg")) {
                        label = getString(R.string.label_price_per_kg);
                        values = String.format("Rp. %s", KpUtils.formatDecimal(new BigDecimal(values)));
                    }

                    tvLabel.setText(label);
                    tvValue.setText(values);

                    ll_field_content.addView(item);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Renders each entry as a label row with an "Rp" amount, in the JsonObject's own order. For
     * Gson that is the order the keys were added.
     */
    private void populateBottomFields(JsonObject jsonObject){
        try{
            ll_field_bottom.removeAllViews();

                for (Map.Entry<String, JsonElement> price : jsonObject.entrySet()) {
                    View item = getLayoutInflater().inflate(R.layout.item_payment_field, ll_field_bottom, false);
                    TextView tvLabel = item.findViewById(R.id.tv_val_field_type);
                    TextView tvValue = item.findViewById(R.id.tv_val_field_name);

                    String amount;

                    // The element is decoded as a String; a JSON null decodes to null and is shown
                    // as 0.
                    amount = new Gson().fromJson(price.getValue(), String.class) != null ? new Gson().fromJson(price.getValue(), String.class) : "0";

                    tvLabel.setText(price.getKey());
                    tvValue.setText(String.format("Rp %s", amount));

                    ll_field_bottom.addView(item);
                }

        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection, layout and binding must come before any use of the bound views below.
        getComponent().injectKpPaymentInvoiceActivity(this);
        setContentView(R.layout.activity_payment_invoice);
        ButterKnife.bind(this);

        setupToolbar(getResources().getString(R.string.title_payment_invoice));

        Intent intent = getIntent();
        paymentUid = intent.getStringExtra("uid");
        bulkyUid = intent.getStringExtra("uidBulky");
        isBulky = intent.getBooleanExtra("isBulky",false);

        try {
            String subTotal = "0";
            String finalTradeTotal = "0";
            String totalServiceCharge = "0";
            String sumTotal = "0";

            // An exception from either lookup or any later step lands in the catch at the end, so
            // sections after the failing step are left unfilled.
            KpEPaymentBulky bulky = KpEPaymentBulky.findByUid(bulkyUid);
            KpEPayment pay = KpEPayment.findByUid(paymentUid);

            // Each amount falls back to 0 when null or empty and then goes through formatDecimal.
            // A non-numeric string throws from the BigDecimal constructor.
            subTotal = (pay.getTotalPaid() != null && !pay.getTotalPaid().isEmpty()) ? pay.getTotalPaid() : "0";
            subTotal = KpUtils.formatDecimal(new BigDecimal(subTotal));
            finalTradeTotal = (pay.getTotalPaidCash() != null && !pay.getTotalPaidCash().isEmpty()) ? pay.getTotalPaidCash() : "0";
            finalTradeTotal = KpUtils.formatDecimal(new BigDecimal(finalTradeTotal));
            totalServiceCharge = (bulky.getTotalServiceCharge() != null && !bulky.getTotalServiceCharge().isEmpty()) ? bulky.getTotalServiceCharge() : "0";
            totalServiceCharge = KpUtils.formatDecimal(new BigDecimal(totalServiceCharge));
            sumTotal = (bulky.getTotalPaidPaymentWithServiceCharge() != null && !bulky.getTotalPaidPaymentWithServiceCharge().isEmpty()) ? bulky.getTotalPaidPaymentWithServiceCharge() : "0";
            sumTotal = KpUtils.formatDecimal(new BigDecimal(sumTotal));

            // This view gets the stored date as is, while the header row below shows it
            // reformatted.
            tv_val_pay_date.setText(KpUtils.emptyIfNull(bulky.getPaymentDate()));


            // The header is rebuilt from scratch as code, method name and payment date rows. The
            // date row stays empty when the date is null or cannot be parsed.
            ll_field_header.removeAllViews();
            for (int i = 0; i < 3; i++) {
                View item = getLayoutInflater().inflate(R.layout.item_payment_field, ll_field_header, false);
                TextView tvLabel = item.findViewById(R.id.tv_val_field_type);
                TextView tvValue = item.findViewById(R.id.tv_val_field_name);


                if(i==0){
                    tvLabel.setText(getString(R.string.label_payment_code));
                    tvValue.setText(KpUtils.emptyIfNull(bulky.getTransactionCode()));
                }else if(i==1){
                    tvLabel.setText(getString(R.string.label_payment_name));
                    tvValue.setText(KpUtils.emptyIfNull(bulky.getPaymentMethodName()));
                }else if(i==2){
                    tvLabel.setText(getString(R.string.label_payment_date));
                    try {
                        if(bulky.getPaymentDate()!=null) {
                            tvValue.setText(KpUtils.emptyIfNull(formatPaymentDate(bulky.getPaymentDate())));
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                ll_field_header.addView(item);
            }

            populateFieldContent(paymentUid);

            JsonObject jsonObject = new JsonObject();

            // For payment type 1, the cash deduction row uses the payment's own cash amount and
            // the total row repeats the subtotal. Otherwise the bulk's total with service charge
            // is shown as the total.
            if (pay.getPaymentType().equalsIgnoreCase("1")) {
                String serviceCashcharge;
                // Missing or empty amounts fall back to "0" here.
                serviceCashcharge = (pay.getTotalPaidCash() != null && !pay.getTotalPaidCash().isEmpty()) ? pay.getTotalPaidCash() : "0";
                serviceCashcharge = KpUtils.formatDecimal(new BigDecimal(serviceCashcharge));
                 jsonObject = new JsonObjectBuilder()
                        .set(getString(R.string.label_subtotal), subTotal)
                        .set(getString(R.string.label_service_charge), totalServiceCharge)
                        .set(getString(R.string.label_cash_deduction), serviceCashcharge)
                        .set(getString(R.string.label_total), subTotal)
                        .build();
            }
            else if (bulky.getPaymentMethodId().equalsIgnoreCase("2")) {
                 // This branch for method id 2 and the final branch produce the same four rows.
                 jsonObject = new JsonObjectBuilder()
                        .set(getString(R.string.label_subtotal), subTotal)
                        .set(getString(R.string.label_service_charge), totalServiceCharge)
                        .set(getString(R.string.label_cash_deduction), finalTradeTotal)
                        .set(getString(R.string.label_total), sumTotal)
                        .build();

            } else{
                 jsonObject = new JsonObjectBuilder()
                        .set(getString(R.string.label_subtotal), subTotal)
                        .set(getString(R.string.label_service_charge), totalServiceCharge)
                        .set(getString(R.string.label_cash_deduction), finalTradeTotal)
                        .set(getString(R.string.label_total), sumTotal)
                        .build();

            }
            // The keys are localized label strings, so two labels with identical text would
            // collapse into a single row.
            populateBottomFields(jsonObject);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A home tap calls onBackPressed and still falls through to the superclass handler.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns a bare Intent; the caller adds the extras that onCreate reads.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, KpPaymentInvoiceActivity.class);
    }
}
