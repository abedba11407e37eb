/*
 * Shows the farmer's lands as a list of cards. The caller supplies a list with setItems and must
 * call a notify method itself, because setItems does not. Each bind fills four texts from the item
 * and sets a click handler that gives that row's item to the listener.
 */
package com.quatalia.farmerapps.ui.profilenew.landdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.profilenew.RaldaDexDetail;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.common.listener.ItemClickListener;

/**
 * The farmer's lands as cards (RaldaDexDetailFragment, MyFarmListActivity): land number,
 * commodity, size and ownership; a tap hands the land to the listener. The caller sets the items
 * and notifies the adapter.
 */
public class RaldaDexDetailAdapter extends RecyclerView.Adapter<RaldaDexDetailAdapter.ViewHolder> {

    private List<RaldaDexDetail> items = new ArrayList<>();
    private ItemClickListener<RaldaDexDetail> listener;

    public void setItems(List<RaldaDexDetail> items) {
        // Null becomes an empty list so getItemCount never fails. A non-null list is kept by
        // reference, so later changes by the caller show after the next notify.
        this.items = items == null ? new ArrayList<>() : items;
    }

    public List<RaldaDexDetail> getItems() {
        // Returns the live list, not a copy.
        return items;
    }

    public void setOnItemClickListener(ItemClickListener<RaldaDexDetail> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ralda_dex_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The item is captured per bind, so a recycled holder reports whichever land it currently
        // shows.
        RaldaDexDetail item = items.get(position);
        holder.tvLandNo.setText(StringUtils.orDash(item.getLandNoText()));
        holder.tvCommodity.setText(StringUtils.orDash(item.getCommodityName()));
        holder.tvLandSize.setText(StringUtils.orDash(item.getLandSize()));
        holder.tvLandOwnership.setText(StringUtils.orDash(item.getLandOwnership()));
        holder.itemView.setOnClickListener(v -> {
            // The listener is read at click time, so one set after binding still applies; with no
            // listener set, taps are ignored.
            if (listener != null) listener.onItemClick(item);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the four text views once per inflated row instead of on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvLandNo;
        final TextView tvCommodity;
        final TextView tvLandSize;
        final TextView tvLandOwnership;

        ViewHolder(View view) {
            super(view);
            tvLandNo = view.findViewById(R.id.tvLandNo);
            tvCommodity = view.findViewById(R.id.tvCommodity);
            tvLandSize = view.findViewById(R.id.tvLandSize);
            tvLandOwnership = view.findViewById(R.id.tvLandOwnership);
        }
    }
}
