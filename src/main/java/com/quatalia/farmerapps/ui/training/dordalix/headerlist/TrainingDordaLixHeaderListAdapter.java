/*
 * Shows each record as a row holding its number and forwards a row tap to the listener, if one is
 * set. The list is supplied by reference through setItems and read by position. Each row view is
 * inflated once per holder and rebound as rows scroll.
 */
package com.quatalia.farmerapps.ui.training.dordalix.headerlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.dordalix.DordaLix;
import com.quatalia.farmerapps.util.StringUtils;
import app.common.listener.ItemClickListener;

import java.util.List;

public class TrainingDordaLixHeaderListAdapter extends
        RecyclerView.Adapter<TrainingDordaLixHeaderListAdapter.ViewHolder> {

    private List<DordaLix> items;
    private ItemClickListener<DordaLix> listener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_training_coach_farm_header_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final DordaLix dordaLix = getItem(position);
        holder.itemView.getContext();

        // Passes "-" to StringUtils.orDefault as the fallback text for the record number.
        holder.tvTrainingDordaLixNo.setText(StringUtils.orDefault(dordaLix.getNo(), "-"));

        // Each bind replaces the row's click listener, so a recycled row reports the record now
        // bound to it.
        holder.itemView.setOnClickListener(v -> onItemClicked(dordaLix, v));
    }

    private void onItemClicked(DordaLix dordaLix, View view) {
        if (listener != null) {
            listener.onItemClick(dordaLix);
        }
    }

    @Override
    public int getItemCount() {
        // A list that was never set gives zero rows, so the RecyclerView never asks getItem for a
        // position.
        return items == null ? 0 : items.size();
    }

    public DordaLix getItem(int position) {
        // This needs setItems to have run with a non-null list and a position inside it; otherwise
        // the null list or List.get throws.
        return items.get(position);
    }

    public void setItems(List<DordaLix> items) {
        this.items = items;
    }

    public void setListener(ItemClickListener<DordaLix> listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTrainingDordaLixNo)
        TextView tvTrainingDordaLixNo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
