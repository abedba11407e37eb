/*
 * Shows the language options as rows with a flag, a name and a check mark on the row whose code
 * matches selectedCode. Both setters notify the adapter themselves. A tap forwards the row's
 * PreferenceLanguange to the click listener and leaves the selection to the caller.
 */
package com.quatalia.farmerapps.ui.preferencelanguangenew;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.preferencelanguange.PreferenceLanguange;

import java.util.ArrayList;
import java.util.List;

import app.common.listener.ItemClickListener;

/**
 * The app's languages, each with its flag and name; the row of the selected code carries a check.
 * A tap reports the language to the click listener.
 */
public class PreferenceLanguangeNewAdapter extends RecyclerView.Adapter<PreferenceLanguangeNewAdapter.ViewHolder> {

    /**
     * Never null: setItems turns null into an empty list.
     */
    private List<PreferenceLanguange> items = new ArrayList<>();
    /**
     * While this is null, no row shows a check.
     */
    private String selectedCode;
    private ItemClickListener<PreferenceLanguange> clickListener;

    public void setItems(List<PreferenceLanguange> items) {
        // Notifying here means callers need no separate refresh after swapping items.
        this.items = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setSelectedCode(String selectedCode) {
        this.selectedCode = selectedCode;
        // A full rebind is needed, because the row that held the old check is not tracked.
        notifyDataSetChanged();
    }

    public void setClickListener(ItemClickListener<PreferenceLanguange> clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_preference_languange_new, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PreferenceLanguange item = items.get(position);
        holder.tvLanguangeName.setText(item.getName());
        // An image id of 0 means no flag. Clearing the drawable stops a recycled row from keeping
        // the previous language's flag.
        if (item.getImageId() != 0) {
            holder.ivLanguangeFlag.setImageResource(item.getImageId());
        } else {
            holder.ivLanguangeFlag.setImageDrawable(null);
        }
        // The match ignores case, so code "EN" with selectedCode "en" is checked; a null code is
        // never selected.
        boolean selected = item.getCode() != null && item.getCode().equalsIgnoreCase(selectedCode);
        // INVISIBLE rather than GONE keeps the check's space, so the row layout does not shift.
        holder.ivLanguangeCheck.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            // The listener field is read at tap time, so a listener set after binding still gets
            // the call; with none set, the tap does nothing.
            if (clickListener != null) clickListener.onItemClick(item);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivLanguangeFlag;
        final TextView tvLanguangeName;
        final ImageView ivLanguangeCheck;

        ViewHolder(View view) {
            super(view);
            ivLanguangeFlag = view.findViewById(R.id.ivLanguangeFlag);
            tvLanguangeName = view.findViewById(R.id.tvLanguangeName);
            ivLanguangeCheck = view.findViewById(R.id.ivLanguangeCheck);
        }
    }
}
