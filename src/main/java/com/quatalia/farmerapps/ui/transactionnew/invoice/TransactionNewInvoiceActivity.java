/*
 * Shows a read-only receipt for one sales transaction and lets the user share it as an image. A
 * caller starts it with the intent from newIntent, which stores the response as JSON under the
 * "data" extra. onCreate binds the views, injects dependencies, sets up the toolbar, reads that
 * extra back and passes it to bindInvoiceData. bindInvoiceData fills each text field, shows or
 * hides the optional fee rows depending on whether their amounts are non-zero, and attaches three
 * list adapters for products, payments and deductions. Which rows appear also depends on the app
 * config value and partner id read through CommodityUtil.
 */
package com.quatalia.farmerapps.ui.transactionnew.invoice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.transactionnew.response.TransactionNewSalesResponse;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.NumberUtil;
import com.quatalia.farmerapps.util.PaymentUtil;
import com.quatalia.farmerapps.util.ShareUtil;
import com.quatalia.farmerapps.util.StringUtils;

import app.local.AppPreferences;

/**
 * Holds the transaction read from the launch intent and the receipt views that ButterKnife binds
 * from the activity layout.
 */
public class TransactionNewInvoiceActivity extends BaseActivity {

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.layoutContainer)
  View layoutContainer;
  /**
   * Set once in onCreate from the intent extra and not bound by ButterKnife, unlike the fields
   * around it.
   */
  TransactionNewSalesResponse salesResponse;

  @BindView(R.id.tvTransactionNumber)
  TextView tvTransactionNumber;
  @BindView(R.id.tvTransactionPaymentStatus)
  TextView tvTransactionPaymentStatus;
  @BindView(R.id.tvTransactionDate)
  TextView tvTransactionDate;
  @BindView(R.id.tvLabelTotalPriceQty)
  TextView tvLabelTotalPriceQty;
  @BindView(R.id.tvTotalPrice)
  TextView tvTotalPrice;
  @BindView(R.id.tvDiscount)
  TextView tvDiscount;
  @BindView(R.id.layoutOtherFee)
  View layoutOtherFee;
  @BindView(R.id.tvOtherFee)
  TextView tvOtherFee;
  @BindView(R.id.tvTransportFee)
  TextView tvTransportFee;
  @BindView(R.id.tvTax)
  TextView tvTax;
  @BindView(R.id.tvSubtotal)
  TextView tvSubtotal;
  @BindView(R.id.layoutDisburseFee)
  View layoutDisburseFee;
  @BindView(R.id.tvDisburseFee)
  TextView tvDisburseFee;
  @BindView(R.id.layoutDefaultDeduction)
  View layoutDefaultDeduction;
  @BindView(R.id.tvServiceFee)
  TextView tvServiceFee;
  @BindView(R.id.layoutPremiumFee)
  View layoutPremiumFee;
  @BindView(R.id.tvPremiumFee)
  TextView tvPremiumFee;
  @BindView(R.id.layoutDebtReduction)
  View layoutDebtReduction;
  @BindView(R.id.tvDebtReduction)
  TextView tvDebtReduction;
  @BindView(R.id.tvTotalPayment)
  TextView tvTotalPayment;
  @BindView(R.id.tvNetIncome)
  TextView tvNetIncome;

  @BindView(R.id.tvLabelTotalPriceInfo)
  View tvLabelTotalPriceInfo;

  @BindView(R.id.rvPayment)
  RecyclerView rvPayment;
  @BindView(R.id.rvProduct)
  RecyclerView rvProduct;
  @BindView(R.id.rvDeduction)
  RecyclerView rvDeduction;

  /**
   * Created anew on every bindInvoiceData call, which replaces the adapters already attached to
   * the three lists.
   */
  TransactionNewInvoiceProductAdapter productAdapter;
  TransactionNewInvoicePaymentAdapter paymentAdapter;
  TransactionNewInvoicePaymentDeductionAdapter deductionAdapter;

  /**
   * The response goes into the intent as a JSON string, so the model needs no Parcelable support.
   * The "data" key must match the one onCreate reads.
   */
  public static Intent newIntent(Context context, TransactionNewSalesResponse response) {
    Intent intent = new Intent(context, TransactionNewInvoiceActivity.class);
    intent.putExtra("data", new Gson().toJson(response));
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_transaction_new_invoice);
    // Must run after setContentView, because it looks up the ids in the inflated layout. Until it
    // runs, every @BindView field is null.
    ButterKnife.bind(this);
    getActivityComponent().injectTransactionNewInvoiceActivity(this);

    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
      getSupportActionBar().setDisplayShowTitleEnabled(true);
    }
    setTitle(getString(R.string.receipt_details));
    // This call is outside the null check above, so it relies on setSupportActionBar(toolbar)
    // having installed an action bar.
    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

    // The extra must be present, as newIntent sets it. Gson returns null for a null string, and
    // bindInvoiceData reads the response without a null check.
    salesResponse = new Gson().fromJson(getIntent().getStringExtra("data"), TransactionNewSalesResponse.class);

    bindInvoiceData(salesResponse);
  }

  @Override
  @SuppressLint("RestrictedApi")
  public boolean onCreateOptionsMenu(Menu menu) {

    // MenuBuilder is restricted AppCompat API, hence the SuppressLint. The call makes item icons
    // show next to their text in the overflow menu.
    if (menu instanceof MenuBuilder) {
      ((MenuBuilder) menu).setOptionalIconsVisible(true);
    }
    getMenuInflater().inflate(R.menu.menu_download_invoice, menu);

    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    // Both handled cases break rather than return, so the result always comes from the base class.
    switch (item.getItemId()) {
      case android.R.id.home:
        this.onBackPressed();
        break;

      case R.id.ic_download_invoice:
        shareInvoice();
        break;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Hands the whole receipt container to ShareUtil. Any exception is printed and swallowed, so a
   * failed share leaves the screen as it was.
   */
  private void shareInvoice() {
    try {
      ShareUtil.shareView(this, layoutContainer);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  @SuppressLint("SetTextI18n")
  private void bindInvoiceData(TransactionNewSalesResponse response) {
    String paymentStatus = "";
    // When the config value is "3", the status is always shown as "Paid", whatever status the
    // response carries.
    if (CommodityUtil.getAppConfigValue().equalsIgnoreCase("3")) {
      paymentStatus = "Paid";
    } else {
      paymentStatus = response.getPaymentStatus();
    }
    tvTransactionPaymentStatus.setText(PaymentUtil.getPaymentStatusText(this,
            paymentStatus));

    // The info label and the other-fee row exist only for cocoa subtypes 8 and 9. Every other
    // configuration hides both.
    if (
            CommodityUtil.isCocoaSubtype8(CommodityUtil.getAppConfigValue(), AppPreferences.getDefaultInstance().getPartnerId()) ||
                    CommodityUtil.isCocoaSubtype9(CommodityUtil.getAppConfigValue(), AppPreferences.getDefaultInstance().getPartnerId())
    ) {
      double dOtherFee = 0.0;

      tvLabelTotalPriceInfo.setVisibility(View.VISIBLE);

      // additional fee
      try {
        // A null list leaves the sum at 0.0, which hides the other-fee row below.
        if (response.getAdditionalPayment() != null) {

          for (TransactionNewSalesResponse.AdditionalPayment additionalPayment : response.getAdditionalPayment()) {
            // An unparsable amount is skipped and the sum continues with the rest. For example,
            // "1500", "abc", "200" gives 1700.0.
            try {
              dOtherFee += Double.parseDouble(StringUtils.orDefault(additionalPayment.getAdditionalPayment(), "0"));
            } catch (Exception ignored) {
            }
          }
        } else {
          dOtherFee = 0.0;
        }
      } catch (Exception ignored) {
      }

      // The row shows only for a non-zero sum. For example, 1700.0 is shown as the getDashForValue
      // prefix, then the currency, then the formatted number.
      if (dOtherFee != 0.0) {
        layoutOtherFee.setVisibility(View.VISIBLE);
        tvOtherFee.setText(
                NumberUtil.getDashForValue(dOtherFee)
                        +
                        StringUtils.orEmpty(response.getCurrency())
                        +
                        NumberUtil.formatNumber(dOtherFee)
        );
      } else {
        layoutOtherFee.setVisibility(View.GONE);
      }
    } else {
      tvLabelTotalPriceInfo.setVisibility(View.GONE);
      layoutOtherFee.setVisibility(View.GONE);
    }

    // For each amount below, StringUtils.orEmpty turns a null currency into an empty prefix, so
    // only the number is shown.
    tvTransactionNumber.setText(response.getTransactionNumber());
    tvTransactionDate.setText(DateUtil.formatTimestamp("dd MMMM yyyy, HH:mm:ss",
            response.getTransactionDate()));

    tvTransportFee.setText(StringUtils.orEmpty(response.getCurrency()) +
            NumberUtil.formatNumberString(response.getTotalTransportFee()));
    // Tax and discount get the getDashIfNonZero prefix before the currency, which marks them apart
    // from the plain amounts around them.
    tvTax.setText(NumberUtil.getDashIfNonZero(response.getTax()) +
            StringUtils.orEmpty(response.getCurrency()) +
            NumberUtil.formatNumberString(response.getTax()));
    tvServiceFee.setText(StringUtils.orEmpty(response.getCurrency()) +
            NumberUtil.formatNumberString(response.getTotalServiceCharge()));
    tvTotalPayment.setText(StringUtils.orEmpty(response.getCurrency()) +
            NumberUtil.formatNumberString(response.getTotalAmount()));
    tvNetIncome.setText(StringUtils.orEmpty(response.getCurrency()) +
            NumberUtil.formatNumber((response.getNetIncome())));
    tvSubtotal.setText(StringUtils.orEmpty(response.getCurrency()) +
            NumberUtil.formatNumber(response.getSubTotal()));
    tvTotalPrice.setText(StringUtils.orEmpty(response.getCurrency()) +
            NumberUtil.formatNumberString(response.getTotalPrice()));
    tvDiscount.setText(NumberUtil.getDashIfNonZero(response.getDiscount()) +
            StringUtils.orEmpty(response.getCurrency()) +
            NumberUtil.formatNumberString(response.getDiscount()));

    // visible disburse fee
    if (Double.parseDouble(StringUtils.orDefault(response.getDisburseServiceCharge(), "0")) != 0.0) {
      // Reached when the disburse charge parses to a non-zero number, with null read as "0".
      layoutDisburseFee.setVisibility(View.VISIBLE);
    } else {
      layoutDisburseFee.setVisibility(View.GONE);
    }

    // The text is set even when the row above is hidden, so the view always holds the current
    // value.
    tvDisburseFee.setText(NumberUtil.getDashIfNonZero(response.getDisburseServiceCharge()) +
            StringUtils.orEmpty(response.getCurrency()) +
            NumberUtil.formatNumberString(response.getDisburseServiceCharge()));

    // Installments are parsed with no fallback. A null or non-numeric one is skipped, and the loop
    // continues with the rest. For example, "300", null, "50" gives 350.0.
    double debtTotal = 0.0;
    try {
      if (response.getLoanRePayment() != null) {
        for (TransactionNewSalesResponse.LoanRePayment installment : response.getLoanRePayment()) {
          try {
            debtTotal += Double.parseDouble(installment.getInstallmentTotalPayment());
          } catch (Exception ignored) {
          }
        }
      } else {
        debtTotal = 0.0;
      }
    } catch (Exception ignored) {
    }

    // The debt row shows only when the installments sum to a non-zero value. Its text below is set
    // in either case.
    if (debtTotal != 0.0) {
      layoutDebtReduction.setVisibility(View.VISIBLE);
    } else {
      layoutDebtReduction.setVisibility(View.GONE);
    }
    tvDebtReduction.setText(StringUtils.orEmpty(response.getCurrency()) + NumberUtil.formatNumber(debtTotal));

    // set premium fee
    double premiumTotal = 0.0;
    try {
      // Adds the premium price and the fair price, with null read as "0". For example, "120" and
      // "30" give 150.0. If either one fails to parse, the assignment never happens, premiumTotal
      // stays 0.0 and the premium row is hidden.
      premiumTotal = Double.parseDouble(StringUtils.orDefault(response.getPremiumPrice(), "0")) +
              Double.parseDouble(StringUtils.orDefault(response.getFairPrice(), "0"));
    } catch (Exception ignored) {
    }

    if (premiumTotal != 0.0) {
      layoutPremiumFee.setVisibility(View.VISIBLE);
      tvPremiumFee.setText(StringUtils.orEmpty(response.getCurrency()) + NumberUtil.formatNumber(premiumTotal));
    } else {
      layoutPremiumFee.setVisibility(View.GONE);
    }

    // Total Price Label
    tvLabelTotalPriceQty.setText(getString(R.string.total_price_count_value_product,
            String.valueOf(response.getPurchasedItem().size())));

    // Each list gets its own vertical LinearLayoutManager. An instance can't be shared, because a
    // layout manager belongs to one RecyclerView.
    rvPayment.setLayoutManager(new LinearLayoutManager(this));
    rvProduct.setLayoutManager(new LinearLayoutManager(this));
    rvDeduction.setLayoutManager(new LinearLayoutManager(this));

    // product adapter
    productAdapter = new TransactionNewInvoiceProductAdapter();
    // The same purchased-item list also gives the count in the total-price label above, where
    // size() is called on it, so it must not be null.
    productAdapter.setItems(response.getPurchasedItem());
    rvProduct.setAdapter(productAdapter);

    // payment adapter
    paymentAdapter = new TransactionNewInvoicePaymentAdapter();
    //sales
    paymentAdapter.setData(response.getPaymentDetail(), this, response.getCurrency());
    // The payment adapter receives the activity as its context and the currency so it can format
    // each row itself.
    rvPayment.setAdapter(paymentAdapter);

    // deduction adapter
    deductionAdapter = new TransactionNewInvoicePaymentDeductionAdapter();
    //sales
    deductionAdapter.setData(response.getPaymentDeduction(),
            this, response.getCurrency());
    // Deductions follow the same pattern as payments, with their own adapter and the same
    // currency.
    rvDeduction.setAdapter(deductionAdapter);

    // Under the Kolti trace-code configuration the default deduction row is hidden. Every other
    // configuration shows it.
    if (CommodityUtil.isKoltiTraceCode(CommodityUtil.getAppConfigValue())) {
      layoutDefaultDeduction.setVisibility(View.GONE);
    } else {
      layoutDefaultDeduction.setVisibility(View.VISIBLE);
    }
  }
}
