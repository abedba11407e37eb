/*
 * Turns a list of transactions into rows showing a status coloured by DorvoVanStatus, a
 * currency-formatted total and a date. Row taps are passed to an optional listener with the
 * transaction bound to that row. The list is stored by reference, and setTransactions does not
 * notify the RecyclerView; the activity sets the list before attaching the adapter.
 */
package com.quatalia.farmerapps.ui.emoney.dorvovan.transactionhistory.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVanStatus;
import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVanTransaction;
import com.quatalia.farmerapps.util.CurrencyUtil;
import app.common.listener.ItemClickListener;

import java.util.List;

public class HistoryDorvoVanAdapter extends RecyclerView.Adapter<HistoryDorvoVanAdapter.ViewHolder> {
  private List<DorvoVanTransaction> transactions;
  private ItemClickListener<DorvoVanTransaction> itemClickListener;

  @NonNull @Override public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // The row is not attached to its parent here, because RecyclerView attaches it itself.
    return new ViewHolder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_dorvovan_history_used, parent, false));
  }

  @Override public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    DorvoVanTransaction transaction = getTransaction(position);
    // The colour comes from the same status string that is shown as the text.
    holder.tvTransactionStatus.setTextColor(DorvoVanStatus.getColor(holder.tvTransactionStatus.getContext(), transaction.getStatus()));
    holder.tvTransactionStatus.setText(transaction.getStatus());
    // The total is converted to a double before formatting, so this line needs a non-null amount.
    holder.tvTotalAmount.setText(CurrencyUtil.formatDefaultCurrencyValue(transaction.getTotalAmount().doubleValue()));
    holder.tvTransactionDate.setText(transaction.getDate());
    // The click handler is set again on every bind, so a recycled row reports the transaction it
    // currently shows.
    holder.itemView.setOnClickListener(v -> notifyItemClicked(transaction, v));
  }

  private void notifyItemClicked(DorvoVanTransaction transaction, View v) {
    // Taps are ignored when no listener has been set.
    if (itemClickListener != null) {
      itemClickListener.onItemClick(transaction);
    }
  }

  /**
   * The position is not checked here, because RecyclerView only asks for positions below
   * getItemCount.
   */
  public DorvoVanTransaction getTransaction(int position) {
    return transactions.get(position);
  }

  @Override
  public int getItemCount() {
    // A list that was never set counts as empty, so the adapter shows no rows rather than failing.
    return transactions == null ? 0 : transactions.size();
  }

  public void setTransactions(List<DorvoVanTransaction> transactions) {
    this.transactions = transactions;
  }

  public void setItemClickListener(ItemClickListener<DorvoVanTransaction> itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  public class ViewHolder extends RecyclerView.ViewHolder{
     @BindView(R.id.tvTotalAmount)
     TextView tvTotalAmount;
     @BindView(R.id.tvTransactionDate)
     TextView tvTransactionDate;
     @BindView(R.id.tvTransactionStatus)
     TextView tvTransactionStatus;

     public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
