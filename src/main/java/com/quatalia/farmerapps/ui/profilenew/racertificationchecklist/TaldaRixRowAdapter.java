/*
 * Shows rows of a title and an optional subtitle. Each row is a String[] whose index 0 is the
 * title and index 1 the subtitle. setRows swaps in a new set and redraws the whole list. The click
 * listener can be set or replaced at any time, because each tap reads the current one.
 */
package com.quatalia.farmerapps.ui.profilenew.racertificationchecklist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmcloud.R;

import java.util.ArrayList;
import java.util.List;

import app.common.listener.ItemClickListener;

/**
 * Rows of a title and a subtitle for the checklist screens; a tap reports the row's position.
 */
class TaldaRixRowAdapter extends RecyclerView.Adapter<TaldaRixRowAdapter.ViewHolder> {

    /**
     * Each array needs at least two entries, or onBindViewHolder throws
     * ArrayIndexOutOfBoundsException.
     */
    private final List<String[]> rows = new ArrayList<>();
    private ItemClickListener<Integer> listener;

    void setRows(List<String[]> rows) {
        this.rows.clear();
        // The elements are copied into this list, so later changes to the caller's list do not
        // alter what is shown.
        this.rows.addAll(rows);
        notifyDataSetChanged();
    }

    void setListener(ItemClickListener<Integer> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_talda_rix_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String[] row = rows.get(position);
        holder.tvTitle.setText(row[0]);
        holder.tvSubtitle.setText(row[1]);
        // A null or "" subtitle removes its view, so a title-only row takes no extra height.
        holder.tvSubtitle.setVisibility(row[1] == null || row[1].isEmpty() ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, not captured at bind time, so it stays right
            // after rows shift. It can be RecyclerView.NO_POSITION (-1) during a layout change.
            if (listener != null) listener.onItemClick(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /**
     * Looks up both TextViews once per inflated row, so binding does no findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvSubtitle;

        ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvSubtitle = view.findViewById(R.id.tvSubtitle);
        }
    }
}
