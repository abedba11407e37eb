/*
 * Binds each sales transaction to one row of a RecyclerView list, showing the buyer, the payment
 * status chip, a commodity label, the total, the date and a count of extra products. The fragment
 * hands in a list with setTransactions, can append later pages with addTransactions, and registers
 * a click listener that receives the tapped item. Rows read the list by position through
 * getTransaction, so the list and the stored Context must be set before any row is bound.
 */
package com.quatalia.farmerapps.ui.transactionnew.sales.transaction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.transactionnew.TransactionNewSales;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.PaymentUtil;

import app.common.listener.ItemClickListener;

import java.util.List;

public class TransactionNewSalesTransactionAdapter extends RecyclerView.Adapter<TransactionNewSalesTransactionAdapter.ViewHolder> {

  /**
   * Held by reference, not copied: addTransactions appends into this same list instance, and it
   * stays null until setTransactions is called.
   */
  private List<TransactionNewSales> transactions;
  private ItemClickListener<TransactionNewSales> itemClickListener;
  /**
   * Only used in onBindViewHolder to read the other-product label string, so it must be set before
   * any row is bound.
   */
  private Context context;

  public void setTransactions(List<TransactionNewSales> transactions, Context context) {
    this.transactions = transactions;
    this.context = context;
  }

  /**
   * Needs an earlier setTransactions call, otherwise the list is null and addAll throws; the
   * caller must notify the adapter afterwards.
   */
  public void addTransactions(List<TransactionNewSales> transactions, Context context) {
    this.transactions.addAll(transactions);
    this.context = context;
  }

  /**
   * Clicks are dropped silently until a listener is registered.
   */
  private void onItemClicked(TransactionNewSales transaction, View view) {
    if (itemClickListener != null) {
      itemClickListener.onItemClick(transaction);
    }
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_transactionnew_sales_transaction_2, parent, false));
  }

  @Override public void onBindViewHolder(ViewHolder holder, final int position) {
    final TransactionNewSales item = getTransaction(position);

    holder.tvJual.setText(R.string.tv_sell_to);
    holder.tvTransactionSeller.setText(item.getCollector());

    // When the app config value equals "3", ignoring case, every row shows the "Paid" chip
    // whatever the item's own payment status is.
    if(CommodityUtil.getAppConfigValue().equalsIgnoreCase("3")){
      PaymentUtil.bindPaymentStatusChip(holder.tvTransactionPaymentStatus, "Paid");
    }else{
      PaymentUtil.bindPaymentStatusChip(holder.tvTransactionPaymentStatus, item.getPaymentStatus());
    }

    // The three commodity parts are joined by single spaces; a null part is printed as the text
    // "null".
    String tipe = item.getCommodityName()
        + " "
        + item.getCommoditySpecies()
        + " "
        + item.getCommodityType();

    holder.tvTransactionType.setText(tipe);
    holder.tvTransactionTotal.setText(item.getTotalAmount());
    // Reformats the stored date string from the numeric yyyy-MM-dd pattern into a spelled-out
    // month form.
    holder.tvTransactionTime.setText(
        DateUtil.convertDate("yyyy-MM-dd", "MMMM dd, yyyy",
            item.getTransactionTime()));

    // Counts the products beyond the first, e.g. three products give "+2" followed by the
    // other-product label, while zero or one product hides the label.
    int sisa = item.getmProduct().size() - 1;
    if (item.getmProduct().size() < 2) {
      holder.tvTransactionOtherProduct.setVisibility(View.GONE);
    } else {
      holder.tvTransactionOtherProduct.setVisibility(View.VISIBLE);
      holder.tvTransactionOtherProduct.setText(
          "+" + sisa + context.getResources().getString(R.string.adapter_other_product));
    }

    holder.itemView.setOnClickListener(v -> {
      this.onItemClicked(item, v);
    });
  }

  public TransactionNewSales getTransaction(int index) {
    return transactions.get(index);
  }

  @Override public int getItemCount() {
    // Before setTransactions has been called the list is empty.
    return transactions == null ? 0 : transactions.size();
  }

  public void setOnItemClickListener(ItemClickListener<TransactionNewSales> listener) {
    this.itemClickListener = listener;
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ivTransactionImage) ImageView ivTransactionImage;
    @BindView(R.id.tvTransactionSeller) TextView tvTransactionSeller;
    @BindView(R.id.tvTransactionTime) TextView tvTransactionTime;
    @BindView(R.id.tvTransactionType) TextView tvTransactionType;
    @BindView(R.id.tvTransactionTotal) TextView tvTransactionTotal;
    @BindView(R.id.tvTransactionPaymentStatus) TextView tvTransactionPaymentStatus;
    @BindView(R.id.tvTransactionOtherProduct) TextView tvTransactionOtherProduct;
    @BindView(R.id.tvJual) TextView tvJual;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
