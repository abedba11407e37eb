/*
 * Shows the signed-in user's transactions as a paged list of rows with summary figures, and lets
 * the user confirm or reject each one. onCreate works out the currency symbol from the user's
 * phone number and the weight unit and price mode from the stored commodity code, then asks the
 * presenter for the profile. showProfile then either shows an empty panel or requests the history
 * summary (showTransactionDetail) and the first page (showTransactions). pageOffset, itemCount and
 * the running totals are shared by paging, pull-to-refresh and the network-retry path, and offset
 * 0 always means the list is rebuilt from scratch.
 */
package com.quatalia.farmerapps.ui.transaction;

import transaction.detail.TransactionDetailPresenter;
import transaction.detail.TransactionDetailView;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.freshchat.consumer.sdk.ConversationOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hbb20.CountryCodePicker;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.LabelValue;
import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.data.model.Survey;
import com.quatalia.farmerapps.data.model.Transaction;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.CentralUtil;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.CountryUtils;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.JsonUtil;

import io.sentry.android.core.SentryLogcatAdapter;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.data.ApiRepository;
import certificate.AnalyticsTracker;

/**
 * Presenter callbacks (show* methods) drive every visible state change; the loader, the empty
 * panel, the list and the More button are toggled in different combinations by each callback, so a
 * new callback must set all four to keep the screen consistent.
 */
public class TransactionActivity extends BaseActivity implements TransactionDetailView, View.OnClickListener {

    @BindView(R.id.lbl_income_rp)
    TextView mLblIncomeRp;

    @BindView(R.id.lbl_kg)
    TextView mLblKg;

    @BindView(R.id.txt_total_weight)
    TextView mTotalWeight;

    @BindView(R.id.txt_total_income)
    TextView mTotalIncome;

    @BindView(R.id.txt_total_freq)
    TextView mTotalFreq;

    @BindView(R.id.txt_avg_quality)
    TextView mAvgQuality;

    @BindView(R.id.iv_message)
    ImageView mIvMessage;

    @BindView(R.id.txt_message)
    TextView mLblMessage;

    @BindView(R.id.layEmpty)
    LinearLayout mLayEmpty;

    @BindView(R.id.list_transaction)
    LinearLayout mListTransaction;

    @BindView(R.id.main_container)
    LinearLayout mContainer;

