/*
 * Shows transactions as a single-choice list of rows, each with an HTML label and a radio button.
 * The current choice is kept in selectedTransaction. Tapping a row or its radio button sets the
 * choice, rebinds every row so only one stays checked, and reports the choice to the listener.
 * Rows are matched to the choice by stock id, so a choice read back from JSON still checks the
 * equal row.
 */
package com.quatalia.farmerapps.ui.myfarm.dallemex.transaction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexTransaction;
import com.quatalia.farmerapps.util.HtmlUtil;

import java.util.List;

import app.common.listener.ItemClickListener;

public class DalleMexTransactionAdapter extends RecyclerView.Adapter<DalleMexTransactionAdapter.ViewHolder> {
    private List<DalleMexTransaction> transactions;
    /**
     * Compared with rows by stock id, not by object identity.
     */
    private DalleMexTransaction selectedTransaction;
    private ItemClickListener<DalleMexTransaction> selectionListener;

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvCategoryName)
        TextView tvCategoryName;
        @BindView(R.id.rbChecked)
        RadioButton rbChecked;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * notifyDataSetChanged rebinds all rows, so the previously checked row is unchecked as well.
     */
    private void selectTransaction(DalleMexTransaction transaction, View view) {
        selectedTransaction = transaction;
        notifyDataSetChanged();

        if (selectionListener != null) {
            selectionListener.onItemClick(transaction);
        }
    }

    /**
     * Does the same as a row tap, so the radio button and the row body behave alike.
     */
    private void onCheckClicked(DalleMexTransaction transaction, View view) {
        selectedTransaction = transaction;
        notifyDataSetChanged();

        if (selectionListener != null)
            selectionListener.onItemClick(transaction);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DalleMexTransaction transaction = getItem(position);
        Context context = holder.itemView.getContext();

        if (selectedTransaction == null) {
            holder.rbChecked.setChecked(false);
        } else {
            // Ignores case, so stock ids "ab12" and "AB12" count as the same row and its radio
            // button is checked.
            holder.rbChecked.setChecked(transaction.getStockId().equalsIgnoreCase(selectedTransaction.getStockId()));
        }

        // The label text from getFullText is rendered as HTML.
        holder.tvCategoryName.setText(HtmlUtil.toSpanned(transaction.getFullText(context)));

        // Listeners are set again on every bind because holders are reused; each one captures the
        // transaction of the row currently bound.
        holder.itemView.setOnClickListener(v -> {
            DalleMexTransactionAdapter.this.selectTransaction(transaction, v);
        });

        holder.rbChecked.setOnClickListener(v -> {
            DalleMexTransactionAdapter.this.onCheckClicked(transaction, v);
        });
    }

    public DalleMexTransaction getItem(int position) {
        return transactions.get(position);
    }

    public DalleMexTransaction getSelectedTransaction() {
        return selectedTransaction;
    }

    @Override
    public int getItemCount() {
        // Shows no rows while the list is unset or null, so getItem is only reached with a list
        // present.
        return transactions == null ? 0 : transactions.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_bottom_sheet_filter_seed_distribution_category,
                        parent, false));
    }

    public void setTransactions(List<DalleMexTransaction> transactions) {
        this.transactions = transactions;
    }

    public void setSelectionListener(ItemClickListener<DalleMexTransaction> selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setSelectedTransaction(DalleMexTransaction selectedTransaction) {
        this.selectedTransaction = selectedTransaction;
    }
}
