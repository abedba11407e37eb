/*
 * Shows product categories as rows, each with a name and a radio button, and checks the row whose
 * id matches the stored selected category. Tapping a row or its radio button stores that category
 * as the selection, redraws all rows so the check moves, and then passes the category to the
 * listener if one is set. Callers provide the list and an optional starting selection through
 * setters.
 */
package com.quatalia.farmerapps.ui.myfarm.dallemex.productcategory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexProductCategory;

import app.common.listener.ItemClickListener;

import java.util.List;

public class DalleMexProductCategoryAdapter extends RecyclerView.Adapter<DalleMexProductCategoryAdapter.ViewHolder> {

    private List<DalleMexProductCategory> categories;
    /**
     * Rows are matched to this by id, not by reference, so it need not be the same object as the
     * entry in the list.
     */
    private DalleMexProductCategory selectedCategory;
    private ItemClickListener<DalleMexProductCategory> listener;

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvCategoryName)
        TextView tvCategoryName;

        @BindView(R.id.rbChecked)
        RadioButton rbChecked;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public DalleMexProductCategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DalleMexProductCategoryAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_sheet_filter_seed_distribution_category, parent, false));
    }

    @Override
    public void onBindViewHolder(DalleMexProductCategoryAdapter.ViewHolder holder, int position) {
        final DalleMexProductCategory item = getItem(position);
        holder.itemView.getContext();

        // With no selection every radio button is cleared. Otherwise ids are compared ignoring
        // case, so "A1" and "a1" both show as checked.
        if (selectedCategory == null) {
            holder.rbChecked.setChecked(false);
        } else {
            holder.rbChecked.setChecked(item.getProductCategoryId().equalsIgnoreCase(selectedCategory.getProductCategoryId()));
        }
        holder.tvCategoryName.setText(item.getProductCategoryValue());

        // Click handlers are set again on each bind because holders are recycled, and each handler
        // holds the item for the current position.
        holder.itemView.setOnClickListener(v -> onItemClick(item, v));
        holder.rbChecked.setOnClickListener(v -> onCheckClick(item, v));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the adapter can be attached before setCategories is
        // called.
        return categories == null ? 0 : categories.size();
    }

    public DalleMexProductCategory getItem(int position) {
        // Assumes the list is set and the position is in range; otherwise List.get throws.
        return categories.get(position);
    }

    private void onItemClick(DalleMexProductCategory category, View v) {
        selectedCategory = category;
        // Every row is redrawn because the row that was checked before may be anywhere in the list
        // and must be cleared.
        notifyDataSetChanged();
        if (listener != null) {
            listener.onItemClick(category);
        }
    }

    private void onCheckClick(DalleMexProductCategory category, View v) {
        selectedCategory = category;
        notifyDataSetChanged();
        if (listener != null) {
            listener.onItemClick(category);
        }
    }

    public void setListener(ItemClickListener<DalleMexProductCategory> listener) {
        this.listener = listener;
    }

    /**
     * This setter does not notify the adapter, so the caller must refresh it after changing the
     * list.
     */
    public void setCategories(List<DalleMexProductCategory> categories) {
        this.categories = categories;
    }

    /**
     * The selection also changes without a redraw; rows show it the next time they are bound.
     */
    public void setSelectedCategory(DalleMexProductCategory selectedCategory) {
        this.selectedCategory = selectedCategory;
    }

    public DalleMexProductCategory getSelectedCategory() {
        return selectedCategory;
    }
}
