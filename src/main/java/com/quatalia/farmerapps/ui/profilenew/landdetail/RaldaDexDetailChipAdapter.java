/*
 * Renders lands as a horizontal row of filter chips, one per item, showing its land number text.
 * The chip whose item is the current selection gets the primary colour and the selected
 * background; every other chip gets the grey style. A tap only reports the item to the listener:
 * the highlight moves only after the caller calls setSelectedItem and notifies the adapter.
 */
package com.quatalia.farmerapps.ui.profilenew.landdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.profilenew.RaldaDexDetail;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.common.listener.ItemClickListener;

/**
 * The row of land chips above the land details (RaldaDexDetailFragment): "all" first, then one
 * chip per land by its number; the selected chip is highlighted. The caller sets the items and the
 * selection and notifies the adapter.
 */
public class RaldaDexDetailChipAdapter extends RecyclerView.Adapter<RaldaDexDetailChipAdapter.ViewHolder> {

    private List<RaldaDexDetail> items = new ArrayList<>();
    /**
     * Compared by reference in onBindViewHolder, so it must be the same instance that is in items;
     * an equal copy highlights nothing.
     */
    private RaldaDexDetail selectedItem;
    private ItemClickListener<RaldaDexDetail> listener;

    public void setItems(List<RaldaDexDetail> items) {
        // Null becomes an empty list; a non-null list is kept by reference and no notify is sent.
        this.items = items == null ? new ArrayList<>() : items;
    }

    public void setSelectedItem(RaldaDexDetail selectedItem) {
        this.selectedItem = selectedItem;
    }

    public void setOnItemClickListener(ItemClickListener<RaldaDexDetail> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chip_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RaldaDexDetail item = items.get(position);
        // Uses orEmpty, not the orDash used for the land cards.
        holder.tvFilter.setText(StringUtils.orEmpty(item.getLandNoText()));
        // Both branches set the colour and the background, so a recycled chip never keeps the
        // selected style from an earlier item.
        if (item == selectedItem) {
            holder.tvFilter.setTextColor(ContextCompat.getColor(holder.tvFilter.getContext(), R.color.primary));
            holder.layBackground.setBackgroundResource(R.drawable.bg_chip_training_manual_filter_selected);
        } else {
            holder.tvFilter.setTextColor(ContextCompat.getColor(holder.tvFilter.getContext(), R.color.black_40));
            holder.layBackground.setBackgroundResource(R.drawable.bg_chip_training_manual_filter);
        }
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(item);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvFilter;
        final ViewGroup layBackground;

        ViewHolder(View view) {
            super(view);
            tvFilter = view.findViewById(R.id.tvFilter);
            layBackground = view.findViewById(R.id.layBackground);
        }
    }
}
