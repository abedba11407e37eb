/*
 * Shows a list of CodeValueLabel entries as tappable labels where only one can be selected.
 * onBindViewHolder paints the row whose item equals selectedItem green with a check icon, and
 * every other row gray. A tap, when selectable is true, stores the item, redraws all rows and
 * reports the item to itemSelectedListener. items and selectedItem are set from outside.
 */
package com.quatalia.farmerapps.ui.financialrecord.addtransaction;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.CodeValueLabel;
import com.quatalia.farmerapps.util.StringUtils;
import app.common.listener.ItemClickListener;

import java.util.List;

public class CodeValueLabelAdapter extends RecyclerView.Adapter<CodeValueLabelAdapter.ViewHolder> {

    private List<CodeValueLabel> items;
    private CodeValueLabel selectedItem;
    private ItemClickListener<CodeValueLabel> itemSelectedListener;
    /**
     * While this is false, taps are ignored, but rows still show the current selection.
     */
    private boolean selectable = true;

    private void onItemClicked(CodeValueLabel codeValueLabel, View v) {
        if (!selectable) return;
        selectedItem = codeValueLabel;
        // Redraws every row so the previously selected label loses its highlight as the new one
        // gains it.
        notifyDataSetChanged();
        if (itemSelectedListener != null) itemSelectedListener.onItemClick(selectedItem);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CodeValueLabel item = getItem(position);
        holder.itemView.getContext();

        // Selection is decided by CodeValueLabel.equals against selectedItem, so the highlight
        // follows whatever that method treats as equal.
        if (item.equals(selectedItem)) {
            holder.layoutLabel.setBackgroundResource(R.drawable.bg_green_rounded_corner_green);
            holder.ivChecked.setVisibility(View.VISIBLE);
        } else {
            holder.layoutLabel.setBackgroundResource(R.drawable.bg_gray_rounded);
            holder.ivChecked.setVisibility(View.GONE);
        }

        holder.tvLabel.setText(StringUtils.orEmpty(item.getValue()));
        // The lambda captures this row's item, and a recycled holder gets a fresh listener for its
        // new item on every bind.
        holder.itemView.setOnClickListener(v -> onItemClicked(item, v));
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        this.notifyDataSetChanged();
    }

    public CodeValueLabel getItem(int position) {
        return items.get(position);
    }

    public CodeValueLabel getSelectedItem() {
        return selectedItem;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setItems is called.
        return items == null ? 0 : items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buy_item_address_label, parent, false));
    }

    /**
     * Replaces the list reference without notifying the RecyclerView, so rows change only on the
     * next notify or rebind.
     */
    public void setItems(List<CodeValueLabel> items) {
        this.items = items;
    }

    public void setItemSelectedListener(ItemClickListener<CodeValueLabel> itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    /**
     * The highlight here moves only when rows are next bound.
     */
    public void setSelectedItem(CodeValueLabel selectedItem) {
        this.selectedItem = selectedItem;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layoutLabel)
        View layoutLabel;

        @BindView(R.id.tvLabel)
        TextView tvLabel;

        @BindView(R.id.ivChecked)
        ImageView ivChecked;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
