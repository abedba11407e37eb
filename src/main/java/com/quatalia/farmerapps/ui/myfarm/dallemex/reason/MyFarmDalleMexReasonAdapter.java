/*
 * Adapter for the flattened reason list, mixing two row kinds. getItemViewType maps each row's
 * type string to a header or item layout, and onBindViewHolder fills text plus, for items, a
 * checkbox. A checkbox tap writes the new state into the row and into its detail, then redraws, so
 * the owner's list always reflects what is on screen.
 */
package com.quatalia.farmerapps.ui.myfarm.dallemex.reason;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexReasonInput;

import java.util.List;

public class MyFarmDalleMexReasonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<DalleMexReasonInput> inputs;

    /**
     * These are the only view types this adapter returns, and onCreateViewHolder treats any value
     * other than TYPE_HEADER as an item.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_ITEM = 2;

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvText)
        TextView tvText;
        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvText)
        TextView tvText;
        @BindView(R.id.cbChecked)
        CheckBox cbChecked;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == TYPE_HEADER){
            viewHolder = new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_farm_seed_distribution_reason_header, parent, false));
        } else {
            viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_farm_seed_distribution_reason_item, parent, false));
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DalleMexReasonInput item = getInput(position);
        viewHolder.itemView.getContext();

        // Which branch runs depends on the holder created for this row's view type; header rows
        // never get a checkbox or click handler.
        if (viewHolder instanceof ViewHolder){
            ViewHolder holder = (ViewHolder) viewHolder;

            holder.cbChecked.setChecked(item.isChecked());
            holder.tvText.setText(item.getText());
            // A recycled holder gets a fresh listener each bind, so the handler always refers to
            // the row now shown.
            holder.cbChecked.setOnClickListener(v -> onCheckChanged(item, holder ,v));

        } else if (viewHolder instanceof HeaderViewHolder){
            HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
            holder.tvText.setText(item.getText());
        }
    }

    /**
     * The checkbox has already toggled itself when this runs, so its current state is the new
     * value. It is called only for item rows, which carry a detail; header rows carry none.
     */
    private void onCheckChanged(DalleMexReasonInput input, ViewHolder holder, View v){
        input.setChecked(holder.cbChecked.isChecked());
        input.getDetail().setChecked(holder.cbChecked.isChecked());

        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, type "Header" gives TYPE_HEADER, while "detail" or any other string gives
        // TYPE_ITEM.
        if (getInput(position).getType().equalsIgnoreCase("header")){
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, so the adapter can be attached before setInputs.
        return inputs == null ? 0 : inputs.size();
    }

    public DalleMexReasonInput getInput(int position) {
        return inputs.get(position);
    }

    /**
     * No refresh is triggered here; the owner sets the list before attaching the adapter.
     */
    public void setInputs(List<DalleMexReasonInput> inputs) {
        this.inputs = inputs;
    }
}
