/*
 * Renders filters as chips with exactly one highlighted, position 0 by default. Tapping a chip
 * moves the highlight, redraws every chip and passes that Filter to the listener.
 * setSelectedPosition and setFilters change state without notifying, so the caller must refresh
 * the adapter after using them.
 */
package com.quatalia.farmerapps.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.filter.Filter;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.List;

import app.common.listener.ItemClickListener;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {

    private List<Filter> filters;
    /**
     * Holds an index, not a filter, so it keeps pointing at the same index when the list is
     * replaced.
     */
    private int selectedPosition = 0; // first filter selected by default
    private ItemClickListener<Filter> filterSelectedListener;

    /**
     * The full redraw is needed so the previously selected chip loses its green background.
     */
    private void onFilterClicked(int position, Filter filter, View view) {
        setSelectedPosition(position);
        notifyDataSetChanged();

        if (filterSelectedListener != null) {
            filterSelectedListener.onItemClick(filter);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Filter filter = getFilter(position);
        holder.tvFilter.setText(StringUtils.capitalizeWords(filter.getName()));
        // The selected chip gets white text on bg_chip_green. Every other chip gets black_40 text
        // on a transparent background, which also clears any green left on a recycled view.
        if (position == selectedPosition) {
            holder.tvFilter.setTextColor(ContextCompat.getColor(holder.tvFilter.getContext(), R.color.white));
            holder.layBackground.setBackgroundResource(R.drawable.bg_chip_green);
        } else {
            holder.tvFilter.setTextColor(ContextCompat.getColor(holder.tvFilter.getContext(), R.color.black_40));
            holder.layBackground.setBackgroundColor(Color.TRANSPARENT);
        }
        holder.itemView.setOnClickListener(v -> onFilterClicked(position, filter, v));
    }

    public Filter getFilter(int position) {
        return filters.get(position);
    }

    @Override
    public int getItemCount() {
        // Before any filters are set, the list is empty.
        return filters == null ? 0 : filters.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.
                from(parent.getContext()).
                inflate(R.layout.item_chip_buy_item_filter, parent, false));
    }

    public void setFilters(List<Filter> filters) {
        this.filters = filters;
    }

    public void setOnFilterSelectedListener(ItemClickListener<Filter> listener) {
        filterSelectedListener = listener;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layBackground)
        ViewGroup layBackground;
        @BindView(R.id.tvFilter)
        TextView tvFilter;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