    /**
     * Must be set before onCreate calls bindView; onCreate runs the activity component's injector
     * first for that reason.
     */
    TransactionDetailPresenter presenter;
    @BindView(R.id.btnMore) Button more;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.pb_loader)
    ProgressBar mLoader;

    /**
     * Filled from the profile in showProfile when one is returned; stays null otherwise.
     */
    String bankName ;

    /**
     * Header and row unit label; onCreate switches it to "KG" for commodity code "4".
     */
    private String weightUnit = "kg";
    /**
     * Default symbol; replaced in onCreate only when the user has a non-empty phone number.
     */
    private String currencySymbol = "Rp";
    /**
     * Chooses which price each row shows: nettPrice when true, contractPrice when false.
     */
    private boolean useNettPrice = false;
    private boolean commodityFlag = false;
    /**
     * Offset of the first row of the next page request; More adds pageSize, refresh and retry
     * reset it to 0, and showTransactions and showEmptyState treat 0 as "first page".
     */
    private int pageOffset = 0;
    private final int pageSize = 5;
    /**
     * Built in onCreate from the OS release and session config, then appended to the support chat
     * message sent from the reject dialog.
     */
    private String userAgent = "";



    /**
     * Replaced in onCreate with the repository from the application component, so the value set by
     * injection (if any) is not the one used.
     */
    ApiRepository dataManager;
    AnalyticsTracker analytics;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before the presenter and analytics are touched on the next lines,
        // or those calls hit null fields.
        getActivityComponent().injectTransactionActivity(this);
        setContentView(R.layout.activity_transaction);
        // Binding must come after setContentView so the @BindView fields find their views in the
        // inflated layout.
        ButterKnife.bind(this);
        presenter.bindView(this);
        analytics.attach(this);
        this.dataManager = BoilerplateApplication.getInstance(this).getApplicationComponent().getApiRepository();
        // Loader stays visible until a presenter callback hides it.
        mLoader.setVisibility(View.VISIBLE);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }

        setTitle(getResources().getString(R.string.dashboard_btn_transactions));

        Currency idrCurrency;
        String currencyCode = "USD";
        idrCurrency = Currency.getInstance(currencyCode);

        // get currency Symbol from user handphone;
        CountryCodePicker ccp = new CountryCodePicker(TransactionActivity.this);
        if (dataManager.getUser() != null) {
            String userHandphone = dataManager.getUser().handphone();
            if (!TextUtils.isEmpty(userHandphone)) {
                // The picker parses the full number to pick a country; its dial code maps to a
                // currency code, whose symbol is rendered in the device locale.
                ccp.setFullNumber(userHandphone);

                currencyCode = CountryUtils.getCurrencyForDialCode(ccp.getSelectedCountryCode());
                idrCurrency = Currency.getInstance(currencyCode);
                currencySymbol = idrCurrency.getSymbol(Locale.getDefault());
            }
        }

        String commodityCode = BoilerplateApplication.getStoredCommodityType();
        // Code "4" switches to an upper-case unit and nett prices; code "1" sets commodityFlag to
        // true only when the app build value is not a rubber code; any other code keeps the
        // defaults.
        if ("4".equals(commodityCode)) {
            weightUnit = "KG";
            useNettPrice = true;
        }else if ("1".equals(commodityCode)) {
            commodityFlag = CommodityUtil.isRubberCode(CommodityUtil.getAppBuildValue());
            commodityFlag = !commodityFlag;
        }
        mLblKg.setText(weightUnit);

        analytics.logEvent("Sales List", null);
        userAgent = String.format("Android %s, App version %s (%s)", android.os.Build.VERSION.RELEASE, "2.7.2", CommodityUtil.getSessionConfigValue());
        // Starts the load chain: the presenter answers with showProfile, which issues the
        // transaction requests.
        presenter.loadProfile();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Undoes the bindView and attach calls made in onCreate and onResume.
        presenter.detachView();
        analytics.detach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds on every resume, in addition to the bind done in onCreate.
        presenter.bindView(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the up arrow, just closes the screen.
        finish();
        return true;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void showLoadError(String message) {

    }

    /**
     * Scans the "data" array for elements whose "type" is "transaction" and writes their four
     * summary attributes to the header labels; if several match, the last one wins. Values go
     * through parseDoubleSafe, so a missing or empty attribute shows 0 and a non-numeric one shows
     * -1. Any exception, such as a missing "data" array or "type" field, is swallowed and leaves
     * the labels as they were.
     */
    @Override
    public void showTransactionDetail(JsonObject response) {
        try {
            NumberFormat nf = DecimalFormat.getNumberInstance(Locale.getDefault());
            // Device-locale formatting with at most two decimals, e.g. 1234.567 becomes "1,234.57"
            // in a US locale.
            nf.setMaximumFractionDigits(2);
            JsonArray data =  response.getAsJsonArray("data");
            for (JsonElement dataElement : data) {
                if ("transaction".equals(dataElement.getAsJsonObject().get("type").getAsString())) {
                    JsonObject attributes = dataElement.getAsJsonObject().getAsJsonObject("attributes");

                    String weightTrans = JsonUtil.getValueOrEmpty(attributes,"Nett");
                    double dbWeight = parseDoubleSafe(weightTrans);
                    mTotalWeight.setText(nf.format(dbWeight));


                    String payment = JsonUtil.getValueOrEmpty(attributes,"TotalPayment");
                    double dbPayment = parseDoubleSafe(payment);
                    mTotalIncome.setText(nf.format(dbPayment));


                    String frequency = JsonUtil.getValueOrEmpty(attributes,"TransactionCount");
                    double dbFrequency = parseDoubleSafe(frequency);
                    mTotalFreq.setText(nf.format(dbFrequency));


                    String wasteStr = JsonUtil.getValueOrEmpty(attributes,"InsentifeWaste");
                    double dbWaste = parseDoubleSafe(wasteStr);
                    mAvgQuality.setText(nf.format(dbWaste));

                }

            }
        } catch (Exception e) {
        }
    }

    /**
     * Appends one inflated row plus a spacer per transaction to the list. On the first page
     * (pageOffset 0) the list and all running totals are cleared first, so later pages only add to
     * what is already shown.
     */
    @Override
    public void showTransactions(List<Transaction> transactions) {
        SentryLogcatAdapter.d("Transaction Detail", String.valueOf(transactions));
        mLayEmpty.setVisibility(View.GONE);
        mLoader.setVisibility(View.GONE);
        mListTransaction.setVisibility(View.VISIBLE);
        if (pageOffset == 0) {
            mListTransaction.removeAllViews();
            itemCount = 0;

            totalIncome = 0;
            totalNett = 0;
            totalWaste = 0;
            totalServiceCharge = 0;
            totalAvgQuality = 0;
        }

        NumberFormat nf = DecimalFormat.getNumberInstance(Locale.getDefault());
        nf.setMaximumFractionDigits(2);
        // Counts rows across pages; reset together with the list.
        itemCount += transactions.size();
        SentryLogcatAdapter.d("TRANS","SIZE: "+transactions.size());

        String commodityCode = BoilerplateApplication.getStoredCommodityType();
        boolean isPartner9 = "1".equals(commodityCode)
                && dataManager.getUser() != null
                && "9".equals(dataManager.getUser().partnerId());
        boolean is49Partner = "1".equals(commodityCode)
                && dataManager.getUser() != null
                && "49".equals(dataManager.getUser().partnerId());
        boolean is8Partner = "1".equals(commodityCode)
                && dataManager.getUser() != null
                && "8".equals(dataManager.getUser().partnerId());

        for (Transaction transaction : transactions) {
            // Inflated without a parent; it is attached to the list at the end of the loop.
            View row = LayoutInflater.from(this).inflate(R.layout.row_transaction, null);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    double serviceCharge = 0;
                    // Only a positive service charge is passed on; an empty value gives 0, while a
                    // non-numeric one throws NumberFormatException inside this click handler,
                    // where nothing catches it.
                    if (!TextUtils.isEmpty(transaction.disburseServiceCharge())) {
                        if (Double.parseDouble(transaction.disburseServiceCharge()) > 0) {
                            serviceCharge = Double.parseDouble(transaction.disburseServiceCharge());
                        }
                    }
                    Intent intent = com.quatalia.farmerapps.ui.transaction.TransactionDetailActivity.createIntent(TransactionActivity.this,transaction,currencySymbol,weightUnit,serviceCharge,true);
                    startActivity(intent);
                }
            });
            LinearLayout layButton = (LinearLayout) row.findViewById(R.id.lay_button);
            LinearLayout layStatus = (LinearLayout) row.findViewById(R.id.lay_status);
            TextView txtStatus = (TextView) row.findViewById(R.id.txt_status);
            TextView txtCollectorName = (TextView) row.findViewById(R.id.txt_collector_name);


            RelativeLayout btnReject = (RelativeLayout) row.findViewById(R.id.cancel_button);
            RelativeLayout btnApplied = (RelativeLayout) row.findViewById(R.id.confirm_button);

            btnReject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row is passed along so the presenter's status update can act on this
                    // row's view.
                    showNotConfirmDialog(transaction, row, view);
                }
            });

            btnApplied.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showConfirmDialog(transaction, row, view);
                }
            });

            txtCollectorName.setText(transaction.collectorName());

            TextView txtNetWeightKg = (TextView) row.findViewById(R.id.lbl_transaction_net_weight_kg);
            TextView txtGrossKg = (TextView) row.findViewById(R.id.lbl_transaction_gross_kg);
            TextView txtPriceKg = (TextView) row.findViewById(R.id.lbl_price_kg);

            TextView txtGross = (TextView) row.findViewById(R.id.txt_transaction_gross);
            TextView txtNetWeight = (TextView) row.findViewById(R.id.txt_transaction_net_weight);
            TextView txtPrice = (TextView) row.findViewById(R.id.txt_transaction_price);
            TextView txtIncome = (TextView) row.findViewById(R.id.txt_transaction_income);
            TextView txtAvgQuality = (TextView) row.findViewById(R.id.txt_transaction_avg_quality);
            TextView txtServiceFee = (TextView) row.findViewById(R.id.txt_transaction_service_fee);

            TextView txtPaymentStatus = (TextView) row.findViewById(R.id.tvPaymentStatus);

            LinearLayout layStatusPayment = (LinearLayout) row.findViewById(R.id.lay_status_payment);
            LinearLayout layServiceFee = (LinearLayout) row.findViewById(R.id.lyServiceFee);
            LinearLayout laysep5import = (LinearLayout) row.findViewById(R.id.sepServiceFee);


            // Shows or hides the service-fee line and its separator together so the row never
            // shows one without the other.
            if (isPartner9 || is49Partner || is8Partner || CommodityUtil.isCoffeeCode(commodityCode) || CommodityUtil.isRubberType(commodityCode) ) {
                layServiceFee.setVisibility(View.VISIBLE);
                laysep5import.setVisibility(View.VISIBLE);
            } else {
                layServiceFee.setVisibility(View.GONE);
                laysep5import.setVisibility(View.GONE);
            }

            LinearLayout laysep6import = (LinearLayout) row.findViewById(R.id.lay_sep6);

            txtNetWeightKg.setText(weightUnit);
            txtGrossKg.setText(weightUnit);
            // An exception anywhere in this block, such as a non-numeric gross, skips the
            // remaining fields of this row, but the row is still styled, counted and added below.
            try {
                TextView txtDate = (TextView) row.findViewById(R.id.txt_transaction_date);
                txtDate.setText(transaction.date());

                // Both strings are parsed with the same pattern, so only the calendar day counts
                // and the difference is a multiple of a day's milliseconds apart from DST shifts.
                // Example: a transaction three days before today gives 259,200,000 ms, and the
                // long division yields 3 before it is widened to float.
                SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd");
                String inputString1 = transaction.date();
                Date date = Calendar.getInstance().getTime();
                DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String inputString2 = formatter.format(date);

                try {
                    Date date1 = myFormat.parse(inputString1);
                    Date date2 = myFormat.parse(inputString2);
                    long diff = date2.getTime() - date1.getTime();
                    // whole days between the transaction date and today
                    float daysBetween = (diff / (1000 * 60 * 60 * 24));
                    System.out.println("Number of Days between dates: " + daysBetween);

                    // Rows more than two days old with status "1" are sent to the presenter with
                    // status "1" and no reason, and styled as confirmed; rows two days old or
                    // newer show the action buttons, though the status branches below hide them
                    // again for status "1" or "2".
                    if (daysBetween > 2) {
                        if ("1".equals(transaction.status())) {
                            presenter.updateTransactionStatus(transaction.transactionId(), "1", "", row);
                            layButton.setVisibility(View.GONE);
                            layStatus.setBackgroundResource(R.drawable.bg_trans_confirm);
                            int textColor = getResources().getColor(R.color.quantum_lightgreen);
                            txtPaymentStatus.setTextColor(textColor);
                            txtStatus.setText(R.string.transac_lbl_confirmed);
                        }
                    }else{
                        layButton.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // An empty value shows "-"; a non-numeric value throws and is caught by the outer
                // catch.
                txtGross.setText(!TextUtils.isEmpty(transaction.totalGross()) ? nf.format(Double.parseDouble(transaction.totalGross())) : "-");
                txtNetWeight.setText(!TextUtils.isEmpty(transaction.totalNett()) ? nf.format(Double.parseDouble(transaction.totalNett())) : "-");

                String price = "";
                if (useNettPrice) {
                    price = transaction.nettPrice();
                }else {
                    price = transaction.contractPrice();
                }

                txtPrice.setText(!TextUtils.isEmpty(price) ? nf.format(Double.parseDouble(price)) : "-");

                // Income shown is the total minus a positive service charge, rounded to a whole
                // number. Example: income "150000" and charge "2500" give 147500, shown as
                // "147,500"; an empty or non-positive charge subtracts 0.
                txtIncome.setText(!TextUtils.isEmpty(transaction.totalIncome())
                        ? nf.format(Math.round(parseAmount(transaction.totalIncome())
                        - (!TextUtils.isEmpty(transaction.disburseServiceCharge()) && (Double.parseDouble(transaction.disburseServiceCharge()) > 0) ? Double.parseDouble(transaction.disburseServiceCharge()) : 0)))
                        : "-");

                // The same local variable is reused for both currency labels on the row.
                TextView txtIncomeRp = ((TextView) row.findViewById(R.id.lbl_transaction_price_rp));
                txtIncomeRp.setText(currencySymbol);

                txtIncomeRp = ((TextView) row.findViewById(R.id.lbl_transaction_income_rp));
                txtIncomeRp.setText(currencySymbol);


            } catch (Exception e) {
                e.printStackTrace();
            }

            // paymentStatus must be non-null here, since this check is outside the try block and a
            // null would throw out of showTransactions. Paid words in English, Indonesian or
            // Spanish turn the text green; every other status, including the waiting ones, ends up
            // orange.
            int textColor;
            if (transaction.paymentStatus().equalsIgnoreCase("Paid")
                    // Indonesian
                    || transaction.paymentStatus().equalsIgnoreCase("Lunas")
                    // Spanish
                    || transaction.paymentStatus().equalsIgnoreCase("Pagada")
                    || transaction.paymentStatus().equalsIgnoreCase("Pagado")
                    ) {
                textColor = getResources().getColor(R.color.quantum_lightgreen);
                txtPaymentStatus.setTextColor(textColor);
            }
            else if (transaction.paymentStatus().equalsIgnoreCase("Waiting Payment")
                    // Indonesian
                    || transaction.paymentStatus().equalsIgnoreCase("Menunggu Pembayaran")
                    // Spanish
                    || transaction.paymentStatus().equalsIgnoreCase("Pago Pendiente")
            ) {
                textColor = getResources().getColor(R.color.colorChartOrange);
                txtPaymentStatus.setTextColor(textColor);
            }
            else{
                textColor = getResources().getColor(R.color.colorChartOrange);
                txtPaymentStatus.setTextColor(textColor);
            }

            // The literal string "null" is treated as missing, like null and empty; otherwise the
            // value is shown with a percent sign, e.g. "12.5" becomes "12.5 % ".
            if (transaction.waste() == null || transaction.waste().isEmpty() || transaction.waste().equals("null")) {
                txtAvgQuality.setText("-");
            }else{
                String percentageStr = (nf.format(parseAmount(transaction.waste())) + " % ");
                txtAvgQuality.setText(percentageStr);
            }

            // Service fee is the charge when positive, else 0. The "#" pattern rounds it to a
            // whole number (half-even), which is parsed back to int and formatted, e.g. 2500.6
            // becomes "2501" and then "2,501"; a fee beyond int range would make parseInt throw.
            double serviceFee = 0;
            if (!TextUtils.isEmpty(transaction.disburseServiceCharge())) {
                if (Double.parseDouble(transaction.disburseServiceCharge()) > 0) {
                    serviceFee = Double.parseDouble(transaction.disburseServiceCharge());
                }
            }
            DecimalFormat twoDForm = new DecimalFormat("#");
            txtServiceFee.setText(nf.format(Integer.parseInt(twoDForm.format(serviceFee))));

            txtPaymentStatus.setText(transaction.paymentStatus());


            //Confirm
            if ("1".equals(transaction.status())) {
                layStatus.setBackgroundResource(R.drawable.bg_trans_confirm);
                txtStatus.setText(R.string.transac_lbl_confirmed);
                layButton.setVisibility(View.GONE);
                laysep6import.setVisibility(View.GONE);
                if (transaction.paymentStatus().equalsIgnoreCase("Paid")
                        // Indonesian
                        || transaction.paymentStatus().equalsIgnoreCase("Lunas")
                        // Spanish
                        || transaction.paymentStatus().equalsIgnoreCase("Pagada")
                        || transaction.paymentStatus().equalsIgnoreCase("Pagado")
                        ) {
                    layButton.setVisibility(View.GONE);
                    laysep6import.setVisibility(View.GONE);
                    textColor = getResources().getColor(R.color.quantum_lightgreen);
                    txtPaymentStatus.setTextColor(textColor);
                }
                else if (transaction.paymentStatus().equalsIgnoreCase("Pending Payment")
                        // Indonesian
                        || transaction.paymentStatus().equalsIgnoreCase("Menunggu Pembayaran")
                        // Spanish
                        || transaction.paymentStatus().equalsIgnoreCase("Pago Pendiente")
                ) {
                    textColor = getResources().getColor(R.color.colorChartOrange);
                    txtPaymentStatus.setTextColor(textColor);
                }
                else{
                    textColor = getResources().getColor(R.color.colorChartOrange);
                    txtPaymentStatus.setTextColor(textColor);
                }
            }

                //Not Confirm
            else if ("2".equals(transaction.status())) {
                layStatus.setBackgroundResource(R.drawable.bg_trans_cancel);
                txtStatus.setText(R.string.transac_lbl_not_confirmed);
                layButton.setVisibility(View.GONE);
                laysep6import.setVisibility(View.GONE);
                if (transaction.paymentStatus().equalsIgnoreCase("Paid")
                        // Indonesian
                        || transaction.paymentStatus().equalsIgnoreCase("Lunas")
                        // Spanish
                        || transaction.paymentStatus().equalsIgnoreCase("Pagada")
                        || transaction.paymentStatus().equalsIgnoreCase("Pagado")
                        ) {
                    textColor = getResources().getColor(R.color.quantum_lightgreen);
                    txtPaymentStatus.setTextColor(textColor);
                }
                else if (transaction.paymentStatus().equalsIgnoreCase("Pending Payment")
                        // Indonesian
                        || transaction.paymentStatus().equalsIgnoreCase("Menunggu Pembayaran")
                        // Spanish
                        || transaction.paymentStatus().equalsIgnoreCase("Pago Pendiente")
                ) {
                    textColor = getResources().getColor(R.color.colorChartOrange);
                    txtPaymentStatus.setTextColor(textColor);
                }
                else{
                    textColor = getResources().getColor(R.color.colorChartOrange);
                    txtPaymentStatus.setTextColor(textColor);
                }
            }


            // Totals are parsed separately from the display code, with commas stripped, e.g.
            // "1,250.5" becomes 1250.5. A null value counts as 0; on a parse failure, values
            // parsed before the failure keep their result and the rest stay 0. Waste for the total
            // comes from InsentifeWaste, not from waste().
            double nett = 0;
            double income = 0;
            double waste = 0;
            try {
                nett = transaction.totalNett() != null
                        ? Double.parseDouble(transaction.totalNett().replaceAll(",", ""))
                        : 0;
                income = transaction.totalIncome() != null
                        ? Double.parseDouble(transaction.totalIncome().replaceAll(",", ""))
                        : 0;

                if (!TextUtils.isEmpty(transaction.InsentifeWaste())) {
                    waste = Double.parseDouble(transaction.InsentifeWaste().replaceAll(",", ""));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Running totals accumulate across pages and are only reset when pageOffset is 0 in
            // this method or on pull-to-refresh.
            totalNett += nett;
            totalServiceCharge += serviceFee;
            totalIncome += income;

            totalWaste += waste;

            mListTransaction.addView(row);
            // An empty TextView serves as a spacer between rows.
            TextView textView = new TextView(this);
            textView.setMaxHeight(35);
            mListTransaction.addView(textView);

        }

        mLblIncomeRp.setText(currencySymbol);

        // More is shown after every page, even a short one; it is hidden only when a later request
        // comes back empty (showEmptyState) or on error. The listener is replaced on each call,
        // and each tap advances the offset by pageSize, e.g. 0, then 5, then 10.
        more.setVisibility(View.VISIBLE);
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageOffset += pageSize;
                mLoader.setVisibility(View.VISIBLE);
                presenter.loadTransactions(TransactionActivity.this,pageOffset,pageSize);
            }
        });

    }

    /**
     * Central code "106" gets the "no data" panel and no transaction requests. Otherwise it
     * requests the summary with (0, 0) and the first page with the current offset, stores the bank
     * name when a profile is given, and installs the refresh handler.
     */
    @Override
    public void showProfile(ProfileLabelValue result, Survey survey,String phone) {
        mLoader.setVisibility(View.VISIBLE);
        if (CentralUtil.getCentralCode(CommodityUtil.getAppConfigValue(),CommodityUtil.getAppBuildValue()).equalsIgnoreCase("106")) {
            mLoader.setVisibility(View.GONE);
            mLblMessage.setText(getResources().getString(R.string.no_data_available));
            mIvMessage.setImageResource(R.drawable.ic_front_finance);
            mLayEmpty.setVisibility(View.VISIBLE);
            more.setVisibility(View.GONE);

        } else {
            presenter.loadTransactionHistory(this,0, 0);
            presenter.loadTransactions(this, pageOffset, pageSize);
            try {
                if (result != null) {
                    bankName = LabelValue.safeString(result.bankName());
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

                @Override
                public void onRefresh() {
                    // A zero-delay post runs the reset on a later pass of the current thread's
                    // looper, after the refresh callback returns. It clears the repository's
                    // stored transactions, the list, every total and the offset before asking for
                    // page 0 again.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshLayout.setRefreshing(false);
                            mLoader.setVisibility(View.VISIBLE);
                            dataManager.clearTransactions();
                            mListTransaction.removeAllViews();
                            itemCount = 0;
                            totalIncome = 0;
                            totalNett = 0;
                            totalWaste = 0;
                            totalServiceCharge = 0;
                            totalAvgQuality = 0;
                            pageOffset = 0;
                            presenter.loadTransactions(TransactionActivity.this,pageOffset,pageSize);
                        }
                    }, 00);

                }
            });
        }

    }

    @Override
    public void showConfirmMessage(String message) {

    }

    @Override
    public void showError(String errorMessage) {
        // Replaces the list area with the error text and hides More so no further pages are
        // requested.
        mLayEmpty.setVisibility(View.VISIBLE);
        mLoader.setVisibility(View.GONE);
        mLblMessage.setText(errorMessage);
        mIvMessage.setImageResource(R.drawable.ic_front_finance);
        more.setVisibility(View.GONE);
    }


    public static Intent newIntent(Context context) {

        return new Intent(context, TransactionActivity.class);
    }


    /**
     * Only opens for a transaction with an id; otherwise shows a short toast. The dialog is sized
     * to 90% of the screen width, and setCancelable(false) keeps the back key and outside taps
     * from closing it.
     */
    private void showNotConfirmDialog(final Transaction transaction, final View row, final View view) {
        if (transaction.transactionId()!= null) {
            final Dialog dialog = new Dialog(view.getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_not_confirm_transaction);
            Resources res = view.getContext().getResources();
            int nWidth = (int)(res.getDisplayMetrics().widthPixels*0.90);
            WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams();
            lWindowParams.copyFrom(dialog.getWindow().getAttributes());
            lWindowParams.width = nWidth;
            dialog.getWindow().setAttributes(lWindowParams);
            Spinner reason = (Spinner) dialog.findViewById(R.id.spinReason);

            // Five fixed reasons; choosing the last one replaces the reason with the typed
            // description.
            final String[] oplist = {
                    getString(R.string.transac_lbl_not_my_transaction),
                    getString(R.string.transac_lbl_weight_diff),
                    getString(R.string.transac_lbl_emoney1),
                    getString(R.string.transac_lbl_emoney2),
                    getString(R.string.transac_lbl_other_reason)
            };
            ArrayAdapter<String> phoneAdapter =  new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_item, oplist);
            phoneAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            reason.setAdapter(phoneAdapter);
            reason.setOnItemSelectedListener(new SpinnerItemSelectedListener(this));


            ImageView btnClose = (ImageView) dialog.findViewById(R.id.btn_close);
            btnClose.setOnClickListener(new CloseDialogClickListener(this, dialog));
            RelativeLayout btnCancel = (RelativeLayout) dialog.findViewById(R.id.btn_cancel);
            btnCancel.setOnClickListener(new CancelDialogClickListener(this, dialog));
            RelativeLayout btnOk = (RelativeLayout) dialog.findViewById(R.id.btn_ok);
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EditText description = (EditText) dialog.findViewById(R.id.txt_reason);
                    // A description is required whatever reason is selected, not only for the last
                    // one.
                    if(TextUtils.isEmpty(description.getText().toString())){
                        Toast.makeText(TransactionActivity.this,getString(R.string.transac_lbl_emoney_description),Toast.LENGTH_LONG).show();
                    }else {
                        String status = reason.getSelectedItem().toString();
                        if (status.equalsIgnoreCase(getString(R.string.transac_lbl_other_reason))) {
                            status = description.getText().toString();
                        }else{
                            status = reason.getSelectedItem().toString();
                        }

                        if (status.equals(getString(R.string.transac_lbl_emoney1)) || status.equals(getString(R.string.transac_lbl_emoney2))) {
                        }

                        // Status "2" marks the transaction as not confirmed, with the chosen or
                        // typed reason.
                        presenter.updateTransactionStatus(transaction.transactionId(), "2", status, row);

                        // Same amount as the row's income figure (total minus a positive service
                        // charge) but not rounded; a null or empty total counts as 0.
                        double invoiceAmount = parseAmount(transaction.totalIncome())
                                - (!TextUtils.isEmpty(transaction.disburseServiceCharge()) && (Double.parseDouble(transaction.disburseServiceCharge()) > 0) ? Double.parseDouble(transaction.disburseServiceCharge()) : 0);



                        String message = "";
                        // The prefix "User has trouble with event" is used only when the reason
                        // equals "ERROR" ignoring case; every other reason uses "Event Details".
                        if ("ERROR".equalsIgnoreCase(status)) {
                            message = "User has trouble with event";
                        }else{
                            message = "Event Details";
                        }

                        // Joins the prefix, description, invoice number, a fixed label and the
                        // amount with spaces; userAgent follows the amount with no separator.
                        message = message + " " + description.getText().toString() + " " + transaction.invoiceNumber() + " Alredex " + invoiceAmount  + userAgent;

                        // Sends the message tagged with the reason, then opens the support
                        // conversations filtered to that same tag, under the title "Transaction
                        // Issue".
                        Freshchat.sendMessage(TransactionActivity.this, new FreshchatMessage().setTag(status).setMessage(message));
                        List<String> tags = new ArrayList<>();

                        tags.add(status);
                        Freshchat.showConversations(TransactionActivity.this, new ConversationOptions()
                                .filterByTags(tags, "Transaction Issue"));

                        // The dialog is dismissed only after a description was entered and the
                        // message was sent.
                        dialog.dismiss();
                    }
                }
            });

            TextView message = (TextView) dialog.findViewById(R.id.txt_msg);
            message.setText(getString(R.string.transac_lbl_transaction_not_confirm));

            dialog.show();
        }else{
            Toast.makeText(TransactionActivity.this,"Transaction id empty",Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * The confirm path is handled by ConfirmTransactionClickListener, which gets the transaction
     * and its row.
     */
    private void showConfirmDialog(final Transaction transaction, final View row, View view) {
        DialogFactory.createInfoDialogNoTitle(TransactionActivity.this,getString(R.string.transac_lbl_confirm_transact),
                new ConfirmTransactionClickListener(this, transaction, row)).show();
    }

    /**
     * Null or empty gives 0; otherwise the text goes straight to Double.parseDouble, which throws
     * on non-numeric text and, unlike the totals code, does not strip commas.
     */
    private double parseAmount(String text) {
        if (text != null) {
            if (!text.isEmpty()) {
                return Double.parseDouble(text);
            }
        }

        return 0;
    }

    /**
     * Retry path for the network snackbar: resets the offset and row count and hides the list
     * while loading; the totals are reset when the first page arrives in showTransactions, because
     * the offset is 0 by then.
     */
    private void reloadTransactions(View v) {
        mLoader.setVisibility(View.VISIBLE);
        mLayEmpty.setVisibility(View.GONE);
        mListTransaction.setVisibility(View.GONE);

        pageOffset = 0;
        itemCount = 0;
        presenter.loadTransactions(TransactionActivity.this, pageOffset, pageSize);
    }

    /**
     * On the first page an empty result shows the "no data" panel; on a later page the rows
     * already shown stay and only More is hidden, so pageOffset stays at the value of the empty
     * page.
     */
    @Override
    public void showEmptyState() {
        mLoader.setVisibility(View.GONE);
        more.setVisibility(View.GONE);

        if (pageOffset == 0) {
            mLblMessage.setText(getString(R.string.no_data_available));
            mIvMessage.setImageResource(R.drawable.ic_front_farmer);
            mLoader.setVisibility(View.GONE);
            mLayEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rows already loaded stay visible; the snackbar action reloads from the first page.
     */
    @Override
    public void showNetworkError() {
        mLoader.setVisibility(View.GONE);
        mLayEmpty.setVisibility(View.GONE);
        mListTransaction.setVisibility(View.VISIBLE);
        DialogFactory.showSnackbar(mContainer, getString(R.string.check_internet_connection_message), v -> reloadTransactions(v));
    }


    /**
     * Only the message string is shown on the empty panel; More is hidden.
     */
    @Override
    public void showErrorMessage(int title, int msg) {
        mLoader.setVisibility(View.GONE);
        String errorTitle = getString(title);
        String messageTitle = getString(msg);
        mLblMessage.setText(messageTitle);
        mIvMessage.setImageResource(R.drawable.ic_front_finance);
        mLayEmpty.setVisibility(View.VISIBLE);
        more.setVisibility(View.GONE);
    }

    /**
     * Running totals, package-visible, updated per row in showTransactions and reset with the
     * list; totalAvgQuality is only ever reset.
     */
    double totalIncome = 0;
    double totalNett = 0;
    double totalWaste = 0;
    double totalServiceCharge = 0;
    double totalAvgQuality = 0;
    private int itemCount = 0;


    /**
     * Null or empty text gives 0, unparsable text gives -1, so callers cannot tell a missing value
     * from a zero. Example: "3.5" gives 3.5, "" gives 0, "12a" gives -1.
     */
    double parseDoubleSafe(String text) {
        if (text != null) {
            if (text.length() > 0) {
                try {
                    return Double.parseDouble(text);
                } catch (Exception e) {}

                return -1;
            }

            return 0;
        }

        return 0;
    }
}
