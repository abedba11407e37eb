/*
 * Feeds expense transactions into a RecyclerView, where each non-null entry becomes a row showing
 * seller, code, payment status, total and date, and a null entry stands for a loading row with a
 * spinner. getItemViewType picks the row kind from the entry, onCreateViewHolder inflates the
 * matching layout, and onBind fills item rows and routes taps to the registered click listener.
 * The list is held by reference from setItems, so addItems changes the caller's own list and the
 * caller must notify the adapter afterwards.
 */
package com.quatalia.farmerapps.ui.transactionnew.expense.transaction;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.listener.ItemClickListener;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.transactionnew.response.TransactionNewExpenseResponse;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.PaymentUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.List;

public class TransactionNewExpenseTransactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until setItems is called; a null entry inside it marks a loading row.
     */
    private List<TransactionNewExpenseResponse> items;

    /**
     * These are compile-time constants, which lets them serve as case labels in
     * onCreateViewHolder's switch.
     */
    private final int itemType = 0;
    private final int loadingType = 1;

    private ItemClickListener<TransactionNewExpenseResponse> onItemClickListener;

    /**
     * Finds the first null entry; indexOf returns -1 when there is none, so the list is left
     * unchanged, and any exception, such as from a list that was never set, is printed rather than
     * thrown.
     */
    public void removeLoadingItem() {
        try {
            int position = items.indexOf(null);
            if (position > 0) {
                items.remove(position);
                notifyItemRemoved(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading rows carry no data, so only item holders are bound.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).onBind(position);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTransactionSeller)
        TextView tvTransactionSeller;

        @BindView(R.id.tvTransactionCode)
        TextView tvTransactionCode;

        @BindView(R.id.tvTransactionDate)
        TextView tvTransactionDate;

        @BindView(R.id.tvTransactionTotal)
        TextView tvTransactionTotal;

        @BindView(R.id.tvTransactionPaymentStatus)
        TextView tvTransactionPaymentStatus;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        public void onBind(int position) {
            final TransactionNewExpenseResponse item = getItem(position);
            tvTransactionSeller.setText(StringUtils.orEmpty(item.getKiosName()));
            tvTransactionCode.setText(StringUtils.orEmpty(item.getTransactionCode()));
            PaymentUtil.bindPaymentStatusChip(tvTransactionPaymentStatus, item.getStatusPayment());
            tvTransactionTotal.setText(CurrencyUtil.formatDefaultCurrencyValue(item.getTotalWithServiceCharge()));
            // Dates arrive as yyyy-MM-dd and are shown as the full month name, two-digit day and
            // four-digit year.
            tvTransactionDate.setText(DateUtil.convertDate("yyyy-MM-dd",
                    "MMMM dd, yyyy", StringUtils.orEmpty(item.getTransactionDate())));

            // Set on every bind because holders are recycled; the lambda captures this bind's
            // item, so a tap reports the transaction the row currently shows.
            itemView.setOnClickListener(view -> {
                onItemClicked(
                        item,
                        view
                );
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case loadingType:
                View loadingView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_loading, parent, false);
                return new TransactionNewExpenseTransactionAdapter.LoadingViewHolder(loadingView);
            case itemType:
            // Any view type other than loadingType falls through to the normal transaction row.
            default:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transactionnew_expense_transaction, parent, false);
                return new TransactionNewExpenseTransactionAdapter.ViewHolder(view);
        }
    }

    private void onItemClicked(TransactionNewExpenseResponse item, View view) {
        // With no listener registered, taps are ignored.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(item);
        }
    }

    /**
     * Appends without notifying, so callers must refresh the view themselves; the list must
     * already have been set.
     */
    public void addItems(List<TransactionNewExpenseResponse> items) {
        this.items.addAll(items);
    }

    public TransactionNewExpenseResponse getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        // Reports zero until setItems supplies a list.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position) == null ? loadingType : itemType;
    }

    public void setItems(List<TransactionNewExpenseResponse> items) {
        this.items = items;
    }

    public void setOnItemClickListener(ItemClickListener<TransactionNewExpenseResponse> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);

            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }
}
