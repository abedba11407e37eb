/*
 * Shows a list of DorvoVan entries as rows and passes a tapped row's item to an optional listener.
 * onCreateViewHolder inflates a row, and its ViewHolder binds the views through ButterKnife.
 * onBindViewHolder writes the formatted amount and attaches a click handler for that position's
 * item. The item list and the listener both come from outside through the setters, and nothing
 * here notifies the RecyclerView when they change.
 */
package com.quatalia.farmerapps.ui.emoney.dorvovan.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVan;
import com.quatalia.farmerapps.util.CurrencyUtil;

import java.util.List;

import app.common.listener.ItemClickListener;

/**
 * Lists DorvoVan amounts. setItems keeps the caller's list by reference and does not copy it.
 */
public class ListDorvoVanAdapter extends RecyclerView.Adapter<ListDorvoVanAdapter.ViewHolder> {

    private List<DorvoVan> items;

    private ItemClickListener<DorvoVan> itemClickListener;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DorvoVan item = getItem(position);
        // Only the amount is filled in, so the name, date, header and expired views keep whatever
        // the layout or an earlier bind left in them.
        holder.tvDorvoVanAmount.setText(CurrencyUtil.formatDefaultCurrencyAmount(item.getAmount()));
        // The lambda captures this bind's item, so a recycled row reports the item it was last
        // bound to.
        holder.itemView.setOnClickListener(v -> onItemClicked(item, v));
    }

    private void onItemClicked(DorvoVan item, View v) {
        // With no listener set, taps are ignored.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(item);
        }
    }

    public DorvoVan getItem(int position) {
        // This works only after setItems has supplied a list, because items.get on a null list
        // throws.
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView never calls onBindViewHolder or
        // getItem before setItems.
        return items == null ? 0 : items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView attach the row itself while the
        // parent's layout params still apply.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pick_dorvovan_green, parent, false));
    }

    public void setItems(List<DorvoVan> items) {
        // No notify call is made here, so a caller that swaps the list on a visible RecyclerView
        // must notify the adapter itself.
        this.items = items;
    }

    public void setItemClickListener(ItemClickListener<DorvoVan> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvDorvoVanName)
        TextView tvDorvoVanName;

        @BindView(R.id.tvDorvoVanAmount)
        TextView tvDorvoVanAmount;

        @BindView(R.id.tvDorvoVanExpiredDate)
        TextView tvDorvoVanExpiredDate;

        @BindView(R.id.layHeader)
        View layHeader;

        @BindView(R.id.layExpired)
        View layExpired;

        @BindView(R.id.tvDorvoVanExpiredUntil)
        TextView tvDorvoVanExpiredUntil;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
