/*
 * Holds its own list of sales. setItems replaces the whole list and then redraws every row with
 * notifyDataSetChanged. ListTransactionActivity feeds it the filtered sales. Each row shows the
 * transaction code, the raw DateCreated text, the total parsed from its price string as rupiah,
 * and the payment status. Tapping a row passes that row's sale to the OnSalesClickListener given
 * at construction.
 */
package com.quatalia.farmerapps.ui.emoney.list_transaction_fr;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.Sale;
import com.quatalia.farmerapps.ui.emoney.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the sales list: transaction code, date, total in rupiah and payment status; a tap
 * hands the sale to the listener.
 */
class ListTransactionAdapter extends RecyclerView.Adapter<ListTransactionAdapter.ViewHolder> {

    /**
     * Receives the tapped sale. ListTransactionActivity's implementation opens the detail screen.
     */
    interface OnSalesClickListener {
        void onSalesClick(Sale.Data.Sales sales);
    }

    private final LayoutInflater inflater;
    private final OnSalesClickListener listener;
    /**
     * The adapter's own list. setItems copies the given entries into it, so later changes to the
     * caller's list only show after setItems is called again.
     */
    private final List<Sale.Data.Sales> items = new ArrayList<>();

    ListTransactionAdapter(Context context, OnSalesClickListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    void setItems(List<Sale.Data.Sales> sales) {
        items.clear();
        // sales must not be null, since addAll would throw.
        items.addAll(sales);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_list_transaction_fr, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Sale.Data.Sales sales = items.get(position);
        holder.code.setText(sales.getTransactionCode());
        holder.date.setText(sales.getDateCreated());
        // The total arrives as a string and is parsed before it is formatted as rupiah.
        holder.total.setText("Rp " + Utils.formatCurrency(Utils.parseAmount(sales.getPriceTotal())));
        holder.status.setText(sales.getStatusPayment());
        // The listener is set on every bind, so a recycled row reports the sale it now holds, not
        // the one it showed before.
        holder.itemView.setOnClickListener(v -> listener.onSalesClick(sales));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView code;
        final TextView date;
        final TextView total;
        final TextView status;

        ViewHolder(View view) {
            super(view);
            code = view.findViewById(R.id.tvTransactionCode);
            date = view.findViewById(R.id.tvTransactionDate);
            total = view.findViewById(R.id.tvTransactionTotal);
            status = view.findViewById(R.id.tvTransactionStatus);
        }
    }
}
