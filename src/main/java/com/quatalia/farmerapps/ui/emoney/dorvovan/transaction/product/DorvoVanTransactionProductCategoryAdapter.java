/*
 * Shows product categories as a row of chips and highlights one of them as selected. The owner
 * supplies the list, the selected index and a click listener through setters, and binding reads
 * all three each time a chip is drawn. A tap reports only the chip's index, so the owner looks up
 * the category with getItem and sets the new selection.
 */
package com.quatalia.farmerapps.ui.emoney.dorvovan.transaction.product;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVanProductCategory;

import java.util.List;

import app.common.listener.ItemClickListener;

public class DorvoVanTransactionProductCategoryAdapter extends RecyclerView.Adapter<DorvoVanTransactionProductCategoryAdapter.ViewHolder> {

    private List<DorvoVanProductCategory> categories;
    private ItemClickListener<Integer> onItemClickListener;

    /**
     * Starts at 0, so the first chip is drawn as selected until the owner sets another index. An
     * index outside the list highlights no chip.
     */
    private int selectedPosition = 0;

    /**
     * Throws if the list is unset or the index is out of range. getItemCount keeps normal binding
     * within bounds.
     */
    public DorvoVanProductCategory getItem(int position) {
        return categories.get(position);
    }

    @Override
    public DorvoVanTransactionProductCategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chip_product_category, parent, false);
        return new DorvoVanTransactionProductCategoryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DorvoVanTransactionProductCategoryAdapter.ViewHolder holder, int position) {
        DorvoVanProductCategory category = getItem(position);
        holder.tvCategoryName.setText(category.getName());
        holder.tvCategoryCount.setText(category.getCount());

        // Both branches set the background and both text colours because a recycled holder keeps
        // the style of the last chip it showed.
        if (selectedPosition == position) {
            holder.layBackground.setBackgroundResource(R.drawable.bg_chip_product_category_selected);
            holder.tvCategoryName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.white));
            holder.tvCategoryCount.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.white));
        } else {
            holder.layBackground.setBackgroundResource(R.drawable.bg_chip_product_category);
            holder.tvCategoryName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.black_60));
            holder.tvCategoryCount.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.black_80));
        }

        // The index is captured at bind time, so the listener receives the position this chip was
        // bound for.
        holder.itemView.setOnClickListener(view -> onItemClick(position, view));
    }

    private void onItemClick(int position, View view) {
        // Taps made before a listener is set are dropped.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setCategories is
        // called.
        return categories == null ? 0 : categories.size();
    }

    public void setCategories(List<DorvoVanProductCategory> categories) {
        this.categories = categories;
    }

    public void setOnItemClickListener(ItemClickListener<Integer> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Only stored here; chips change colour when they are next bound.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvCategoryName) TextView tvCategoryName;
        @BindView(R.id.tvCategoryCount) TextView tvCategoryCount;
        @BindView(R.id.layBackground) View layBackground;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the three annotated fields from the row through the matching binding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
