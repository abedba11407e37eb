/*
 * Shows the detail of one sales transaction. The data arrives as JSON in the "data" extra, and a
 * "hideStatus" flag comes with it. onCreate binds that copy straight away and then asks the
 * presenter to reload the same transaction. Results come back through showSalesResult, which
 * switches between the loading and detail layouts and rebinds on success. salesResponse is the
 * shared state: pull-to-refresh and the invoice link both read it, and each successful load
 * replaces it. The payment status worked out in bindData decides both the status chip and whether
 * the invoice link appears.
 */
package com.quatalia.farmerapps.ui.transactionnew.salesdetailnew;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.transactionnew.response.TransactionNewSalesResponse;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.transactionnew.invoice.TransactionNewInvoiceActivity;
import com.quatalia.farmerapps.ui.transactionnew.salesaction.SalesActionUtil;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.NumberUtil;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.TransactionFGUtil;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;

import javax.inject.Inject;

import app.transaction.ui.TransactionSalesPresenter;
import app.transaction.ui.TransactionSalesView;

import app.local.AppPreferences;

public class TransactionNewSalesDetailNewActivity extends BaseActivity implements TransactionSalesView
{
    /**
     * Injected in onCreate through the activity component. It must be set before attachView and
     * loadTransactionSales are called on it.
     */
    @Inject
    TransactionSalesPresenter presenter;

    /**
     * Each bindData call builds this adapter again, so the field always holds the adapter for the
     * latest bound response.
     */
    SalesDetailPaymentNewAdapter paymentAdapter;

    @BindView(R.id.viewSeeInvoice)
    View viewSeeInvoice;

    SalesDetailItemNewAdapter itemAdapter;

