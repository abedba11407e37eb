/*
 * Shows FilterCount entries as chips, each with a capitalised name and an optional count, and
 * highlights one selected position. A caller supplies data with setFilterCounts, may preselect
 * with selectByFilterId or setSelectedPosition, and registers a listener. A tap moves the
 * selection, rebinds every row and passes the tapped item to the listener. onBindViewHolder reads
 * selectedPosition to choose between highlighted and muted styling.
 */
package com.quatalia.farmerapps.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.listener.ItemClickListener;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.filter.Filter;
import com.quatalia.farmerapps.data.model.filter.FilterCount;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.List;

public class FilterCountAdapter extends RecyclerView.Adapter<FilterCountAdapter.ViewHolder> {
    private List<FilterCount> filterCounts;
    /**
     * Starts at 0, so the first chip is highlighted until something else is selected.
     */
    private int selectedPosition = 0;
    private ItemClickListener<FilterCount> listener;
    private boolean showCount = true;

    /**
     * The selection is stored before the refresh so that the rebind paints the tapped chip as
     * selected and the previous one as plain. The listener is optional.
     */
    private void handleItemClick(int position, FilterCount item, View view) {
        setSelectedPosition(position);
        notifyDataSetChanged();

        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FilterCount filter = getItem(position);
        holder.tvFilter.setText(StringUtils.capitalizeWords(filter.getName()));

        // The text is cleared rather than left alone because holders are reused, and a recycled
        // row would otherwise keep an earlier count.
        if (isShowCount()) {
            holder.tvCountFilter.setText(String.valueOf(filter.getCount()));
        } else {
            holder.tvCountFilter.setText("");
        }

        // For example, with selectedPosition 2, row 2 gets the primary colour and the selected
        // chip background, and every other row gets black_40 and the plain background. Both
        // branches set all three properties for the same recycling reason as the count text.
        if (position == selectedPosition) {
            holder.tvFilter.setTextColor(ContextCompat.getColor(holder.tvFilter.getContext(), R.color.primary));
            holder.tvCountFilter.setTextColor(ContextCompat.getColor(holder.tvFilter.getContext(), R.color.primary));
            holder.layBackground.setBackgroundResource(R.drawable.bg_chip_training_manual_filter_selected);
        } else {
            holder.tvFilter.setTextColor(ContextCompat.getColor(holder.tvFilter.getContext(), R.color.black_40));
            holder.tvCountFilter.setTextColor(ContextCompat.getColor(holder.tvFilter.getContext(), R.color.black_40));
            holder.layBackground.setBackgroundResource(R.drawable.bg_chip_training_manual_filter);
        }

        // The position and item are captured at bind time. This stays correct because every click
        // triggers a full rebind.
        holder.itemView.setOnClickListener(view -> handleItemClick(position, filter, view));
    }

    /**
     * Matches ids without regard to case, and the first match wins. If nothing matches, the
     * selection is left unchanged. This method does not notify the RecyclerView, so the highlight
     * changes only at the next rebind. A null list or a null item id throws.
     */
    public void selectByFilterId(String filterId) {
        for (int i = 0; i < filterCounts.size(); i++) {
            if (filterCounts.get(i).getId().equalsIgnoreCase(filterId)) {
                setSelectedPosition(i);
                break;
            }
        }
    }

    public void setShowCount(boolean showCount) {
        this.showCount = showCount;
        // Rebinds every row so each count text is filled or cleared at once.
        notifyDataSetChanged();
    }

    public FilterCount getItem(int position) {
        return filterCounts.get(position);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public boolean isShowCount() {
        return showCount;
    }

    @Override
    public int getItemCount() {
        // A null list is reported as empty, so no row is bound before setFilterCounts is called.
        return filterCounts == null ? 0 : filterCounts.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chip_training_manual_filter, parent, false));
    }

    /**
     * Stores the reference without notifying, so the caller must refresh the list afterwards.
     */
    public void setFilterCounts(List<FilterCount> filterCounts) {
        this.filterCounts = filterCounts;
    }

    public void setOnFilterSelectedListener(ItemClickListener<FilterCount> listener) {
        this.listener = listener;
    }

    /**
     * There is no bounds check. A value outside the list simply matches no row, and no chip is
     * highlighted.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvFilter)
        TextView tvFilter;
        @BindView(R.id.tvCountFilter)
        TextView tvCountFilter;
        @BindView(R.id.layBackground)
        ViewGroup layBackground;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
