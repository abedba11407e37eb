/*
 * Displays one payment, or a group of payments sharing a bulky uid, from the local database, and
 * routes the user to the payment method, invoice, confirmation or success screens. onCreate reads
 * the uid, bulky uid and bulky flag from the launching intent, wires the buttons, shows a loading
 * dialog and then asks the presenter either to refresh the bulky status from the server or to load
 * payments directly. The presenter answers through the DormeZaView callbacks:
 * showPaymentStatus(JsonObject) writes the fetched statuses into the local bulky table and then
 * requests payments, and showPayments picks one of three layouts (bulky detail, bulky waiting or
 * single payment detail) or jumps to the success screen. The three fields read from the intent are
 * set once in onCreate and read by nearly every other method, and the shared intent field is
 * reused for each navigation.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dormeza.DormeZaPresenter;
import dormeza.DormeZaView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KpDbHelper;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.adapter.KpPaymentDetailListAdapter;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPayment;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentBulky;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentInfo;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@SuppressLint("NonConstantResourceId")
public class KpPaymentListDetailActivity extends KpBaseActivity
        implements DormeZaView {

    /**
     * Injected by getComponent().injectKpPaymentListDetailActivity in onCreate, so it is null
     * before that call; attachView must follow injection so later callbacks reach this activity.
     */
    @Inject
    DormeZaPresenter presenter;

    /**
     * Recreated by each of the three layout builders, so after a reload only the latest adapter is
     * attached to rv_payment.
     */
    KpPaymentDetailListAdapter paymentAdapter;

    @BindView(R2.id.cd_pay_info)
    CardView cd_pay_info;

    @BindView(R2.id.rv_payment)
    RecyclerView rv_payment;

    @BindView(R2.id.btn_cancel_pay)
    Button btn_cancel_pay;

    @BindView(R2.id.btn_how_pay)
    Button btn_how_pay;

    @BindView(R2.id.btn_submit)
    Button btn_submit;

    @BindView(R2.id.btn_status_pay)
    Button btn_status_pay;

    @BindView(R2.id.btn_sync)
    Button btn_sync;

    @BindView(R2.id.rl_trans_date)
    RelativeLayout rl_trans_date;

    @BindView(R2.id.rl_trans_number)
    RelativeLayout rl_trans_number;

    @BindView(R2.id.cd_pay_method_info)
    CardView cd_pay_method_info;

    @BindView(R2.id.cd_pay_invoice)
    CardView cd_pay_invoice;

    @BindView(R2.id.tv_see_invoice)
    TextView tv_see_invoice;

    @BindView(R2.id.tv_payment_via)
    TextView tv_payment_via;

    @BindView(R2.id.tv_farmer_name)
    TextView tv_farmer_name;

    @BindView(R2.id.tv_info)
    TextView tv_info;

    @BindView(R2.id.tv_info_offline)
    TextView tv_info_offline;

    @BindView(R2.id.tv_farmer_id)
    TextView tv_farmer_id;
    @BindView(R2.id.tv_val_trans_date)
    TextView tv_val_trans_date;
    @BindView(R2.id.tv_val_trans_number)
    TextView tv_val_trans_number;
    @BindView(R2.id.tv_val_invoice)
    TextView tv_val_invoice;
    @BindView(R2.id.tv_val_total_amount)
    TextView tv_val_total_amount;

    @BindView(R2.id.img_status_delivery)
    ImageView img_status_delivery;

    @BindView(R2.id.tv_status_delivery)
    TextView tv_status_delivery;

    @BindView(R2.id.rl_status_delivery)
    RelativeLayout rl_status_delivery;

    @BindView(R2.id.line_dash_top_content)
    View line_dash_top_content;

    @BindView(R2.id.ll_content_info)
    LinearLayout ll_content_info;

    @BindView(R2.id.ll_bottom_waiting)
    LinearLayout ll_bottom_waiting;

    @BindView(R2.id.tv_ignore)
    TextView tv_ignore;

    @BindView(R2.id.img_farmer)
    ImageView img_farmer;

    @BindView(R2.id.img_payment)
    ImageView img_payment;

    @BindView(R2.id.img_card)
    CardView img_card;

    @BindView(R2.id.ll_warning_exp_date)
    LinearLayout ll_warning_exp_date;

    @BindView(R2.id.ll_warning_offline)
    LinearLayout ll_warning_offline;

    private String paymentUid, bulkyUid;
    private boolean isBulky;
    /**
     * Reused by every navigation method; each caller overwrites it with a fresh intent before
     * adding extras, so no extras carry over between screens.
     */
    private Intent intent;

    /**
     * Taken from the application component in onCreate before any load is requested, because
     * showPaymentStatus(String) uses it to turn a status id into display text.
     */
    KpRepository statusResolver;


    /**
     * Gate for submitting: payment is allowed only when the device is online and the local payment
     * row is marked synced. Both refusal cases show the same offline warning, and the format
     * argument is an empty string, so the message text is identical whichever check failed.
     */
    private boolean isPaymentAvailable() {
        // check connection
        if (!KpUtils.isNetworkConnected(this)) {
            ll_warning_offline.setVisibility(View.VISIBLE);
            tv_info_offline.setText(String.format(getString(R.string.payment_unavailable_info), ""));
            return false;
        }
        // check allow payment, if it is waiting for sync
        KpEPayment _paymenty = KpEPayment.findByUid(paymentUid);
        // A sync value of "0" means the local row has not yet been pushed, so paying is blocked
        // until sync; any other value passes this check.
        if (_paymenty.getSync().equalsIgnoreCase("0")) {
            // update indicator
            ll_warning_offline.setVisibility(View.VISIBLE);
            tv_info_offline.setText(String.format(getString(R.string.payment_unavailable_info), ""));

            return false;
        }

        return true;
    }

    /**
     * Builds the WHERE clause used when reloading after a status refresh or status error: bulky
     * screens select every payment with the bulky uid, single screens select by payment uid. Both
     * uids pass through escapeSql, so a quote in a uid cannot end the literal early.
     */
    private String buildPaymentFilter() {
        String filter = " where x1.uid = '" + escapeSql(paymentUid) + "';";
        if (isBulky) {
            filter = " where x1.uidBulky = '" + escapeSql(bulkyUid) + "';";
        }
        return filter;
    }

    /**
     * Opens the payment method instructions for the bulky group only; the single payment uid is
     * not passed. NEW_TASK with CLEAR_TOP plus finish() removes this detail screen from the back
     * stack.
     */
    private void openPaymentMethod(View v) {
        intent = KpPaymentMethodInstructionActivity.createIntent(this);
        intent.putExtra("uidBulky", bulkyUid);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * When online, shows a loading dialog and asks the presenter to cancel the bulky payment; the
     * result arrives through onCancelSuccess, which closes the screen, or showCancelError. When
     * offline, any open dialog is dismissed and a toast is shown instead of calling the server.
     */
    private void cancelPayment(View v) {
        if (KpUtils.isNetworkConnected(this)) {
            KpDialogFactory.showLoading(this, getResources().getString(R.string.cancelling_payment));
            presenter.cancelDormeZa(bulkyUid);
        } else {
            KpDialogFactory.dismissCurrent();
            Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The save request goes out only after isPaymentAvailable passes; on refusal that method has
     * already shown the offline warning, so nothing else is needed here.
     */
    private void submitPayment(View v) {
        if (isPaymentAvailable()) {
            presenter.saveDormeZa(bulkyUid, paymentUid);
        }
    }

    /**
     * Opens the invoice screen for the whole bulky group; compare the per-row invoice listener in
     * showBulkyDetail, which also sends the row uid and the bulky flag.
     */
    private void openInvoice(View v) {
        intent = KpPaymentInvoiceActivity.createIntent(this);
        intent.putExtra("uidBulky", bulkyUid);
        startActivity(intent);
    }

    /**
     * Fills ll_content_info with one row per info record of a non-bulky payment. A null uid
     * returns at once, and an empty result leaves whatever rows were already in the container
     * because removeAllViews runs only when records exist.
     */
    private void showPaymentInfo(String puid) {
        if (puid == null) {
            return;
        }
        try {
            // Selects info rows whose parent is this payment, that are not flagged as bulky, and
            // whose uidBulky is null or empty; IFNULL makes a null uidBulky compare equal to the
            // empty string.
            String filter = " where uidParent='" + escapeSql(puid) + "' and IsPaymentBulky ='false' and IFNULL(uidBulky,'') == '';";
            List<KpEPaymentInfo> list = KpEPaymentInfo.queryInfos(filter);
            if (list.size() > 0) {
                ll_content_info.removeAllViews();
                for (KpEPaymentInfo item : list) {
                    View layout = getLayoutInflater().inflate(R.layout.kp_item_payment_info,
                            ll_content_info, false);
                    TextView tittle = layout.findViewById(R.id.tv_info_title);
                    TextView value = layout.findViewById(R.id.tv_info_value);

                    // A missing label becomes empty text and a missing value becomes "0", so the
                    // BigDecimal conversion below never receives null.
                    String titleValEN = item.getLabel() != null ? item.getLabel() : "";
                    String priceVal = item.getValue() != null ? item.getValue() : "0";
                    // Starts from the stored English label and replaces it with a localized string
                    // only for four known labels, compared without case; any other label is shown
                    // as stored.
                    String titleValIND = titleValEN;
                    if (titleValEN.equalsIgnoreCase("Product Type")) {
                        titleValIND = getString(R.string.product_type);
                    } else if (titleValEN.equalsIgnoreCase("Total Gross (Kg)")) {
                        titleValIND = getString(R.string.total_gross_kg);
                    } else if (titleValEN.equalsIgnoreCase("Total Net (Kg)")) {
                        titleValIND = getString(R.string.total_net_kg);
                    } else if (titleValEN.equalsIgnoreCase("Price / Kg")) {
                        titleValIND = getString(R.string.price_per_kg);
                        // Only the price row is turned into currency, for example a stored "12500"
                        // becomes "Rp. " followed by KpUtils.formatDecimal of 12500. A non-numeric
                        // value throws here, the outer catch ends the loop, and rows added before
                        // it stay on screen.
                        priceVal = String.format("Rp. %s", KpUtils.formatDecimal(new BigDecimal(priceVal)));
                    }

                    tittle.setText(titleValIND);
                    value.setText(priceVal);
                    ll_content_info.addView(layout);
                }
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    /**
     * Paints btn_status_pay for a status id: text from statusResolver, a shared rounded background
     * tinted per id, and a done icon only for id "1". Ids not listed below, such as "4", keep the
     * untinted background and the default icon; a null id returns without touching the button.
     */
    private void showPaymentStatus(String PaymentStatusID) {
        if (PaymentStatusID == null) {
            return;
        }

        try {
            String statusVal = statusResolver.getPaymentErrorMessage(this, PaymentStatusID);

            Drawable myIcon = ContextCompat.getDrawable(this, R.drawable.bg_payment_status);
            int iconID = R.drawable.ic_status_default;

            if (PaymentStatusID.equalsIgnoreCase("1")) {
                iconID = R.drawable.ic_status_done;
                myIcon.setColorFilter(new PorterDuffColorFilter(Color.parseColor("#2BBE72"), PorterDuff.Mode.SRC_IN));
            } else if (PaymentStatusID.equalsIgnoreCase("2")) {
                myIcon.setColorFilter(new PorterDuffColorFilter(Color.parseColor("#F5A623"), PorterDuff.Mode.SRC_IN));
            } else if (PaymentStatusID.equalsIgnoreCase("3")) {
                myIcon.setColorFilter(new PorterDuffColorFilter(Color.parseColor("#F5A623"), PorterDuff.Mode.SRC_IN));
            } else if (PaymentStatusID.equalsIgnoreCase("5")) {
                myIcon.setColorFilter(new PorterDuffColorFilter(Color.parseColor("#54A7DC"), PorterDuff.Mode.SRC_IN));
            } else if (PaymentStatusID.equalsIgnoreCase("6")) {
                myIcon.setColorFilter(new PorterDuffColorFilter(Color.parseColor("#D02630"), PorterDuff.Mode.SRC_IN));
            } else if (PaymentStatusID.equalsIgnoreCase("99")) {
                myIcon.setColorFilter(new PorterDuffColorFilter(Color.parseColor("#F77D2B"), PorterDuff.Mode.SRC_IN));
            }

            // Icon, background and text are set together after the branch so every status, known
            // or not, updates all three.
            btn_status_pay.setCompoundDrawablesWithIntrinsicBounds(iconID, 0, 0, 0);
            btn_status_pay.setBackground(myIcon);
            btn_status_pay.setText(statusVal);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    /**
     * Shows the sync state: only "1" enables the button with the synced text; every other value
     * disables it and shows the not-synced text and icon. Callers replace a null sync value with
     * "0" before calling, since a null here would throw.
     */
    private void updateSyncButton(String syncVal) {
        int iconSync = R.drawable.ic_synced;
        Drawable iconStatus = ContextCompat.getDrawable(this, R.drawable.ic_synced);

        btn_sync.setEnabled(false);
        if (syncVal.equalsIgnoreCase("1")) {
            btn_sync.setEnabled(true);
            btn_sync.setText(getString(R.string.synced));
            btn_sync.setTextColor(Color.parseColor("#358f45"));
        } else {
            iconSync = R.drawable.ic_not_synced;

            btn_sync.setEnabled(false);
            btn_sync.setText(getString(R.string.not_synced));
            btn_sync.setTextColor(Color.parseColor("#d02630"));
        }
        btn_sync.setCompoundDrawablesWithIntrinsicBounds(iconSync, 0, 0, 0);
    }

    /**
     * Layout for a bulky group whose status is "1": hides the waiting bar, submit button, payment
     * method card, transaction number and info rows, then fills the farmer heading, total and date
     * and lists every payment in the group.
     */
    private void showBulkyDetail(KpEPaymentBulky data) {

        ll_warning_exp_date.setVisibility(View.GONE);
        cd_pay_method_info.setVisibility(View.GONE);
        rv_payment.setVisibility(View.VISIBLE);
        cd_pay_invoice.setVisibility(View.GONE);

        btn_submit.setVisibility(View.GONE);
        ll_bottom_waiting.setVisibility(View.GONE);
        img_card.setVisibility(View.GONE);
        rl_trans_number.setVisibility(View.GONE);
        ll_content_info.setVisibility(View.GONE);
        line_dash_top_content.setVisibility(View.GONE);

        String _syncVal = data.getSync() != null ? data.getSync() : "0";
        updateSyncButton(_syncVal);

        try {
            String paymentFilter = " WHERE uidBulky = '" + escapeSql(bulkyUid) + "'";
            List<KpEPayment> payments = KpEPayment.findAllWhere(paymentFilter, false);
            try {
                // The farmer heading depends on the group size: more than one payment writes the
                // total farmers text into tv_farmer_id, exactly one writes that payment's supplier
                // name, and zero payments sets neither view.
                String totalFarmer = String.format(getString(R.string.total_farmers), " (" +
                        KpUtils.zeroIfNull(payments.size()) + ") ");
                String expVal = String.format(getString(com.quatalia.koltipaylib.R.string.expired_date_format), KpUtils.formatTimestamp(data.getExpiredDate()));

                if (KpUtils.zeroIfNull(payments.size()) > 1) {
                    tv_farmer_id.setText(totalFarmer);
                }
                if (KpUtils.zeroIfNull(payments.size()) == 1) {
                    tv_farmer_name.setText(payments.get(0).getSupplierName());
                }
            } catch (Exception exc) {
                exc.printStackTrace();
            }

            // getSumTotalPaid must be a numeric string; a null or non-numeric value throws, the
            // outer catch skips the rest, and the list and invoice link are never set up.
            String priceVal = String.format("Rp. %s", KpUtils.formatDecimal(new BigDecimal(data.getSumTotalPaid())));
            tv_val_total_amount.setText(priceVal);

            // A missing payment date is shown as "-".
            String transDateBayar = data.getPaymentDate() != null ? data.getPaymentDate() : "-";
            tv_val_trans_date.setText(transDateBayar);

            tv_see_invoice.setOnClickListener(v -> {
                openInvoice(v);
            });

            // setup adapter
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            paymentAdapter = new KpPaymentDetailListAdapter(this, "detailView", false);
            rv_payment.setLayoutManager(layoutManager);
            rv_payment.setNestedScrollingEnabled(false);
            rv_payment.setAdapter(paymentAdapter);
            // Each row's invoice link opens the invoice for that single payment, passing its uid
            // together with the bulky uid and the current bulky flag.
            paymentAdapter.setOnInvoiceClickListener(new KpPaymentDetailListAdapter.OnInvoiceClickListener() {
                @Override
                public void onInvoiceClick(int position, KpEPayment paymentData) {
                    intent = KpPaymentInvoiceActivity.createIntent(KpPaymentListDetailActivity.this);
                    intent.putExtra("isBulky", isBulky);
                    intent.putExtra("uid", paymentData.getUid());
                    intent.putExtra("uidBulky", bulkyUid);
                    startActivity(intent);
                }
            });

            // Items are added only after the adapter is attached, and notifyDataSetChanged makes
            // the list draw them.
            if (payments != null) {
                paymentAdapter.addAll(payments);
                paymentAdapter.notifyDataSetChanged();
            }

        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    /**
     * Layout for a single, non-bulky payment: photo, delivery state, total, supplier, date,
     * transaction number, sync button and the info rows from showPaymentInfo. The adapter is
     * attached empty, since this path adds no items to it.
     */
    private void showPaymentDetail(KpEPayment data) {

        try {
            // Glide loads the supplier photo asynchronously into img_farmer, cropped to a circle,
            // with the placeholder shown until it arrives or if the load fails.
            Glide.with(this)
                    .load(data.getSupplierPhoto())
                    .circleCrop()
                    .placeholder(R.drawable.ic_farmer_placeholder).into(img_farmer);

            try {
                // get delivery status
                tv_status_delivery.setText(getString(R.string.not_received));
                tv_status_delivery.setTextColor(Color.parseColor("#D02630"));
                img_status_delivery.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_not_received));
                line_dash_top_content.setVisibility(View.GONE);

                // A delivery value of "1" shows received, while "0" keeps not received; a
                // non-numeric value throws inside this inner try, leaving the default while the
                // rest of the method still runs.
                String deliveryStatus = KpUtils.emptyToZero(data.getIsDelivered());
                if (Integer.parseInt(deliveryStatus) > 0) {
                    tv_status_delivery.setText(getString(R.string.received));
                    tv_status_delivery.setTextColor(Color.parseColor("#319C4C"));
                    img_status_delivery.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_received));
                }
            } catch (Exception exc) {
                exc.printStackTrace();
            }

            rl_status_delivery.setVisibility(View.VISIBLE);
            String priceVal = String.format("Rp. %s", KpUtils.formatDecimal(new BigDecimal(data.getTotalPaid())));
            tv_val_total_amount.setText(priceVal);

            tv_farmer_name.setText(data.getSupplierName());
            tv_farmer_id.setText(data.getSupplierId());

            tv_val_trans_date.setText(data.getDateTransaction());
            tv_val_trans_number.setText(data.getTransNumber());

            // sync status
            String syncStatus = data.getSync() != null ? data.getSync() : "0";
            updateSyncButton(syncStatus);

            // Runs after the header views are set, so a failure while building info rows cannot
            // leave the header empty; that method catches its own exceptions.
            showPaymentInfo(data.getUid());

            // setup adapter
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            paymentAdapter = new KpPaymentDetailListAdapter(this, "detailView", false);
            rv_payment.setLayoutManager(layoutManager);
            rv_payment.setNestedScrollingEnabled(false);
            rv_payment.setAdapter(paymentAdapter);

        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    /**
     * Layout for a bulky group in any status except "1" and "3": shows the payment method card,
     * the waiting bar with cancel and how-to-pay actions, and the list of payments. When the group
     * has an expiry date, it also shows the warning and a three-row cost breakdown.
     */
    private void showBulkyWaiting(KpEPaymentBulky bulkyData) {
        ll_warning_exp_date.setVisibility(View.GONE);
        cd_pay_method_info.setVisibility(View.VISIBLE);
        rv_payment.setVisibility(View.VISIBLE);
        cd_pay_invoice.setVisibility(View.GONE);
        btn_submit.setVisibility(View.GONE);
        ll_bottom_waiting.setVisibility(View.VISIBLE);
        img_card.setVisibility(View.GONE);
        rl_trans_date.setVisibility(View.GONE);
        rl_trans_number.setVisibility(View.GONE);

        //sync
        String syncStatus = bulkyData.getSync() != null ? bulkyData.getSync() : "0";
        updateSyncButton(syncStatus);

        try {

            String _methodID = bulkyData.getPaymentMethodId();
            String _methodName = bulkyData.getPaymentMethodName();

            // payment icon
            Drawable paymentIcon = getResources().getDrawable(R.drawable.ic_payment_method_1);
            if (_methodID.equalsIgnoreCase("1")) {
                paymentIcon = getResources().getDrawable(R.drawable.ic_payment_method_1);
            } else if (_methodID.equalsIgnoreCase("2")) {
                paymentIcon = getResources().getDrawable(R.drawable.ic_payment_method_2);
            } else if (_methodID.equalsIgnoreCase("3")) {
                paymentIcon = getResources().getDrawable(R.drawable.ic_payment_method_3);
            } else if (_methodID.equalsIgnoreCase("4")) {
                paymentIcon = getResources().getDrawable(R.drawable.ic_payment_method_4);
            } else if (_methodID.equalsIgnoreCase("99")) {
                paymentIcon = getResources().getDrawable(R.drawable.ic_payment_method_1);
            }

            tv_payment_via.setText(_methodName);
            img_payment.setImageDrawable(paymentIcon);


            String paymentFilter = " WHERE uidBulky = '" + escapeSql(bulkyUid) + "'";
            List<KpEPayment> payments = KpEPayment.findAllWhere(paymentFilter, false);

            try {
                String totalFarmer = String.format(getString(R.string.total_farmers), " (" +
                        KpUtils.zeroIfNull(payments.size()) + ") ");
                String expVal = String.format(getString(com.quatalia.koltipaylib.R.string.expired_date_format), KpUtils.formatTimestamp(bulkyData.getExpiredDate()));

                // Here the farmer count or single supplier name goes into tv_farmer_name, and
                // tv_farmer_id is reused for the expiry text; in the detail layout the count goes
                // into tv_farmer_id instead.
                if (KpUtils.zeroIfNull(payments.size()) > 1) {
                    tv_farmer_name.setText(totalFarmer);
                }
                if (KpUtils.zeroIfNull(payments.size()) == 1) {
                    tv_farmer_name.setText(payments.get(0).getSupplierName());
                }

                tv_farmer_id.setText(expVal);
            } catch (Exception exc) {
                exc.printStackTrace();
            }

            // setting data content info
            try {
                // Each amount defaults to "0" when missing, so the breakdown can be built even
                // when some totals have not been stored. The deduction row is read from
                // getSumTotalPaidCash.
                BigDecimal _deduction = new BigDecimal(bulkyData.getSumTotalPaidCash() != null ?
                        bulkyData.getSumTotalPaidCash() : "0");
                String deductionVal = KpUtils.formatDecimal(_deduction);

                BigDecimal _totalTP = new BigDecimal(bulkyData.getSumTotalPaid() != null ?
                        bulkyData.getSumTotalPaid() : "0");
                String totalTPVal = KpUtils.formatDecimal(_totalTP);

                // service
                BigDecimal _serviceVal = new BigDecimal(bulkyData.getTotalServiceCharge() != null ?
                        bulkyData.getTotalServiceCharge() : "0");
                String serviceVal = KpUtils.formatDecimal(_serviceVal);

                // grand total
                BigDecimal _grandTotal = new BigDecimal(bulkyData.getTotalPaidPaymentWithServiceCharge() != null ?
                        bulkyData.getTotalPaidPaymentWithServiceCharge() : "0");
                String totalVal = KpUtils.formatDecimal(_grandTotal);

                // exprired date
                if (bulkyData.getExpiredDate() != null) {
                    ll_warning_exp_date.setVisibility(View.VISIBLE);
                    tv_info.setText(String.format(getString(R.string.payment_expired_info), bulkyData.getExpiredDate()));
                    // The total amount shows the grand total including service charge, while the
                    // first breakdown row shows the total before service charge; this layout uses
                    // the "Rp " prefix without the dot used elsewhere.
                    tv_val_total_amount.setText(String.format("Rp %s", totalVal));

                    ll_content_info.removeAllViews();
                    // Always inflates exactly three rows in a fixed order: index 0 total payment,
                    // 1 service fee, 2 deduction. The container is cleared first so a reload does
                    // not duplicate them.
                    for (int index = 0; index < 3; index++) {
                        View layout = getLayoutInflater().inflate(R.layout.kp_item_payment_info,
                                ll_content_info, false);
                        TextView tittle = layout.findViewById(R.id.tv_info_title);
                        TextView value = layout.findViewById(R.id.tv_info_value);

                        if (index == 0) {
                            tittle.setText(getString(R.string.total_payment));
                            value.setText(String.format("Rp %s", totalTPVal));
                        } else if (index == 1) {
                            tittle.setText(getString(R.string.service_fee));
                            value.setText(String.format("Rp %s", serviceVal));
                        } else {
                            tittle.setText(getString(R.string.deduction));
                            value.setText(String.format("Rp %s", deductionVal));
                        }

                        ll_content_info.addView(layout);
                    }
                }


            } catch (Exception exc) {
                exc.printStackTrace();
            }

            // setup adapter
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            paymentAdapter = new KpPaymentDetailListAdapter(this, "detailView", false);
            rv_payment.setLayoutManager(layoutManager);
            rv_payment.setNestedScrollingEnabled(false);
            rv_payment.setAdapter(paymentAdapter);

            if (payments != null) {
                paymentAdapter.addAll(payments);
                paymentAdapter.notifyDataSetChanged();
            }

            // status 5: hide the expiry warning and the bottom bar
            if (bulkyData.getPaymentStatusId().equalsIgnoreCase("5")) {
                ll_warning_exp_date.setVisibility(View.GONE);
                ll_bottom_waiting.setVisibility(View.GONE);
                tv_farmer_id.setText(bulkyData.getPaymentStatusName());
            }

        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    // doubles single quotes so a value can sit inside an SQL string literal
    private static String escapeSql(String value) {
        // For example, a uid of O'Neil becomes O''Neil; null becomes an empty string, so the
        // filter then matches only rows whose column is empty.
        return value == null ? "" : value.replace("'", "''");
    }

    /**
     * Called when refreshing the bulky status from the server fails. After showing the message it
     * still loads payments with the usual filter, so the screen renders from whatever status is
     * stored locally.
     */
    @Override
    public void showStatusError(String msg) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showMessageDialog(this, getResources().getString(R.string.dialog_title),
                msg == null ? "failed" : msg, null).show();
        presenter.loadPayments(buildPaymentFilter(), isBulky);
    }

    /**
     * Only reports the failure; the screen stays open in its current state, unlike
     * onCancelSuccess, which closes it.
     */
    @Override
    public void showCancelError(String msg) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showMessageDialog(this, getResources().getString(R.string.dialog_title),
                msg == null ? "failed" : msg, null).show();
    }

    /**
     * After reporting the error, it reloads by payment uid only, the same filter onCreate uses,
     * rather than the bulky filter from buildPaymentFilter.
     */
    @Override
    public void showError(String msg, int type) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showMessageDialog(this, getResources().getString(R.string.dialog_title),
                msg == null ? "failed" : msg, null).show();
        presenter.loadPayments(" where x1.uid = '" + escapeSql(paymentUid) + "' ", isBulky);

    }

    /**
     * Success callback for saveDormeZa from either the submit button or the ignore link: opens the
     * confirmation screen with both uids and isPartial false; this activity stays on the back
     * stack.
     */
    @Override
    public void showDormeZa(KpEPaymentBulky data) {
        KpDialogFactory.dismissCurrent();
        intent = KpPaymentConfirmationActivity.createIntent(this);
        intent.putExtra("isPartial", false);
        intent.putExtra("uidBulky", bulkyUid);
        intent.putExtra("uidPayment", paymentUid);
        startActivity(intent);
    }

    /**
     * Shows the presenter's message, or "failed" when it is null, and leaves the screen unchanged.
     */
    @Override
    public void showSubmitError(String msg) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showMessageDialog(this, getResources().getString(R.string.dialog_title),
                msg == null ? "failed" : msg, null).show();
    }


    /**
     * Callbacks this screen does not act on beyond closing any loading dialog that is still open.
     */
    @Override
    public void showEmptyPayments() {
        KpDialogFactory.dismissCurrent();
    }

    @Override
    public void showBankAccount(JsonObject data) {
        KpDialogFactory.dismissCurrent();
    }

    @Override
    public void showBankAccountError(String msg) {
        KpDialogFactory.dismissCurrent();
    }

    /**
     * Charge results are not handled by this screen, and unlike the callbacks around it no dialog
     * is dismissed.
     */
    @Override
    public void showChargeError(String msg) {
    }

    @Override
    public void showPaymentSelection(HashMap data) {
        KpDialogFactory.dismissCurrent();
    }

    @Override
    public void showLoadError(String msg) {
        KpDialogFactory.dismissCurrent();
    }

    @Override
    public void onCancelSuccess(JsonObject data) {
        KpDialogFactory.dismissCurrent();
        finish();
    }

    @Override
    public void onChargeSuccess(JsonObject data) {
    }

    /**
     * The home button in the toolbar routes here through onOptionsItemSelected, so both back paths
     * end the activity the same way.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Order matters here: injection fills presenter before attachView, setContentView must come
     * before ButterKnife.bind so the annotated views exist, and the listeners need bound views.
     * The intent extras must be read before any load, because the load callbacks use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().injectKpPaymentListDetailActivity(this);
        setContentView(R.layout.kp_activity_payment_list_detail);
        presenter.attachView(this);
        ButterKnife.bind(this);

        setupToolbar(getResources().getString(R.string.payment_detail));
        // The loading dialog opened here is closed by whichever presenter callback finally runs,
        // or by the catch below if starting the load throws.
        KpDialogFactory.showLoading(this, getResources().getString(R.string.loading_data));

        statusResolver = AlreDexApp.getAppComponent().getComponent();

        paymentUid = getIntent().getStringExtra("uid");
        bulkyUid = getIntent().getStringExtra("uidBulky");
        isBulky = getIntent().getBooleanExtra("isBulky", false);

        // button action
        btn_how_pay.setOnClickListener(v -> {
            openPaymentMethod(v);
        });

        btn_cancel_pay.setOnClickListener(v -> {
            cancelPayment(v);
        });

        btn_submit.setOnClickListener(v -> {
            submitPayment(v);
        });

        tv_ignore.setOnClickListener(v -> {
            ignorePayment(v);
        });

        // Only an online bulky group whose stored status is not "1" triggers a server status
        // refresh first; that path ends in showPaymentStatus(JsonObject), which reloads payments.
        // Every other case, including offline, loads payments from the stored data at once.
        try {
            if (KpUtils.isNetworkConnected(this)) {
                if (isBulky) {
                    // check bulky status
                    KpEPaymentBulky _bulkyData = KpEPaymentBulky.findByUid(bulkyUid);
                    // findByUid must return a row for the bulky uid; otherwise the call throws and
                    // the catch closes the loading dialog without loading anything.
                    if (!_bulkyData.getPaymentStatusId().equalsIgnoreCase("1")) {
                        presenter.loadPaymentStatus(bulkyUid);
                    } else {
                        presenter.loadPayments(" where x1.uid = '" + escapeSql(paymentUid) + "' ", isBulky);
                    }
                } else {
                    presenter.loadPayments(" where x1.uid = '" + escapeSql(paymentUid) + "' ", isBulky);
                }
            } else {
                presenter.loadPayments(" where x1.uid = '" + escapeSql(paymentUid) + "' ", isBulky);
            }
        } catch (Exception exc) {
            KpDialogFactory.dismissCurrent();
            exc.printStackTrace();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSubmitSuccess(JsonObject data) {
        KpDialogFactory.dismissCurrent();
    }

    /**
     * Expects a "data" array of records with uid, PaymentStatusID and PaymentStatusName. Each
     * record adds one UPDATE of the local bulky table, and missing fields become empty strings, so
     * two records give two statements ending in ";" run in a single transaction. Payments are
     * reloaded afterwards even when parsing or the update fails.
     */
    @Override
    public void showPaymentStatus(JsonObject data) {
        try {
            StringBuilder _paymentQuery = new StringBuilder();
            JsonArray _listPayments = data.get("data").getAsJsonArray();
            if (_listPayments.size() > 0) {
                for (int index = 0; index < _listPayments.size(); index++) {
                    JsonObject _dataRecord = _listPayments.get(index).getAsJsonObject();
                    String _uid = _dataRecord.get("uid") != null ? _dataRecord.get("uid").getAsString() : "";
                    String _paymentStatusID = _dataRecord.get("PaymentStatusID") != null ? _dataRecord.get("PaymentStatusID").getAsString() : "";
                    String _paymentStatusName = _dataRecord.get("PaymentStatusName") != null ? _dataRecord.get("PaymentStatusName").getAsString() : "";

                    _paymentQuery.append(" update ktv_lib_payment_bulky " +
                            "set PaymentStatusID = '" + escapeSql(_paymentStatusID) +
                            "',PaymentStatusName = '" + escapeSql(_paymentStatusName) +
                            "'  where uid = '" + escapeSql(_uid) + "';");
                }

                if (_paymentQuery.length() > 0) {
                    KpDbHelper.getInstance().executeSqlInTransaction(_paymentQuery.toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // show ui payment detail
        presenter.loadPayments(buildPaymentFilter(), isBulky);
    }


    /**
     * The list passed in is not used; the screen is rebuilt from the local rows found by uid.
     * Bulky status "1" shows the detail layout, "3" opens the success screen, and any other status
     * shows the waiting layout; non-bulky payments always use the single detail layout. The
     * loading dialog is closed after the try, so it closes even when building the layout throws.
     */
    @Override
    public void showPayments(List<KpEPayment> data) {
        try {
            if (isBulky) {
                KpEPaymentBulky bulkyData = KpEPaymentBulky.findByUid(bulkyUid);

                // check the status
                showPaymentStatus(bulkyData.getPaymentStatusId());

                if (bulkyData.getPaymentStatusId().equalsIgnoreCase("1")) {
                    // show the detil payment
                    showBulkyDetail(bulkyData);
                } else if (bulkyData.getPaymentStatusId().equalsIgnoreCase("3")) {
                    // show success payment
                    intent = KpPaymentSuccessActivity.createIntent(this);
                    // The success screen gets the bulky uid with action "cash" and isBulky false.
                    // NEW_TASK with CLEAR_TOP is set, but this activity does not call finish here.
                    intent.putExtra("uidBulky", bulkyUid);
                    intent.putExtra("action", "cash");
                    intent.putExtra("isBulky", false);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    // show in wating state
                    showBulkyWaiting(bulkyData);
                }
            } else {
                // show the detil payment
                KpEPayment paymatyData = KpEPayment.findByUid(paymentUid);

                // check the status
                showPaymentStatus(paymatyData.getPaymentStatusId());

                // show data detail
                showPaymentDetail(paymatyData);
            }


        } catch (Exception exc) {
            exc.printStackTrace();
        }
        KpDialogFactory.dismissCurrent();
    }

    /**
     * Creates a bare intent; callers must add "uid", and for groups "uidBulky" and "isBulky",
     * because onCreate reads these extras and builds every query from them.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, KpPaymentListDetailActivity.class);
    }

    /**
     * Sends the same save request as the submit button but skips the isPaymentAvailable check, so
     * it runs even when offline or when the row is not yet synced.
     */
    private void ignorePayment(View v) {
        // submit payment
        presenter.saveDormeZa(bulkyUid, paymentUid);
    }

}
