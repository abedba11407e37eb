/*
 * Shows expense categories as a single-choice list of checkable rows and reports each tap to an
 * optional listener. Labels follow the language from LocaleHelper: the "in" language uses
 * ExpenseCategoryNameIn, "es" swaps five known English names for fixed labels, and any other
 * language uses ExpenseCategoryName. The selection is kept twice, as selectedCategory, which is
 * matched to rows by ExpenseCategoryID during binding, and as selectedPosition, an index into
 * categories that the getters read. setCategories and setSelectedCategory only store their values,
 * so they take effect on the next bind.
 */
package com.quatalia.farmerapps.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.ExpenseCategory;
import com.quatalia.farmerapps.util.LocaleHelper;

import java.util.ArrayList;
import java.util.List;

public class ExpenseCategoryAdapter extends RecyclerView.Adapter<ExpenseCategoryAdapter.MyViewHolder> {

    public interface OnCategorySelectedListener {
        void onCategorySelected(ExpenseCategory category, String categoryName);
    }

    private List<ExpenseCategory> categories = new ArrayList<>();
    /**
     * Preselection from setSelectedCategory, or the last tapped row. Rows with the same ExpenseCategoryID are checked and
     * highlighted when they are bound.
     */
    private ExpenseCategory selectedCategory;
    private OnCategorySelectedListener categorySelectedListener;

    /**
     * A value of -1 means nothing is chosen. It is set by a tap, or by a bind that finds the row
     * whose ID matches selectedCategory. For example, a preselected category at index 2 gives
     * getSelectedCategory null until row 2 has been bound.
     */
    private int selectedPosition=-1;

    private Context context;

    /**
     * Both selection fields are updated before notifyDataSetChanged rebinds every row, so the old
     * row loses its check and highlight. The listener then reads the new selection through the
     * getters.
     */
    private void onItemClicked(MyViewHolder holder, int highlightColor, int position, View v) {
        holder.text1.setTextColor(highlightColor);
        selectedPosition = position;
        selectedCategory = categories.get(position);
        notifyDataSetChanged();

        if (categorySelectedListener != null) {
            categorySelectedListener.onCategorySelected(getSelectedCategory(), getSelectedName());
        }
    }

    /**
     * Returns an empty string when no position is selected. The label rules match
     * onBindViewHolder, so the reported name equals the text shown in the row.
     */
    public String getSelectedName(){
        String selectedName="";

        if (selectedPosition < 0) return selectedName;

        if ("in".equalsIgnoreCase(LocaleHelper.getLanguage2(context))){
            selectedName = categories.get(selectedPosition).ExpenseCategoryNameIn();
        }else if ("es".equalsIgnoreCase(LocaleHelper.getLanguage2(context))){
            String value = categories.get(selectedPosition).ExpenseCategoryName();
            // The name is compared case-insensitively. For example, "Farm Tools" becomes
            // "Herramientas", and any name outside the five is returned unchanged.
            if("fertilizer".equalsIgnoreCase(value)){
                value="Abono";
            }else if("pesticide".equalsIgnoreCase(value)){
                value="Pesticida";
            }else if("seeds".equalsIgnoreCase(value)){
                value="Semillas/material genético";
            }else if("farm tools".equalsIgnoreCase(value)){
                value="Herramientas";
            }else if("others".equalsIgnoreCase(value)){
                value="Otros";
            }


            selectedName = value;
        }else{
            selectedName = categories.get(selectedPosition).ExpenseCategoryName();
        }



        return selectedName;
    }

    public ExpenseCategory getSelectedCategory() {
        return selectedPosition >= 0 ? categories.get(selectedPosition) : null;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Colors are resolved on each bind from the context captured in onCreateViewHolder.
        int highlightColor = ContextCompat.getColor(context, R.color.accent);
        int primaryColor = ContextCompat.getColor(context, R.color.primary_text);
        final ExpenseCategory category = categories.get(position);


        if ("in".equalsIgnoreCase(LocaleHelper.getLanguage2(context))){
            holder.text1.setText(category.ExpenseCategoryNameIn());
        }else if ("es".equalsIgnoreCase(LocaleHelper.getLanguage2(context))){
            String value = category.ExpenseCategoryName();
            if("fertilizer".equalsIgnoreCase(value)){
                value="Abono";
            }else if("pesticide".equalsIgnoreCase(value)){
                value="Pesticida";
            }else if("seeds".equalsIgnoreCase(value)){
                value="Semillas/material genético";
            }else if("farm tools".equalsIgnoreCase(value)){
                value="Herramientas";
            }else if("others".equalsIgnoreCase(value)){
                value="Otros";
            }else{
                value = category.ExpenseCategoryName();
            }
            holder.text1.setText(value);
        }else{
            holder.text1.setText(category.ExpenseCategoryName());
        }

        // The color is reset first because holders are reused. Without this, a recycled row could
        // keep the highlight of an earlier selection.
        holder.text1.setTextColor(primaryColor);

        // Rows are compared by ExpenseCategoryID, not by reference, so a category object passed in
        // from elsewhere still matches the list item with the same ID.
        if (selectedCategory != null) {
            holder.text1.setChecked(category.ExpenseCategoryID() == selectedCategory.ExpenseCategoryID());
            if (selectedCategory.ExpenseCategoryID() == category.ExpenseCategoryID()) {
                // Binding turns a preselected category into an index, which getSelectedCategory
                // and getSelectedName need.
                selectedPosition = position;
                holder.text1.setTextColor(highlightColor);
            }
        }

        // The click handler captures this bind's position and highlight color. Every tap calls
        // notifyDataSetChanged, which rebinds the rows and refreshes these captured values.
        holder.text1.setOnClickListener(v -> onItemClicked(holder, highlightColor, position, v));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context)
                .inflate(R.layout.row_spinner, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list, which setCategories accepts, yields zero rows.
        return categories != null ? categories.size() : 0;
    }

    /**
     * Replaces the list without notifying the RecyclerView and without touching selectedPosition
     * or selectedCategory.
     */
    public void setCategories(List<ExpenseCategory> categories) {
        this.categories = categories;
    }

    public void setOnCategorySelectedListener(OnCategorySelectedListener listener) {
        categorySelectedListener = listener;
    }

    /**
     * Only stored here. Rows are checked and highlighted, and selectedPosition is set, when the
     * matching row is next bound.
     */
    public void setSelectedCategory(ExpenseCategory category) {
        selectedCategory = category;
    }

    /**
     * Binds the platform text1 id in row_spinner, which must be a CheckedTextView for the checked
     * state to work.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(android.R.id.text1)
        CheckedTextView text1;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
