/*
 * Renders filter chips, each showing a capitalized name and a count, with one selected position
 * highlighted. A tap records the new position, redraws every chip, then hands the filter to the
 * listener. selectedPosition starts at 0, so the first chip is highlighted until changed.
 * setFilters and setSelectedPosition only store values and leave redrawing to the caller.
 */
package com.quatalia.farmerapps.ui.training.manual.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.StringUtils;

import app.common.listener.ItemClickListener;

import java.util.List;

import filter.TrainingManualFilter;

public class TrainingManualTypeAdapter extends RecyclerView.Adapter<TrainingManualTypeAdapter.ViewHolder> {

    private List<TrainingManualFilter> filters;
    private int selectedPosition = 0;

    private ItemClickListener<TrainingManualFilter> listener;

    /**
     * The view argument is not used; only position and filter matter.
     */
    private void onFilterClicked(final int position, TrainingManualFilter filter, View view) {
        setSelectedPosition(position);
        // Rebinding all chips is what removes the highlight from the previously selected one,
        // since only the new position is known here.
        notifyDataSetChanged();

        if (listener != null) {
            listener.onItemSelected(filter);
        }
    }

    public TrainingManualFilter getFilter(int position) {
        return filters.get(position);
    }

    @Override
    public int getItemCount() {
        return filters == null ? 0 : filters.size();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chip_training_manual_filter, parent, false));
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TrainingManualFilter filter = getFilter(position);
        holder.tvFilter.setText(StringUtils.capitalizeWords(filter.getName()));
        holder.tvCountFilter.setText(String.valueOf(filter.getCount()));

        // Only the chip at selectedPosition gets the primary colors and the selected background; a
        // position outside the list highlights none.
        if (position == selectedPosition) {
            holder.tvFilter.setTextColor(ContextCompat.getColor(holder.tvFilter.getContext(), R.color.primary));
            holder.tvCountFilter.setTextColor(ContextCompat.getColor(holder.tvFilter.getContext(), R.color.primary));
            holder.layBackground.setBackgroundResource(R.drawable.bg_chip_training_manual_filter_selected);
        } else {
            holder.tvFilter.setTextColor(ContextCompat.getColor(holder.tvFilter.getContext(), R.color.black_40));
            holder.tvCountFilter.setTextColor(ContextCompat.getColor(holder.tvFilter.getContext(), R.color.black_40));
            holder.layBackground.setBackgroundResource(R.drawable.bg_chip_training_manual_filter);
        }

        // The lambda captures this bind's position. For example, tapping the third chip calls
        // onFilterClicked(2, filter, view).
        holder.itemView.setOnClickListener(view -> onFilterClicked(position, filter, view));
    }

    public void setFilters(List<TrainingManualFilter> filters) {
        this.filters = filters;
    }

    public void setOnFilterClickListener(ItemClickListener<TrainingManualFilter> listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * ButterKnife.bind fills these package-private fields through the matching binding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvFilter)
        TextView tvFilter;
        @BindView(R.id.tvCountFilter)
        TextView tvCountFilter;
        @BindView(R.id.layBackground)
        ViewGroup layBackground;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