    SalesDetailPaymentDeductionAdapter deductionAdapter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.layoutLoading)
    View layoutLoading;

    @BindView(R.id.layoutDetail)
    View layoutDetail;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.layoutStatus)
    View layoutStatus;

    @BindView(R.id.ivBuyerImage)
    ImageView ivBuyerImage;

    @BindView(R.id.tvBuyerName)
    TextView tvBuyerName;

    @BindView(R.id.tvBuyerId)
    TextView tvBuyerId;

    @BindView(R.id.tvTransactionNumber)
    TextView tvTransactionNumber;

    @BindView(R.id.tvTransactionDate)
    TextView tvTransactionDate;

    @BindView(R.id.tvTransportFee)
    TextView tvTransportFee;

    @BindView(R.id.tvTax)
    TextView tvTax;

    @BindView(R.id.tvServiceFee)
    TextView tvServiceFee;

    @BindView(R.id.tvTotalPayment)
    TextView tvTotalPayment;

    @BindView(R.id.tvNetIncome)
    TextView tvNetIncome;

    @BindView(R.id.tvSubtotal)
    TextView tvSubtotal;

    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;

    @BindView(R.id.tvDiscount)
    TextView tvDiscount;

    @BindView(R.id.tvDisburseFee)
    TextView tvDisburseFee;

    @BindView(R.id.tvOtherFee)
    TextView tvOtherFee;

    @BindView(R.id.tvLabelTotalPriceInfo)
    View tvLabelTotalPriceInfo;

    @BindView(R.id.layoutOtherFee)
    View layoutOtherFee;

    @BindView(R.id.layoutDisburseFee)
    View layoutDisburseFee;

    @BindView(R.id.layoutRemainingPayment)
    View layoutRemainingPayment;

    @BindView(R.id.tvRemainingPayment)
    TextView tvRemainingPayment;

    @BindView(R.id.layoutDebtReduction)
    View layoutDebtReduction;

    @BindView(R.id.tvDebtReduction)
    TextView tvDebtReduction;

    @BindView(R.id.tvLabelDebtReductionInfo)
    View tvLabelDebtReductionInfo;

    @BindView(R.id.layoutPremiumFee)
    View layoutPremiumFee;

    @BindView(R.id.tvPremiumFee)
    TextView tvPremiumFee;

    @BindView(R.id.tvPaymentMethod)
    TextView tvPaymentMethod;

    @BindView(R.id.rvProduct)
    RecyclerView rvProduct;

    @BindView(R.id.rvPayment)
    RecyclerView rvPayment;

    @BindView(R.id.rvDeduction)
    RecyclerView rvDeduction;

    @BindView(R.id.tvTransactionStatusConfirm)
    TextView tvTransactionStatusConfirm;

    @BindView(R.id.tvTransactionPaymentStatus)
    TextView tvTransactionPaymentStatus;

    @BindView(R.id.layoutDefaultDeduction)
    View layoutDefaultDeduction;

    @BindView(R.id.layoutTransactionStatusConfirm)
    View layoutTransactionStatusConfirm;

    /**
     * Starts as the copy parsed from the intent and is replaced on every SUCCESS result. It is the
     * argument for each reload and the data handed to the invoice screen.
     */
    TransactionNewSalesResponse salesResponse;
    /**
     * Read from the "hideStatus" extra, which defaults to false. When true, bindData hides
     * layoutStatus.
     */
    boolean hideStatus;

    @BindView(R.id.tvLabelTotalPriceQty)
    TextView tvLabelTotalPriceQty;

    @BindView(R.id.layoutSeeInvoice)
    View layoutSeeInvoice;

    /**
     * Serialises the response with Gson under the key "data", which onCreate parses back.
     * isEnableEdit is stored as "hideStatus", so passing true hides the status block on this
     * screen.
     */
    public static Intent createIntent(Context context, TransactionNewSalesResponse salesResponse, boolean isEnableEdit) {
        Intent intent = new Intent(context, TransactionNewSalesDetailNewActivity.class);
        Gson gson = new Gson();
        String data = gson.toJson(salesResponse);
        intent.putExtra("data", data);
        intent.putExtra("hideStatus", isEnableEdit);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind so the bound views exist. Injection must
        // come before attachView, because the presenter field is empty until then.
        setContentView(R.layout.activity_transaction_salesdetail_new);
        ButterKnife.bind(this);
        getActivityComponent().injectTransactionNewSalesDetailNewActivity(this);
        presenter.attachView(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar()!= null){
            getSupportActionBar().setDisplayOptions(4);

            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle(getResources().getString(R.string.transaction_detail));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);


        Gson gson = new Gson();
        // The "data" extra must hold the JSON written by createIntent. bindData reads the parsed
        // object right away, and getPurchasedItem().size() needs a non-null list.
        salesResponse = gson.fromJson(getIntent().getStringExtra("data"), TransactionNewSalesResponse.class);
        hideStatus = getIntent().getBooleanExtra("hideStatus", false);

        // The cached copy is drawn first so the screen has content at once. The reload that
        // follows can report LOADING, which swaps in the loading layout until a result arrives.
        bindData(salesResponse);
        presenter.loadTransactionSales(salesResponse);
        swipeRefreshLayout.setOnRefreshListener(() -> refreshData());
    }

    private void showDetail() {
        layoutLoading.setVisibility(View.GONE);
        layoutDetail.setVisibility(View.VISIBLE);
    }

    /**
     * The swipe spinner is stopped straight away. Progress is then shown by the loading layout
     * when the presenter reports LOADING.
     */
    private void refreshData() {
        swipeRefreshLayout.setRefreshing(false);
        presenter.loadTransactionSales(salesResponse);
    }

    /**
     * Rewrites every view from the given response, both on create and after each successful
     * reload. Each optional row is set to VISIBLE or GONE in both branches, so binding new data
     * never leaves an old row showing.
     */
    private void bindData(TransactionNewSalesResponse response) {
        if (hideStatus) {
            layoutStatus.setVisibility(View.GONE);
        }
        else {
            layoutStatus.setVisibility(View.VISIBLE);
        }

        String paymentStatus;

        // When the app config value is "3", the payment status is forced to "1" whatever the
        // response says. The same paymentStatus later decides whether the invoice link is shown.
        if (StringUtils.orEmpty(CommodityUtil.getAppConfigValue()).equalsIgnoreCase("3")){
            paymentStatus = "1";
        }
        else {
            paymentStatus = StringUtils.orEmpty(response.getPaymentStatusID());
        }
        TransactionFGUtil.applyStatusStyle(tvTransactionPaymentStatus, paymentStatus);

        SalesActionUtil.applyStatusChip(tvTransactionStatusConfirm, response.getComplainStatus());

        // The placeholder image shows while loading and also on error. The picture is
        // centre-cropped and then cut to a circle.
        RequestOptions multiTransform = new RequestOptions().errorOf(R.drawable.im_image_placeholder)
                .placeholder(R.drawable.im_image_placeholder)
                .transforms(new CenterCrop(), new CircleCrop());
        // Loads the collector photo, and StringUtils.orDefault falls back to the company logo when
        // the photo is not usable.
        Glide.with(ivBuyerImage.getContext())
                .load(StringUtils.orDefault(response.getCollectorPhoto(), StringUtils.orEmpty(response.getCollectorCompanyLogo())))
                .apply(multiTransform)
                .into(ivBuyerImage);

        tvBuyerName.setText(StringUtils.orEmpty(response.getCollector()));
        tvBuyerId.setText(StringUtils.orEmpty(response.getCollectorId()));
        tvTransactionNumber.setText(StringUtils.orEmpty(response.getTransactionNumber()));
        tvTransactionDate.setText(DateUtil.formatTimestamp("dd MMMM yyyy, HH:mm:ss", StringUtils.orEmpty(response.getTransactionDate())));

        // Each amount is the currency prefix joined to the formatted number. A missing currency
        // leaves just the bare number.
        tvTransportFee.setText(StringUtils.orEmpty(response.getCurrency()) + NumberUtil.formatNumberString(response.getTotalTransportFee()));
        // Tax, discount and disburse fee get a prefix from NumberUtil.getDashIfNonZero, and it
        // goes before the currency symbol.
        tvTax.setText(NumberUtil.getDashIfNonZero(response.getTax()) + StringUtils.orEmpty(response.getCurrency()) + NumberUtil.formatNumberString(response.getTax()));
        tvServiceFee.setText(StringUtils.orEmpty(response.getCurrency()) + NumberUtil.formatNumberString(response.getTotalServiceCharge()));
        tvTotalPayment.setText(StringUtils.orEmpty(response.getCurrency()) + NumberUtil.formatNumberString(response.getTotalPayment()));
        tvNetIncome.setText(StringUtils.orEmpty(response.getCurrency()) + NumberUtil.formatNumber(response.getNetIncome()));
        tvSubtotal.setText(StringUtils.orEmpty(response.getCurrency()) + NumberUtil.formatNumber(response.getSubTotal()));
        tvTotalPrice.setText(StringUtils.orEmpty(response.getCurrency()) + NumberUtil.formatNumberString(response.getTotalPrice()));
        tvDiscount.setText(NumberUtil.getDashIfNonZero(response.getDiscount()) + StringUtils.orEmpty(response.getCurrency()) + NumberUtil.formatNumberString(response.getDiscount()));
        // The disburse fee text is always red, even when its row ends up hidden.
        tvDisburseFee.setTextColor(ContextCompat.getColor(this, R.color.accent_red));

        //===HANDLE LAYOUT VISIBILITY===
        if (CommodityUtil.isKoltiTraceSubtype(CommodityUtil.getAppConfigValue(), AppPreferences.getDefaultInstance().getPartnerId()) || CommodityUtil.isCocoaSubtype9(CommodityUtil.getAppConfigValue(), AppPreferences.getDefaultInstance().getPartnerId())) {
            // The price info label and the other-fee row are considered only for these two config
            // and partner subtypes. For all others, both are hidden in the else branch.
            tvLabelTotalPriceInfo.setVisibility(View.VISIBLE);
            // Sums every additional payment, and a missing amount counts as "0". A value that
            // fails to parse is skipped and the sum continues with the rest. For example, "10",
            // null, "5" gives 15, and "10", "x", "5" gives 15 too.
            double otherFeeTotal = 0;
            // The outer catch guards the list access and the iteration. If anything fails there,
            // whatever was summed so far is kept.
            try {
                if (response.getAdditionalPayment() != null) {
                    for (TransactionNewSalesResponse.AdditionalPayment detail : response.getAdditionalPayment()) {
                        try {
                            otherFeeTotal = otherFeeTotal + Double.parseDouble(StringUtils.orDefault(detail.getAdditionalPayment(), "0"));
                        } catch (Exception ignoredEntry) {

                        }
                    }
                }
            } catch (Exception ignored) {

            }
            // Any non-zero sum shows the row, whether it is negative or positive.
            if (otherFeeTotal != 0) {
                layoutOtherFee.setVisibility(View.VISIBLE);
                tvOtherFee.setText(NumberUtil.getDashForValue(otherFeeTotal) + StringUtils.orEmpty(response.getCurrency()) + NumberUtil.formatNumber(otherFeeTotal));
            } else {
                layoutOtherFee.setVisibility(View.GONE);
            }
        } else {
            tvLabelTotalPriceInfo.setVisibility(View.GONE);
            layoutOtherFee.setVisibility(View.GONE);
        }
        // A missing charge counts as "0" and hides the row, while "1500" shows it. This parse has
        // no catch, so the value must be numeric or missing.
        if (Double.parseDouble(StringUtils.orDefault(response.getDisburseServiceCharge(), "0")) != 0) {
            layoutDisburseFee.setVisibility(View.VISIBLE);
        } else {
            layoutDisburseFee.setVisibility(View.GONE);
        }
        // The text is set even when the row is hidden.
        tvDisburseFee.setText(NumberUtil.getDashIfNonZero(response.getDisburseServiceCharge()) + StringUtils.orEmpty(response.getCurrency()) + NumberUtil.formatNumberString(response.getDisburseServiceCharge()));
        // The check compares strings, so empty or exactly "0" hides the row. A value such as
        // "0.00" still shows it.
        if (StringUtils.isEmptyText(response.getRemainingPayment()) || response.getRemainingPayment().equalsIgnoreCase("0")) {
            layoutRemainingPayment.setVisibility(View.GONE);
        } else {
            layoutRemainingPayment.setVisibility(View.VISIBLE);
            tvRemainingPayment.setText(StringUtils.orEmpty(response.getCurrency()) + NumberUtil.formatNumberString(response.getRemainingPayment()));
        }
        // Unlike the other-fee loop, there is no "0" default here. A null or unparsable
        // installment is skipped and the remaining entries are still added. For example, "200",
        // "300" gives 500.
        double debtReductionTotal = 0;
        // As with the other-fee loop, the outer catch keeps the partial total if the list access
        // fails.
        try {
            if (response.getLoanRePayment() != null) {
                for (TransactionNewSalesResponse.LoanRePayment detail : response.getLoanRePayment()) {
                    try {
                        debtReductionTotal = debtReductionTotal + Double.parseDouble(detail.getInstallmentTotalPayment());
                    } catch (Exception ignoredEntry) {

                    }
                }
            }
        } catch (Exception ignored) {

        }
        // The info label follows the debt row, so both appear or hide together.
        if (debtReductionTotal != 0) {
            layoutDebtReduction.setVisibility(View.VISIBLE);
            tvLabelDebtReductionInfo.setVisibility(View.VISIBLE);
            tvDebtReduction.setText(StringUtils.orEmpty(response.getCurrency()) + NumberUtil.formatNumber(debtReductionTotal));
        } else {
            layoutDebtReduction.setVisibility(View.GONE);
            tvLabelDebtReductionInfo.setVisibility(View.GONE);
        }
        // Premium and fair price are added together. If either one fails to parse, the catch
        // leaves the total at 0 and the row hides. For example, "100" and "abc" gives 0, while
        // "100" and null gives 100.
        double premiumFeeTotal = 0;
        try {
            premiumFeeTotal = Double.parseDouble(StringUtils.orDefault(response.getPremiumPrice(), "0")) + Double.parseDouble(StringUtils.orDefault(response.getFairPrice(), "0"));
        } catch (Exception ignored) {

        }
        if (premiumFeeTotal != 0) {
            layoutPremiumFee.setVisibility(View.VISIBLE);
            tvPremiumFee.setText(StringUtils.orEmpty(response.getCurrency()) + NumberUtil.formatNumber(premiumFeeTotal));
        } else {
            layoutPremiumFee.setVisibility(View.GONE);
        }
        //===END HANDLE LAYOUT VISIBILITY===
        //===HANDLE COMMON PROPERTIES===
        tvPaymentMethod.setText(StringUtils.orDefault(response.getPaymentMethod(), "-"));
        // The count shown is the number of purchased items in the list, not the sum of their
        // quantities.
        tvLabelTotalPriceQty.setText(getString(R.string.total_price_count_value_product, String.valueOf(response.getPurchasedItem().size())));
        //===END HANDLE COMMON PROPERTIES===

        // ADAPTER
        rvPayment.setLayoutManager(new LinearLayoutManager(this));
        rvProduct.setLayoutManager(new LinearLayoutManager(this));
        rvDeduction.setLayoutManager(new LinearLayoutManager(this));

        itemAdapter = new SalesDetailItemNewAdapter();
        itemAdapter.setItems(response.getPurchasedItem());
        rvProduct.setAdapter(itemAdapter);

        paymentAdapter = new SalesDetailPaymentNewAdapter();
        // The payment adapter also receives this activity as its context and the currency used for
        // formatting.
        paymentAdapter.setPayments(response.getPaymentDetail(), this, response.getCurrency());
        rvPayment.setAdapter(paymentAdapter);

        deductionAdapter = new SalesDetailPaymentDeductionAdapter();
        deductionAdapter.setCurrency(response.getCurrency());
        deductionAdapter.setDeductions(response.getPaymentDeduction());
        rvDeduction.setAdapter(deductionAdapter);

        // The default deduction block is hidden only when the config value is a kolti trace code.
        if (CommodityUtil.isKoltiTraceCode(CommodityUtil.getAppConfigValue())){
            layoutDefaultDeduction.setVisibility(View.GONE);
        }
        else {
            layoutDefaultDeduction.setVisibility(View.VISIBLE);
        }

        // This uses the possibly forced paymentStatus from above. Under config "3", the link
        // visibility depends only on whether "1" counts as paid.
        if (TransactionFGUtil.isPaid(paymentStatus)){
            layoutSeeInvoice.setVisibility(View.VISIBLE);
        }
        else {
            layoutSeeInvoice.setVisibility(View.GONE);
        }
    }

    /**
     * The reverse of showDetail. The detail is hidden while a reload is in flight.
     */
    private void showLoading() {
        layoutLoading.setVisibility(View.VISIBLE);
        layoutDetail.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow acts like the back button, and the event still goes on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showSalesResult(ApiResource<TransactionNewSalesResponse> resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                showDetail();
                // The field is replaced before binding, so a later refresh or invoice tap uses the
                // fresh response.
                salesResponse = resource.getData();
                bindData(salesResponse);
                break;
            case ERROR:
                // The data shown stays from the last bind, and only a short toast reports the
                // failure.
                showDetail();
                Toast.makeText(this, resource.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                showLoading();
                break;
            case EXCEPTION:
                showDetail();
                // This also dismisses DialogFactory's progress dialog before MessageUtil.showError
                // reports the exception.
                DialogFactory.dismissProgressDialog();
                MessageUtil.showError(this, resource);
                break;
        }
    }


    @OnClick(R.id.layoutSeeInvoice)
    void setInvoice()
    {
        // The invoice opens with the current salesResponse, which is either the latest successful
        // load or the intent's copy.
        startActivity(TransactionNewInvoiceActivity.newIntent(this, salesResponse));
    }
}
