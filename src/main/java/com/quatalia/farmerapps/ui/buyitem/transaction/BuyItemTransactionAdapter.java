/*
 * Keeps one row list in which an order, a null and a shared marker object each map to a view type,
 * so the loading and end rows sit in the same list as the orders and adapter positions match list
 * indexes. setItems replaces all rows and redraws the list; the loading and end rows are each
 * added at most once and announced by position. onCreateViewHolder inflates a plain holder for the
 * two special rows, and onBindViewHolder fills only order rows, formatting date, total and status
 * through the util classes and handing the order to the click listener.
 */
package com.quatalia.farmerapps.ui.buyitem.transaction;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemTransactionResponse;
import com.quatalia.farmerapps.util.BuyItemUtil;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.common.listener.ItemClickListener;

/**
 * The shop orders of the buyer, a page at a time: seller, order code and date, first product,
 * total and the order status chip. A null entry is the loading row at the end of a page, and a
 * marker entry the end-of-list row.
 */
public class BuyItemTransactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type values returned by getItemViewType and tested in onCreateViewHolder.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_LOADING = 1;
    private static final int TYPE_LAST = 2;
    /**
     * Marker compared by identity in getItemViewType and contains; a fresh Object never equals an
     * order, so the end row cannot be taken for data.
     */
    private static final Object LAST_ROW = new Object();

    /**
     * Orders, the null loading row and LAST_ROW share this list, hence the Object element type;
     * ArrayList accepts the null.
     */
    private final List<Object> rows = new ArrayList<>();
    private ItemClickListener<BuyItemTransactionResponse> itemClickListener;

    public void setItems(List<BuyItemTransactionResponse> items) {
        // Clearing also drops any loading or end row, so setItems starts a fresh list of orders
        // only.
        rows.clear();
        rows.addAll(items);
        notifyDataSetChanged();
    }

    public void addItems(List<BuyItemTransactionResponse> items) {
        rows.addAll(items);
    }

    public void setItemClickListener(ItemClickListener<BuyItemTransactionResponse> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void addLoadingRow() {
        // contains(null) keeps at most one loading row; a second call while one is shown does
        // nothing.
        if (!rows.contains(null)) {
            rows.add(null);
            notifyItemInserted(rows.size() - 1);
        }
    }

    public void removeLoadingRow() {
        // indexOf(null) finds the loading row wherever it sits; -1 means there is none, and
        // nothing is removed or notified.
        int position = rows.indexOf(null);
        if (position >= 0) {
            rows.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void addLastDataRow() {
        // contains falls back to Object identity for the marker, which keeps a single end row.
        if (!rows.contains(LAST_ROW)) {
            rows.add(LAST_ROW);
            notifyItemInserted(rows.size() - 1);
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object row = rows.get(position);
        // The null test comes first because the list may hold null and the marker test would not
        // identify it.
        if (row == null) return TYPE_LOADING;
        if (row == LAST_ROW) return TYPE_LAST;
        return TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_LOADING) {
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.row_loading, parent, false)) { };
        }
        if (viewType == TYPE_LAST) {
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.row_last_data, parent, false)) { };
        }
        return new ViewHolder(inflater.inflate(R.layout.item_buy_item_transaction, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only order rows are bound; the loading and end holders are anonymous ViewHolders whose
        // layouts need no data.
        if (!(holder instanceof ViewHolder)) {
            return;
        }
        // The cast holds because a ViewHolder is created only for TYPE_ITEM, which getItemViewType
        // returns only for rows that are neither null nor the marker.
        BuyItemTransactionResponse item = (BuyItemTransactionResponse) rows.get(position);
        ViewHolder h = (ViewHolder) holder;
        h.tvSeller.setText(StringUtils.orDash(item.getSellerOrganizationName()));
        h.tvOrderCode.setText(StringUtils.orDash(item.getOrderCode()));
        // Fixed pattern of day, short month name, year and 24-hour time.
        h.tvOrderDate.setText(DateUtil.formatTimestamp("dd MMM yyyy, HH:mm", item.getOrderDate()));
        h.tvProductName.setText(StringUtils.orEmpty(item.getFirstProductName()));
        Glide.with(h.itemView.getContext()).load(item.getFirstProductImage()).into(h.ivProduct);
        h.tvTotal.setText(CurrencyUtil.formatDefaultCurrencyValue(item.getFinalTotal()));
        // The chip depends on both the order status and the delivery type.
        BuyItemUtil.bindStatusChip(h.tvStatus, item.getOrderStatus(), item.getDeliveryTypeId());
        // The listener is read at click time, so one set after binding still gets clicks; the
        // lambda captures this row's order.
        h.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /**
     * Holds the order row's views, found once per inflated view and reused on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvSeller;
        final TextView tvOrderCode;
        final TextView tvOrderDate;
        final ImageView ivProduct;
        final TextView tvProductName;
        final TextView tvTotal;
        final TextView tvStatus;

        ViewHolder(View itemView) {
            super(itemView);
            tvSeller = itemView.findViewById(R.id.tvOrderSeller);
            tvOrderCode = itemView.findViewById(R.id.tvOrderCode);
            tvOrderDate = itemView.findViewById(R.id.tvOrderDate);
            ivProduct = itemView.findViewById(R.id.ivOrderProduct);
            tvProductName = itemView.findViewById(R.id.tvOrderProductName);
            tvTotal = itemView.findViewById(R.id.tvOrderTotal);
            tvStatus = itemView.findViewById(R.id.tvOrderStatus);
        }
    }
}
