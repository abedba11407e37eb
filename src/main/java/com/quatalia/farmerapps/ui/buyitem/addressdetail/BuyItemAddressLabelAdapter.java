/*
 * Shows address label strings as selectable rows, and only a label that matches selectedLabel gets
 * the green background and check mark. A click stores that label as the selection, rebinds every
 * row, and then passes the label to the optional listener. Callers can preset the labels and the
 * selection, and read the choice back through getSelectedLabel.
 */
package com.quatalia.farmerapps.ui.buyitem.addressdetail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.listener.ItemClickListener;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.BuyItemUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.List;

public class BuyItemAddressLabelAdapter extends RecyclerView.Adapter<BuyItemAddressLabelAdapter.ViewHolder> {

    /**
     * A null list counts as zero items in getItemCount.
     */
    private List<String> labels;
    private ItemClickListener<String> labelSelectListener;
    /**
     * Compared case-insensitively in onBindViewHolder, so a preset "home" highlights a row
     * labelled "Home".
     */
    private String selectedLabel;

    public BuyItemAddressLabelAdapter() {
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onBindViewHolder(@NonNull BuyItemAddressLabelAdapter.ViewHolder holder, int position) {
        String label = getItem(position);
        Context context = holder.itemView.getContext();
        // equalsIgnoreCase is called on the row's label, so a null selectedLabel simply matches no
        // row.
        if (label.equalsIgnoreCase(selectedLabel)) {
            holder.layoutLabel.setBackgroundResource(R.drawable.bg_green_rounded_corner_green);
            holder.ivChecked.setVisibility(View.VISIBLE);
        } else {
            holder.layoutLabel.setBackgroundResource(R.drawable.bg_gray_rounded);
            holder.ivChecked.setVisibility(View.GONE);
        }


        // The raw label is turned into display text by BuyItemUtil.getPlaceLabel, while the
        // selection and the listener keep working with the raw string.
        holder.tvLabel.setText(BuyItemUtil.getPlaceLabel(context, StringUtils.orEmpty(label)));

        // The lambda captures the label bound at this moment, so a recycled holder reports the
        // label it was last bound to.
        holder.itemView.setOnClickListener(v -> {
            onLabelClicked(label, v);
        });
    }

    private void onLabelClicked(String label, View v) {
        this.selectedLabel = label;
        // Every row is rebound so the row that was highlighted before loses its highlight, leaving
        // at most one marked.
        notifyDataSetChanged();
        if (labelSelectListener != null) {
            this.labelSelectListener.onItemClick(label);
        }
    }

    public String getItem(int position) {
        return labels.get(position);
    }

    public List<String> getLabels() {
        return labels;
    }

    public String getSelectedLabel() {
        return selectedLabel;
    }

    @Override
    public int getItemCount() {
        return labels == null ? 0 : labels.size();
    }

    @NonNull
    @Override
    public BuyItemAddressLabelAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                                    int viewType) {
        return new BuyItemAddressLabelAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buy_item_address_label,
                parent, false));
    }

    /**
     * No refresh is triggered here, so the caller must notify the adapter after replacing the
     * list.
     */
    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public void setLabelSelectListener(ItemClickListener<String> labelSelectListener) {
        this.labelSelectListener = labelSelectListener;
    }

    /**
     * Like setLabels, this does not redraw any rows by itself.
     */
    public void setSelectedLabel(String selectedLabel) {
        this.selectedLabel = selectedLabel;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tvLabel)
        TextView tvLabel;
        @BindView(R.id.ivChecked)
        ImageView ivChecked;
        @BindView(R.id.layoutLabel)
        View layoutLabel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
