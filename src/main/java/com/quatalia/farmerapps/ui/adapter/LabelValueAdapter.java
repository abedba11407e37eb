/*
 * Shows a list of label/value pairs in a RecyclerView, one row per item, each inflated from a
 * fixed layout. The caller hands in the list through setItems. onBindViewHolder reads each item by
 * position and writes its label and value into the row's two text views, which ButterKnife binds
 * when the holder is built.
 */
package com.quatalia.farmerapps.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.LabelValueItem;

import java.util.List;

public class LabelValueAdapter extends RecyclerView.Adapter<LabelValueAdapter.ViewHolder> {

    private List<LabelValueItem> items;

    @Override
    public LabelValueAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_label_value, parent, false);
        return new LabelValueAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LabelValueAdapter.ViewHolder holder, int position) {
        LabelValueItem item = getItem(position);
        holder.tvLabel.setText(item.getLabel());
        holder.tvValue.setText(item.getValue());
    }

    @Override
    public int getItemCount() {
        // Until setItems supplies a list, the adapter reports no rows, so no binding happens.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    public LabelValueItem getItem(int position) {
        return items.get(position);
    }

    /**
     * The list is kept by reference and no change is signalled, so the caller must notify the
     * adapter after setting or changing it.
     */
    public void setItems(List<LabelValueItem> items) {
        this.items = items;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvLabel)
        TextView tvLabel;
        @BindView(R.id.tvValue)
        TextView tvValue;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
