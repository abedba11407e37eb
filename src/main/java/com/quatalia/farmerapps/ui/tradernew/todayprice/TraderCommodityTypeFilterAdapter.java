/*
 * Shows commodity types as selectable chips in a RecyclerView and tracks which ones are chosen.
 * setItems supplies the rows, and setSelectedTypes can preload a selection. Tapping a chip toggles
 * its membership in the selected list, redraws that row in the selected or plain style, and then
 * tells the optional selection listener. Callers read the current choice through getSelectedTypes.
 */
package com.quatalia.farmerapps.ui.tradernew.todayprice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.listener.ItemClickListener;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.trader.TraderCommodityType;

import java.util.ArrayList;
import java.util.List;

public class TraderCommodityTypeFilterAdapter extends RecyclerView.Adapter<TraderCommodityTypeFilterAdapter.ViewHolder> {

    /**
     * Null until setItems is called; getItemCount treats that as zero rows.
     */
    private List<TraderCommodityType> commodityTypes;
    /**
     * Starts empty; setSelectedTypes swaps in the caller's list itself, so later toggles change
     * that same list, and getSelectedTypes returns it live.
     */
    private List<TraderCommodityType> selectedTypes = new ArrayList<>();
    private ItemClickListener<TraderCommodityType> selectionListener;

    /**
     * Membership relies on List.contains and remove, so it depends on TraderCommodityType
     * equality; for example, tapping a selected chip removes it, and the rebind shows the plain
     * style. The listener fires on both select and deselect with the tapped item.
     */
    private void toggleSelection(TraderCommodityType commodityType, int position, View view){
        if(selectedTypes.contains(commodityType)){
            selectedTypes.remove(commodityType);
        }else{
            selectedTypes.add(commodityType);
        }
        notifyItemChanged(position);
        if(selectionListener != null){
            selectionListener.onItemClick(commodityType);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated without attaching to the parent because RecyclerView attaches them
        // itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chip_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TraderCommodityType traderCommodityType = getItem(position);
        Context context = holder.itemView.getContext();

        // Colour and background are set in both branches because a recycled holder still carries
        // the previous row's style.
        if(selectedTypes.contains(traderCommodityType)){
            holder.tvFilter.setTextColor(ContextCompat.getColor(context, R.color.primary));
            holder.layBackground.setBackgroundResource(R.drawable.bg_chip_training_manual_filter_selected);
        }else{
            holder.tvFilter.setTextColor(ContextCompat.getColor(context, R.color.black_40));
            holder.layBackground.setBackgroundResource(R.drawable.bg_chip_training_manual_filter);
        }

        holder.tvFilter.setText(traderCommodityType.getCommodityType());
        holder.itemView.setOnClickListener(v -> toggleSelection(traderCommodityType, position, v));
    }

    public TraderCommodityType getItem(int position){
        // Throws if setItems has not been called, since the list is still null.
        return commodityTypes.get(position);
    }

    public List<TraderCommodityType> getItems(){
        return commodityTypes;
    }

    public List<TraderCommodityType> getSelectedTypes() {
        return selectedTypes;
    }

    @Override
    public int getItemCount() {
        return commodityTypes == null ? 0 : commodityTypes.size();
    }

    public void setItems(List<TraderCommodityType> commodityTypes) {
        this.commodityTypes = commodityTypes;
    }

    public void setSelectionListener(ItemClickListener<TraderCommodityType> selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setSelectedTypes(List<TraderCommodityType> selectedTypes) {
        this.selectedTypes = selectedTypes;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.layBackground)
        ViewGroup layBackground;
        @BindView(R.id.tvFilter)
        TextView tvFilter;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
