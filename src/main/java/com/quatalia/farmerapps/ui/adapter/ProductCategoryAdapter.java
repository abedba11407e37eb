/*
 * Shows product categories as selectable buttons, with at most one selected at a time.
 * selectedPosition holds the selected index, or -1 for none. A click stores the position, rebinds
 * all rows so only that button shows as selected, and reports the category and its localized name
 * to the listener. Labels and names come from ProductCategoryName when LocaleHelper reports "en"
 * for the stored context, otherwise from ProductCategeoryNameIn. The context is captured in
 * onCreateViewHolder.
 */
package com.quatalia.farmerapps.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.market.ProductCategory;
import com.quatalia.farmerapps.util.LocaleHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ProductCategoryAdapter extends RecyclerView.Adapter<ProductCategoryAdapter.MyViewHolder> {
    private Context context;
    private OnCategorySelectedListener listener;
    /**
     * -1 means nothing is selected. Values of 0 or more must be valid indexes into categories,
     * since the getters index the list without bounds checks.
     */
    private int selectedPosition = -1;
    private int layoutMode = 0;
    private String languageCode = "in";
    private List<ProductCategory> categories;

    public ProductCategoryAdapter() {
        this.categories = new ArrayList<>();
    }

    /**
     * A full rebind is needed so the previously selected button is cleared as well as the new one
     * set.
     */
    private void onCategoryClick(int i, View v) {
        selectedPosition = i;
        notifyDataSetChanged();
        if (listener != null) listener.onCategorySelected(getSelectedCategory(), getSelectedCategoryName());
    }

    public String getSelectedCategoryName() {
        if (selectedPosition < 0) return "";
        // Uses the same language rule as onBindViewHolder, so the reported name matches the button
        // label.
        if("en".equalsIgnoreCase(LocaleHelper.getLanguage2(context)))
            return this.categories.get(this.selectedPosition).ProductCategoryName();
        else
            return this.categories.get(this.selectedPosition).ProductCategeoryNameIn();
    }

    public ProductCategory getSelectedCategory() {
        if (selectedPosition < 0) return null;
        return this.categories.get(this.selectedPosition);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final ProductCategory item = this.categories.get(position);
        // Formatting with "%s" turns a null name into the text "null".
        String strTitle = "en".equalsIgnoreCase(LocaleHelper.getLanguage2(context))?
                String.format(Locale.US, "%s", item.ProductCategoryName()):
                String.format(Locale.US, "%s", item.ProductCategeoryNameIn());
        // The flagged fromHtml needs API 24. Names may contain markup or entities, e.g. "&amp;"
        // shows as "&".
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)
            holder.btnCategory.setText(Html.fromHtml(strTitle, Html.FROM_HTML_MODE_COMPACT));
        else
            holder.btnCategory.setText(Html.fromHtml(strTitle));
        // The lambda captures the bind-time position as the selected index.
        holder.btnCategory.setOnClickListener(v -> ProductCategoryAdapter.this.onCategoryClick(position, v));
        holder.btnCategory.setSelected(selectedPosition == position);

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view;
        // Both branches inflate the same layout, so layoutMode does not change the row.
        if(layoutMode == 0)
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product_category_filter, parent, false);
        else
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product_category_filter, parent, false);
        return new MyViewHolder(view);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.categories != null ? this.categories.size() : 0;
    }

    /**
     * Keeps the caller's list itself and does not notify or reset selectedPosition; a null list
     * makes getItemCount return 0.
     */
    public void setCategories(List<ProductCategory> categories) {
        this.categories = categories;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public interface OnCategorySelectedListener {
        void onCategorySelected(ProductCategory category, String categoryName);
    }

    public void setListener(OnCategorySelectedListener listener) {
        this.listener = listener;
    }

    public void setLayoutMode(int layoutMode) {
        this.layoutMode = layoutMode;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btnCategory)
        Button btnCategory;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
