/*
 * Shows a list of DalleMexList entries as two kinds of RecyclerView rows: entries whose type
 * equals "receive" in any letter case get a received layout with date, amount and unit, and every
 * other entry gets a usage layout that adds planted and unplanted totals. getItemViewType assigns
 * 1 or 2 for each position, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * picks the fill-in path by holder class. The list, the click listener and valueLabel are set from
 * outside, and valueLabel is inserted into every row's label strings.
 */
package com.quatalia.farmerapps.ui.myfarm.dallemex.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexList;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.NumberUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.List;

import app.common.listener.ItemClickListener;

public class MyFarmDalleMexListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Until setItems is called this is null, and the list then shows zero rows.
     */
    private List<DalleMexList> items;
    private ItemClickListener<DalleMexList> itemClickListener;
    /**
     * Inserted as the format argument into every label string, and read at bind time, so a change
     * affects only rows bound afterwards.
     */
    private String valueLabel;

    public class UsedViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvLabelDalleMexUse) TextView tvLabelDalleMexUse;
        @BindView(R.id.tvLabelDalleMexPlanted) TextView tvLabelDalleMexPlanted;
        @BindView(R.id.tvLabelDalleMexUnplanted) TextView tvLabelDalleMexUnplanted;
        @BindView(R.id.tvDalleMexDate) TextView tvDalleMexDate;
        @BindView(R.id.tvDalleMexStock) TextView tvDalleMexStock;
        @BindView(R.id.tvDalleMexStockUom) TextView tvDalleMexStockUom;
        @BindView(R.id.tvDalleMexTotalPlanted) TextView tvDalleMexTotalPlanted;
        @BindView(R.id.tvDalleMexTotalPlantedUom) TextView tvDalleMexTotalPlantedUom;
        @BindView(R.id.tvDalleMexTotalUnplanted) TextView tvDalleMexTotalUnplanted;
        @BindView(R.id.tvDalleMexTotalUnplantedUom) TextView tvDalleMexTotalUnplantedUom;

        public UsedViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ReceivedViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvLabelDalleMexReceived) TextView tvLabelDalleMexReceived;
        @BindView(R.id.tvDalleMexDate) TextView tvDalleMexDate;
        @BindView(R.id.tvDalleMexStock) TextView tvDalleMexStock;
        @BindView(R.id.tvDalleMexStockUom) TextView tvDalleMexStockUom;

        public ReceivedViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Only 1 selects the received layout; 2, or any other value, falls to the usage layout.
        if(viewType == 1) {
            holder = new ReceivedViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_my_farm_seed_distribution_list_received, parent, false));
        } else {
            holder = new UsedViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_my_farm_seed_distribution_list_use, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DalleMexList item = getItem(position);
        Context ctx = holder.itemView.getContext();

        if(holder instanceof ReceivedViewHolder) {
            ReceivedViewHolder receivedHolder = (ReceivedViewHolder) holder;
            // getString(id, valueLabel) formats the label into the value_received resource, so one
            // layout can carry different labels.
            receivedHolder.tvLabelDalleMexReceived.setText(ctx.getString(R.string.value_received, valueLabel));
            // Reparses the entry's date from the yyyy-MM-dd pattern and shows it as day,
            // abbreviated month name and four-digit year.
            receivedHolder.tvDalleMexDate.setText(DateUtil.convertDate("yyyy-MM-dd", "dd MMM yyyy", item.getDate()));
            receivedHolder.tvDalleMexStock.setText(NumberUtil.formatNumberString(item.getSeedReceiveAmount()));
            receivedHolder.tvDalleMexStockUom.setText(StringUtils.orEmpty(item.getUom()));
        } else {
            UsedViewHolder usedViewHolder = (UsedViewHolder) holder;
            usedViewHolder.tvLabelDalleMexUse.setText(ctx.getString(R.string.value_use, valueLabel));
            usedViewHolder.tvLabelDalleMexPlanted.setText(ctx.getString(R.string.planted_value, valueLabel));
            usedViewHolder.tvLabelDalleMexUnplanted.setText(ctx.getString(R.string.unplanted_value, valueLabel));
            usedViewHolder.tvDalleMexDate.setText(DateUtil.convertDate("yyyy-MM-dd", "dd MMM yyyy", item.getDate()));
            // The usage row also shows the receive amount as its stock figure, next to the planted
            // and unplanted totals.
            usedViewHolder.tvDalleMexStock.setText(NumberUtil.formatNumberString(item.getSeedReceiveAmount()));
            usedViewHolder.tvDalleMexTotalPlanted.setText(NumberUtil.formatNumberString(item.getSeedPlantedAmount()));
            usedViewHolder.tvDalleMexTotalUnplanted.setText(NumberUtil.formatNumberString(item.getSeedUnplantedAmount()));
            // The entry has a single unit, so the same uom, or an empty string if it is null, is
            // shown beside all three amounts.
            usedViewHolder.tvDalleMexStockUom.setText(StringUtils.orEmpty(item.getUom()));
            usedViewHolder.tvDalleMexTotalPlantedUom.setText(StringUtils.orEmpty(item.getUom()));
            usedViewHolder.tvDalleMexTotalUnplantedUom.setText(StringUtils.orEmpty(item.getUom()));

            // Only usage rows get a click listener. Received rows come from holders of the other
            // view type, so they never carry a listener from an earlier bind.
            usedViewHolder.itemView.setOnClickListener(v -> dispatchItemClick(item, v));
        }
    }

    private void dispatchItemClick(DalleMexList seed, View v) {
        // Clicks are ignored while no listener is set.
        if(itemClickListener != null) itemClickListener.onItemClick(seed);
    }

    public DalleMexList getItem(int position) {
        // Does no bounds or null check, so items must be set and the position must be in range.
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView can ask for the count before setItems
        // is called.
        return items == null ? 0 : items.size();
    }

    // 1 = received entry, 2 = usage entry
    @Override
    public int getItemViewType(int position) {
        DalleMexList item = getItem(position);
        int type;
        // getType() must not be null, since equalsIgnoreCase is called on it. For example,
        // "Receive" and "RECEIVE" both give 1.
        if(item.getType().equalsIgnoreCase("receive")) {
            type = 1;
        } else {
            type = 2;
        }
        return type;
    }

    public void setItems(List<DalleMexList> items) {
        // Only replaces the reference and does not notify the RecyclerView, so the caller triggers
        // a refresh after swapping the list.
        this.items = items;
    }

    public void setItemClickListener(ItemClickListener<DalleMexList> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setValueLabel(String valueLabel) {
        this.valueLabel = valueLabel;
    }
}
