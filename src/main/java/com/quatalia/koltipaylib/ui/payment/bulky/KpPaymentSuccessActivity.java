/*
 * Shows the result of a bulk payment. It reads the bulk uid and flags from the launching intent,
 * clears the PurchaseSelect marks in the local payment table, and asks the DormeZa presenter to
 * load the payments for that uid. The presenter answers through the DormeZaView callbacks:
 * showPayments fills the list, then bindPaymentDetails sets price, title, info rows, icon and
 * button text by payment method id. The submit button either returns to the payment list or opens
 * the method screen for a split, depending on the bulk record's status id. The other callbacks
 * only call KpDialogFactory.dismissCurrent or do nothing.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dormeza.DormeZaPresenter;
import dormeza.DormeZaView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpDbHelper;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.adapter.KpPaymentSuccessAdapter;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPayment;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentBulky;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpUtils;

import io.gsonfire.builders.JsonObjectBuilder;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("NonConstantResourceId")
public class KpPaymentSuccessActivity extends KpBaseActivity implements DormeZaView {

    @BindView(R.id.btn_submit)
    Button btn_submit;

    @BindView(R.id.btn_back)
    TextView btn_back;

    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_desc)
    TextView tv_desc;

    @BindView(R.id.tv_type)
    TextView tv_type;

    @BindView(R.id.img_pay_method)
    ImageView img_pay_method;

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.ll_info_bottom)
    LinearLayout ll_info_bottom;

    /**
     * Replaced with a new instance on every showPayments call, so a repeated load never appends to
     * an older list.
     */
    KpPaymentSuccessAdapter adapter;
    /**
     * Assigned by the component injection in onCreate; it must be set before attachView is called
     * on it.
     */
    DormeZaPresenter presenter;
    /**
     * Shared by back navigation and submit; each path builds a fresh intent before using it.
     */
    private Intent intent;
    /**
     * Key for both the bulk record lookup and the SQL filter sent to the presenter; null when the
     * extra is absent.
     */
    private String uidBulky;
    private String action;
    /**
     * Comes from the "isBulky" extra and defaults to false when the extra is missing.
     */
    private boolean bulkyFlag;

    @Override
    public void onBackPressed() {
        // FLAG_ACTIVITY_CLEAR_TOP with NEW_TASK brings the list screen forward and drops screens
        // above it instead of stacking another copy.
        intent = KpPaymentListActivity.createIntent(KpPaymentSuccessActivity.this);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before attachView below, because the presenter field is only filled by this
        // injection.
        getComponent().injectKpPaymentSuccessActivity(this);
        setContentView(R.layout.kp_activity_payment_success);
        presenter.attachView(this);
        // Views are bound after the layout is set and before the listeners and the load, so
        // presenter callbacks find the fields populated.
        ButterKnife.bind(this);

        AlreDexApp.getAppComponent();

        // Callers of createIntent must add "uidBulky", "action" and "isBulky" extras; createIntent
        // itself adds none.
        uidBulky = getIntent().getStringExtra("uidBulky");
        action = getIntent().getStringExtra("action");
        bulkyFlag = getIntent().getBooleanExtra("isBulky", false);

        try {
            // Resets PurchaseSelect to '0' on every row of ktv_lib_payment. A failure is only
            // printed and the screen still loads.
            KpDbHelper.getInstance().executeSqlInTransaction("update ktv_lib_payment set PurchaseSelect = '0';");
        } catch (Exception e) {
            e.printStackTrace();
        }


        btn_submit.setOnClickListener(this::onSubmitClicked);
        btn_back.setOnClickListener(this::onBackClicked);

        // Load
        loadSuccessDetails();
    }

    /**
     * Returns a bare intent with no extras; the caller adds them.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, KpPaymentSuccessActivity.class);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onSubmitClicked(View view) {
        // If findByUid yields null or the status id is null, the NullPointerException below is
        // caught and the click does nothing.
        KpEPaymentBulky dtBulky = KpEPaymentBulky.findByUid(uidBulky);
        try {
            // Status id "1" leads back to the payment list; any other value opens the method
            // screen with action "split" and this uid, then closes this screen.
            if (dtBulky.getPaymentStatusId().equalsIgnoreCase("1")){
                onBackPressed();
            } else {
                intent = KpPaymentMethodActivity.createIntent(this);
                intent.putExtra("action","split");
                intent.putExtra("uidBulky",uidBulky);
                startActivity(intent);
                this.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadSuccessDetails() {
        // Quotes are doubled so the uid cannot break out of the SQL literal
        String effectiveUid = uidBulky != null ? uidBulky.replace("'", "''") : null;
        // A null uid is concatenated as the text null, giving " where x1.uidBulky = 'null'". For
        // uid ab'c the clause becomes " where x1.uidBulky = 'ab''c'".
        presenter.loadPayments(" where x1.uidBulky = '" + effectiveUid + "'", bulkyFlag);
    }

    /**
     * Rebuilds the key/value rows from scratch; removeAllViews keeps repeated calls from
     * duplicating rows. Rows follow the insertion order of the JsonObject.
     */
    private void showInfoRows(JsonObject rows) {
        try {
            ll_info_bottom.removeAllViews();
            for (Map.Entry<String, JsonElement> entry : rows.entrySet()) {

                // Inflated with attachToRoot false so the row takes the container's layout params
                // but is added explicitly by addView below.
                View view = getLayoutInflater().inflate(R.layout.kp_item_value_key, ll_info_bottom, false);
                TextView tv_k = view.findViewById(R.id.tv_key);
                TextView tv_v = view.findViewById(R.id.tv_value);

                String val = "0";
                // A JSON null value converts to null, so the row keeps "0" and shows "Rp 0".
                if (new Gson().fromJson(entry.getValue(), String.class) != null) {
                    val = new Gson().fromJson(entry.getValue(), String.class);
                }

                tv_k.setText(entry.getKey());
                tv_v.setText(String.format("Rp %s", val));


                ll_info_bottom.addView(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void bindPaymentDetails(KpEPaymentBulky payment) {
        // The default icon is set before the try block, so the icon is still applied at the end
        // even if the branch below throws.
        Drawable methodIcon = getResources().getDrawable(R.drawable.kp_bg_rounded_rect_offset_dark_blue);

        try {
            JsonObject infoRows;
            String tvTitle;

            if (payment.getPaymentMethodName() != null && !payment.getPaymentMethodName().isEmpty()) {
                // For method name "X" the title is the kp_text_discount string followed by "(X)";
                // an empty or null name gives a single space.
                tvTitle = getString(R.string.kp_text_discount) + "(" + payment.getPaymentMethodName() + ")";
            } else {
                tvTitle = " ";
            }
            tv_type.setText(tvTitle);

            // Each null amount is treated as "0". A non-numeric string makes new BigDecimal throw
            // NumberFormatException, which skips the rest of the block; only the icon is still
            // applied.
            String totalActualBill = KpUtils.formatDecimal(new BigDecimal(payment.getSumTotalPaid() != null ? payment.getSumTotalPaid() : "0"));
            String totalPayment = KpUtils.formatDecimal(new BigDecimal(payment.getSumTotalPaidPayment() != null ? payment.getSumTotalPaidPayment() : "0"));
            String totalCustomer = KpUtils.formatDecimal(new BigDecimal(payment.getTotalCustomer() != null ? payment.getTotalCustomer() : "0"));
            String totalServiceCharge = KpUtils.formatDecimal(new BigDecimal(payment.getTotalServiceCharge() != null ? payment.getTotalServiceCharge() : "0"));
            String totalWithServiceCharge = KpUtils.formatDecimal(new BigDecimal(payment.getTotalPaidPaymentWithServiceCharge() != null ? payment.getTotalPaidPaymentWithServiceCharge() : "0"));
            infoRows = new JsonObject();

            // Shows the total paid sum; method "4" overwrites it below with the total including
            // service charge.
            tv_price.setText(String.format("Rp %s", totalActualBill));


            // A null method id throws NullPointerException on the string switch, and the catch
            // leaves the rest of the details unset.
            switch (payment.getPaymentMethodId()) {
                case "99":
                    methodIcon = getResources().getDrawable(R.drawable.kp_bg_rounded_rect_offset_dark_blue);
                    infoRows = new JsonObjectBuilder()
                            .set(getString(R.string.kp_text_total_cust), totalCustomer)
                            .set(getString(R.string.kp_text_total_payment), totalPayment)
                            .build();
                    tv_desc.setText(getString(R.string.kp_text_desc_paywallet));
                    // The pay-button template receives the formatted total wrapped as " ( Rp T) ",
                    // where T is totalPayment.
                    btn_submit.setText(String.format(getString(R.string.kp_text_btn_pay), " ( Rp " + totalPayment + ") "));
                    showInfoRows(infoRows);
                    break;
                case "1":
                    // Overrides the title chosen above with the manual-payment text, whatever
                    // method name the record holds.
                    tvTitle = getString(R.string.kp_text_discount) + "(" + getString(R.string.kp_text_manual_payment) + ")";
                    tv_type.setText(tvTitle);
                    methodIcon = getResources().getDrawable(R.drawable.kp_bg_rounded_rect_offset_dark_blue);
                    infoRows = new JsonObjectBuilder()
                            .set(getString(R.string.kp_text_totalprice), totalActualBill)
                            .build();

                    // Replaces the details title that showPayments sets just before calling this
                    // method.
                    tv_title.setText(getString(R.string.kp_text_payment_success));
                    tv_desc.setVisibility(View.GONE);
                    // The submit button becomes a back button and the separate back link is
                    // hidden; onSubmitClicked still decides the target by status id.
                    btn_submit.setText(getString(R.string.kp_text_btn_back));
                    btn_back.setVisibility(View.GONE);
                    showInfoRows(infoRows);
                    break;
                case "2":
                    methodIcon = getResources().getDrawable(R.drawable.kp_bg_rounded_rect_green);
                    infoRows = new JsonObjectBuilder()
                            .set(getString(R.string.kp_text_total_cust), totalCustomer)
                            .set(getString(R.string.kp_text_total_payment), totalPayment)
                            .build();
                    tv_desc.setText(getString(R.string.kp_text_desc_paywallet));
                    btn_submit.setText(String.format(getString(R.string.kp_text_btn_pay), " ( Rp " + totalPayment + ") "));
                    showInfoRows(infoRows);
                    break;
                case "3":
                    methodIcon = getResources().getDrawable(R.drawable.kp_bg_rounded_rect_dark_blue);
                    infoRows = new JsonObjectBuilder()
                            .set(getString(R.string.kp_text_total_cust), totalCustomer)
                            .set(getString(R.string.kp_text_total_payment), totalPayment)
                            .build();
                    tv_desc.setText(getString(R.string.kp_text_desc_paywallet));
                    btn_submit.setText(String.format(getString(R.string.kp_text_btn_pay), " ( Rp " + totalPayment + ") "));
                    showInfoRows(infoRows);
                    break;
                case "4":
                    // Three info rows follow: the base bill, the service charge, and their
                    // combined total, which also becomes the headline price.
                    tv_price.setText(String.format("Rp %s", totalWithServiceCharge));
                    methodIcon = getResources().getDrawable(R.drawable.kp_bg_rounded_rect_red);
                    infoRows = new JsonObjectBuilder()
                            .set(getString(R.string.kp_text_totalpriceonly), totalActualBill)
                            .set(getString(R.string.kp_text_total_servicecharge), totalServiceCharge)
                            .set(getString(R.string.kp_text_totalprice), totalWithServiceCharge)
                            .build();
                    tv_desc.setVisibility(View.GONE);
                    btn_submit.setText(getString(R.string.kp_text_btn_back));
                    btn_back.setVisibility(View.GONE);
                    showInfoRows(infoRows);
                    break;
                default:
                    // Unlisted method ids reuse the manual-payment title, together with the
                    // customer and payment rows and the pay button.
                    tvTitle = getString(R.string.kp_text_discount) + "(" + getString(R.string.kp_text_manual_payment) + ")";
                    tv_type.setText(tvTitle);
                    infoRows = new JsonObjectBuilder()
                            .set(getString(R.string.kp_text_total_cust), totalCustomer)
                            .set(getString(R.string.kp_text_total_payment), totalPayment)
                            .build();
                    tv_desc.setText(getString(R.string.kp_text_desc_paywallet));
                    btn_submit.setText(String.format(getString(R.string.kp_text_btn_pay), " ( Rp " + totalPayment + ") "));
                    showInfoRows(infoRows);
                    break;
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs outside the try, so an icon is always set, falling back to the default from the top
        // of the method.
        img_pay_method.setImageDrawable(methodIcon);
    }

    @Override
    public void showPayments(List<KpEPayment> list) {
        try {
            KpEPaymentBulky dBulky = KpEPaymentBulky.findByUid(uidBulky);
            rv.setLayoutManager(new LinearLayoutManager(this));
            // The adapter receives the bulk status id at construction; the list and the details
            // both come from the same findByUid result.
            adapter = new KpPaymentSuccessAdapter(this, dBulky.getPaymentStatusId());
            rv.setAdapter(adapter);
            adapter.addPayments(list);
            adapter.notifyDataSetChanged();
            try {
                // Set before bindPaymentDetails so that branches which set their own title can
                // overwrite it.
                tv_title.setText(getString(R.string.kp_text_payment_details));
                bindPaymentDetails(dBulky);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Outside both try blocks, so it runs even when the lookup or binding throws.
        KpDialogFactory.dismissCurrent();
    }

    /**
     * Does nothing on this screen.
     */
    @Override
    public void showBankAccount(JsonObject obj) {

    }

    /**
     * Each error and success callback from here on only calls KpDialogFactory.dismissCurrent; none
     * changes the views or navigates.
     */
    @Override
    public void showError(String msg, int key) {
        KpDialogFactory.dismissCurrent();
    }


    @Override
    public void showStatusError(String msg) {
        KpDialogFactory.dismissCurrent();
    }

    @Override
    public void showCancelError(String msg) {
        KpDialogFactory.dismissCurrent();
    }

    @Override
    public void showBankAccountError(String msg) {

    }

    @Override
    public void showChargeError(String msg) {
        KpDialogFactory.dismissCurrent();
    }

    @Override
    public void showDormeZa(KpEPaymentBulky d) {
        KpDialogFactory.dismissCurrent();
    }

    @Override
    public void showSubmitError(String msg) {
        KpDialogFactory.dismissCurrent();
    }

    @Override
    public void showLoadError(String msg) {
        KpDialogFactory.dismissCurrent();
    }

    @Override
    public void onChargeSuccess(JsonObject obj) {
        KpDialogFactory.dismissCurrent();
    }

    @Override
    public void onSubmitSuccess(JsonObject obj) {
        KpDialogFactory.dismissCurrent();
    }

    @Override
    public void onCancelSuccess(JsonObject obj) {
        KpDialogFactory.dismissCurrent();
    }

    /**
     * Does nothing, so an empty result leaves the views as they were.
     */
    @Override
    public void showEmptyPayments() {

    }

    @Override
    public void showPaymentStatus(JsonObject obj) {
        KpDialogFactory.dismissCurrent();
    }

    @Override
    public void showPaymentSelection(HashMap data) {
        KpDialogFactory.dismissCurrent();
    }
}
