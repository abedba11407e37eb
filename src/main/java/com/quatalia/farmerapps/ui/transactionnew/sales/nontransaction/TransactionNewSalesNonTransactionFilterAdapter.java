/*
 * Shows a list of code/value pairs as horizontal filter chips and reports which one the user taps.
 * Rows are inflated from the chip layout and bound through the ViewHolder. The row at
 * selectedPosition gets the primary colour and the selected background, and every other row gets a
 * faded colour. A tap records the new position, redraws every row so the old chip loses its
 * highlight, and then passes the tapped pair to the listener if one is set.
 */
package com.quatalia.farmerapps.ui.transactionnew.sales.nontransaction;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.common.listener.ItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.transactionnew.CodeValue;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.List;

public class TransactionNewSalesNonTransactionFilterAdapter extends RecyclerView.Adapter<TransactionNewSalesNonTransactionFilterAdapter.ViewHolder> {

    private List<CodeValue> filterItems;
    private ItemClickListener<CodeValue> filterListener;
    /**
     * Starts at 0, so the first item appears selected before any tap; the fragment puts its
     * catch-all entry with code 0 there.
     */
    private int selectedPosition = 0;

    @Override
    public TransactionNewSalesNonTransactionFilterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chip_filter, parent, false);
        return new TransactionNewSalesNonTransactionFilterAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TransactionNewSalesNonTransactionFilterAdapter.ViewHolder viewHolder, int i) {
        CodeValue filter = getFilterItem(i);
        viewHolder.tvFilter.setText(StringUtils.capitalizeWords(filter.getValue()));
        if (i == selectedPosition) {
            viewHolder.tvFilter.setTextColor(ContextCompat.getColor(viewHolder.tvFilter.getContext(), R.color.primary));
            viewHolder.layBackground.setBackgroundResource(R.drawable.bg_chip_training_manual_filter_selected);
        } else {
            viewHolder.tvFilter.setTextColor(ContextCompat.getColor(viewHolder.tvFilter.getContext(), R.color.black_40));
            viewHolder.layBackground.setBackgroundResource(R.drawable.bg_chip_training_manual_filter);
        }

        // The position is captured at bind time; every click triggers a full rebind, so each row's
        // captured position matches its current item.
        viewHolder.itemView.setOnClickListener(view -> onFilterClicked(i, filter, view));
    }

    @Override
    public int getItemCount() {
        // No items yet gives an empty strip instead of a null dereference.
        if (filterItems == null) {
            return 0;
        }
        return filterItems.size();
    }

    /**
     * Does not refresh the view, so set the items before attaching the adapter, as the fragment
     * does, or notify afterwards.
     */
    public void setFilterItems(List<CodeValue> filterItems) {
        this.filterItems = filterItems;
    }

    public CodeValue getFilterItem(int position) {
        return filterItems.get(position);
    }

    public void setOnFilterSelectedListener(ItemClickListener<CodeValue> onFilterSelectedListener) {
        this.filterListener = onFilterSelectedListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvFilter)
        TextView tvFilter;

        @BindView(R.id.layBackground)
        ViewGroup layBackground;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void onFilterClicked(int position, CodeValue filter, View view) {
        setSelectedPosition(position);
        // Redraws all rows, since both the previously and the newly selected chip must change
        // style.
        notifyDataSetChanged();

        if (filterListener != null) {
            filterListener.onItemClick(filter);
        }
    }

    /**
     * Only stores the index; a caller outside a click must trigger a redraw itself.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
