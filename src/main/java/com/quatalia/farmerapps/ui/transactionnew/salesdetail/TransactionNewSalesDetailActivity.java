/*
 * Shows the details of one sales transaction, handed over as JSON text in the "data" extra that
 * createIntent writes and onCreate reads back with Gson. onCreate binds the views, then sets up
 * the toolbar, decodes the transaction and hands it to populateSales. populateSales fills the
 * status chip and fee labels, lists the products in the recycler view, and adds one inflated row
 * per payment to the payment container. The decoded transaction is kept in a field so the invoice
 * button can pass the same object on to InvoiceActivity.
 */
package com.quatalia.farmerapps.ui.transactionnew.salesdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.transactionnew.TransactionNewSales;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.PaymentUtil;

public class TransactionNewSalesDetailActivity extends BaseActivity {

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.tvTransactionPaymentStatus)
  TextView tvTransactionPaymentStatus;

  @BindView(R.id.tvTransactionSeller)
  TextView tvTransactionSeller;

  @BindView(R.id.tvTransactionInvoiceNumber)
  TextView tvTransactionInvoiceNumber;

  @BindView(R.id.tvTransactionTime)
  TextView tvTransactionTime;

  @BindView(R.id.tvTransactionTransportFee)
  TextView tvTransactionTransportFee;

  @BindView(R.id.tvTransactionTaxFee)
  TextView tvTransactionTaxFee;

  @BindView(R.id.tvTransactionServiceFee)
  TextView tvTransactionServiceFee;

  @BindView(R.id.tvTransactionTotal)
  TextView tvTransactionTotal;

  @BindView(R.id.tvTransactionDisburseFee)
  TextView tvTransactionDisburseFee;

  @BindView(R.id.rvPurchase)
  RecyclerView rvPurchase;

  @BindView(R.id.tvDiscount)
  TextView tvDiscount;

  @BindView(R.id.tvTransactionTotalItem)
  TextView tvTransactionTotalItem;

  @BindView(R.id.paymentMethod)
  LinearLayout paymentMethod;

  /**
   * Serializes the whole transaction to JSON under the key "data", so that key must match the one
   * onCreate reads.
   */
  public static Intent createIntent(Context context, TransactionNewSales sales) {
    Intent intent = new Intent(context, TransactionNewSalesDetailActivity.class);
    intent.putExtra("data", new Gson().toJson(sales));
    return intent;
  }

  SalesDetailItemAdapter itemAdapter;
  /**
   * Set once in onCreate and read again when the invoice button is tapped.
   */
  TransactionNewSales sales;

  private void populateSales(TransactionNewSales sales) {

    // When the app config value equals "3", ignoring case, the chip shows "Paid" whatever payment
    // status the transaction carries; otherwise it shows the transaction's own status.
    if (CommodityUtil.getAppConfigValue().equalsIgnoreCase("3"))
      PaymentUtil.bindPaymentStatusChip(tvTransactionPaymentStatus, "Paid");
    else
      PaymentUtil.bindPaymentStatusChip(tvTransactionPaymentStatus, sales.getPaymentStatus());

    tvTransactionSeller.setText(sales.getCollector());
    tvTransactionInvoiceNumber.setText(sales.getInvoiceNumber());
    tvTransactionTime.setText(DateUtil.formatTimestamp("dd MMMM yyyy, HH:mm:ss", sales.getTransactionTime()));
    // Each amount is the currency string joined directly to the value's string form with no
    // separator or number formatting, so a currency of "Rp" and a fee of 5000 shows as "Rp5000".
    tvTransactionTransportFee.setText(sales.getCurrency() + sales.getTotalTransportFee());
    tvTransactionTaxFee.setText(sales.getCurrency() + sales.getTaxFee());
    tvTransactionServiceFee.setText(sales.getCurrency() + sales.getTotalServiceCharge());
    tvTransactionTotal.setText(sales.getCurrency() + sales.getTotalAmount());
    tvDiscount.setText(sales.getCurrency() + sales.getDiscount());
    tvTransactionTotalItem.setText(sales.getCurrency() + sales.getPaymentNoTax());
    tvTransactionDisburseFee.setText(sales.getCurrency() + sales.getDisburseServiceCharge());

    // A new layout manager and adapter are made on each call; onCreate calls this method once.
    rvPurchase.setLayoutManager(new LinearLayoutManager(this));
    itemAdapter = new SalesDetailItemAdapter();
    itemAdapter.setItems(sales.getmProduct());
    rvPurchase.setAdapter(itemAdapter);


    // One row is inflated and appended per payment, in list order, so the container ends up with
    // as many rows as the list has entries.
    for (TransactionNewSales.SalesPayment payment : sales.getmPayment()) {
      // With a null parent, the row's root layout parameters from XML are not applied; the row
      // gets default parameters when it is added.
      View view = LayoutInflater.from(this).inflate(R.layout.item_payment_method, null);
      ImageView logo = view.findViewById(R.id.logo);
      TextView type = view.findViewById(R.id.text);
      // Matching is a case-sensitive substring test, checked in order. Cash or Tunai wins over the
      // other keywords. Text with none of the known keywords gets the no-payment icon and label
      // instead of its own text, and so does a payment with no text.
      String label = payment.getText() == null ? "" : payment.getText();
      if (label.contains("Cash") || label.contains("Tunai")) {
        logo.setBackground(getResources().getDrawable(R.drawable.ic_via_cash));
        type.setText(getResources().getString(R.string.tv_cash));
      } else {
        if (label.contains("Kolti")) {
          logo.setBackground(getResources().getDrawable(R.drawable.ic_alredex));
          type.setText(payment.getText());
        } else if (label.contains("ATM")) {
          logo.setBackground(getResources().getDrawable(R.drawable.ic_atm_bersama));
          type.setText(payment.getText());
        } else if (label.contains("BRIVA")) {
          logo.setBackground(getResources().getDrawable(R.drawable.ic_briva));
          type.setText(payment.getText());
        } else {
          logo.setBackground(getResources().getDrawable(R.drawable.ic_x_failed));
          type.setText(getResources().getString(R.string.payment_detail_no_payment));
        }
      }
      TextView amount = view.findViewById(R.id.amount);
      amount.setText(sales.getCurrency() + payment.getAmount());
      amount.setGravity(Gravity.RIGHT);
      // These weighted match-parent parameters are set on the container, not on the row, and are
      // the same on each pass; with no payments the container keeps its XML parameters.
      LinearLayout.LayoutParams lprams = new LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT, 1);
      paymentMethod.setLayoutParams(lprams);
      paymentMethod.addView(view);
    }
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_transaction_salesdetail);
    ButterKnife.bind(this);

    getActivityComponent().injectTransactionNewSalesDetailActivity(this);

    setSupportActionBar(toolbar);

    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
      getSupportActionBar().setDisplayShowTitleEnabled(true);
    }
    setTitle(getResources().getString(R.string.transaction_detail));
    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

    // Reads the same "data" key that createIntent writes and turns the JSON back into a
    // transaction object before the views are filled.
    sales = new Gson().fromJson(getIntent().getStringExtra("data"), TransactionNewSales.class);

    populateSales(sales);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The toolbar's up arrow acts like the back button, and the event still goes on to the
      // superclass.
      case android.R.id.home:
        onBackPressed();
        break;
      default:
        break;
    }
    return super.onOptionsItemSelected(item);
  }

  @OnClick(R.id.btnInvoice)
  void setInvoice() {
    // Opens the invoice screen with the same transaction that was decoded in onCreate.
    startActivity(InvoiceActivity.createIntent(this, sales));
  }
}
