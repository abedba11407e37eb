/*
 * RecyclerView adapter that shows a paged list of trader price entries, with a loading row and an
 * end-of-list row. The one backing list holds real entries plus markers: a null element stands for
 * the loading spinner, and a TraderPriceInfoLastData element stands for the end of data.
 * getItemViewType reads each element to pick its row kind, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills only the data rows. setItems must run before any add
 * method, because those methods change the list it stored. Taps on data rows go to the item click
 * listener.
 */
package com.quatalia.farmerapps.ui.tradernew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.trader.TraderPriceInfo;
import com.quatalia.farmerapps.data.model.trader.TraderPriceInfoLastData;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.List;

import app.common.listener.ItemClickListener;
import app.local.AppPreferences;

public class TraderPriceInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row-kind codes returned by getItemViewType and matched in onCreateViewHolder; they only need
     * to be distinct.
     */
    private final int VIEW_TYPE_DATA = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private final int VIEW_TYPE_LAST_DATA = 2;
    private final int VIEW_TYPE_HEADER = 3;

    /**
     * Holds the reference given to setItems, so addItems and the marker methods change the
     * caller's own list.
     */
    private List<TraderPriceInfo> items;
    private ItemClickListener<TraderPriceInfo> listener;

    private View headerView;
    private boolean showArrow = false;

    /**
     * Appends an end-of-data marker that getItemViewType maps to row_last_data. Exceptions, such
     * as the one thrown when setItems was never called, are printed and swallowed.
     */
    public void addLastDataItem() {
        try {
            items.add(new TraderPriceInfoLastData());
            notifyItemInserted(items.size()-1);
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    public class LastDataViewHolder extends RecyclerView.ViewHolder {
        public LastDataViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (headerView!=null && position == 0){
            return VIEW_TYPE_HEADER;
        }
        // Null is tested first so instanceof never sees it: a null element gives the loading row,
        // a last-data marker gives the end row, and any other element gives a data row.
        return getItem(position)==null ? VIEW_TYPE_LOADING : getItem(position) instanceof TraderPriceInfoLastData ? VIEW_TYPE_LAST_DATA : VIEW_TYPE_DATA;
    }

    public void addLoadingItem(){
        try {
            // The indexOf(null) guard keeps at most one loading row, so repeated calls while a
            // page loads add nothing.
            if (items.indexOf(null) < 0){
                items.add(null);
                notifyItemInserted(items.size()-1);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public void removeLoadingItem(){
        try {
            // Removes the first null, which is the single loading row, and notifies at that same
            // index so the rows after it shift correctly; it does nothing if no loading row
            // exists.
            int index = items.indexOf(null);
            if (index >= 0){
                items.remove(index);
                notifyItemRemoved(index);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder_, int i) {
        // Only data rows are bound here; the loading, last-data and header holders show fixed
        // content.
        if (holder_ instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) holder_;
            TraderPriceInfo item = getItem(i);
            Context context = holder.itemView.getContext();
            String appConfigValue = CommodityUtil.getAppConfigValue();
            String partnerId = AppPreferences.getDefaultInstance().getPartnerId();
            // The collector quota label is used when isCocoaSubtype9 holds for the current app
            // config and partner; otherwise the trader label is used.
            boolean isCollector = CommodityUtil.isCocoaSubtype9(appConfigValue, partnerId);
            String labelQuota = isCollector ? context.getString(R.string.collector_quota) : context.getString(R.string.trader_quota);
            holder.tvLabelTraderQuota.setText(labelQuota);

            String commodity = StringUtils.orDefault(item.getCommodityName(), "-");
            String commodityType = StringUtils.orDefault(item.getCommodityType(), "-");
            String commodityPrice = StringUtils.orDefault(item.getPrice(), "-");
            // The unit defaults to "Kg" and becomes the price suffix, so an entry with no uom
            // shows the formatted amount followed by "/Kg".
            String currencyCode = StringUtils.orDefault(item.getUom(), "Kg");
            // Reformats the entry date from the yyyy-MM-dd pattern into the dd MMM yyyy display
            // pattern.
            String harvestDate = DateUtil.convertDate("yyyy-MM-dd", "dd MMM yyyy", item.getDate());

            holder.tvTraderCommodity.setText(commodity);
            holder.tvTraderCommodityType.setText(commodityType);
            holder.tvTraderPriceInfo.setText(CurrencyUtil.formatCurrencyAmount(item.getCurrency(), commodityPrice) + "/"+currencyCode);
            holder.tvTraderDate.setText(harvestDate);

            // An empty quota shows "-"; otherwise the unit is appended with no space, e.g. quota
            // "500" with no uom shows "500Kg".
            String quotaWeight = StringUtils.isEmptyText(item.getQuota()) ? "-" : StringUtils.orDefault(item.getQuota(), "-") + StringUtils.orDefault(item.getUom(), "Kg");
            holder.tvTraderQuota.setText(quotaWeight);

            // One flag covers every data row; setShowArrow does not notify, so it takes effect
            // only on rows bound after it is called.
            if (showArrow) {
                holder.ivArrow.setVisibility(View.VISIBLE);
            } else {
                holder.ivArrow.setVisibility(View.GONE);
            }

            // The lambda captures the item bound at this moment, so a tap reports the entry the
            // row showed when it was bound.
            holder.itemView.setOnClickListener(v->onItemClicked(item,v));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LOADING) {
            return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_loading, parent, false));
        } else if (viewType == VIEW_TYPE_LAST_DATA) {
            return new LastDataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_last_data, parent, false));
        } else if (viewType == VIEW_TYPE_HEADER){
            // Wraps the single headerView instance instead of inflating a layout.
            return new HeaderViewHolder(headerView);
        } else {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trader_price_info, parent, false));
        }
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
        }

        ProgressBar progressBar;
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Passes the tapped entry to the listener; taps are ignored while no listener is set.
     */
    private void onItemClicked(TraderPriceInfo data, View view) {
        if (listener != null) {
            listener.onItemClick(data);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setItems is called.
        return items == null ? 0 : items.size();
    }

    /**
     * Appends to the list from setItems without notifying, so the caller must refresh the view; it
     * throws if setItems was never called.
     */
    public void addItems(List<TraderPriceInfo> items) {
        this.items.addAll(items);
    }

    /**
     * Returns null at the loading row's position.
     */
    public TraderPriceInfo getItem(int position) {
        return items.get(position);
    }

    public void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTraderCommodity)
        TextView tvTraderCommodity;

        @BindView(R.id.tvTraderPriceInfo)
        TextView tvTraderPriceInfo;

        @BindView(R.id.tvTraderDate)
        TextView tvTraderDate;

        @BindView(R.id.tvTraderCommodityType)
        TextView tvTraderCommodityType;

        @BindView(R.id.tvLabelTraderQuota)
        TextView tvLabelTraderQuota;

        @BindView(R.id.tvTraderQuota)
        TextView tvTraderQuota;

        @BindView(R.id.ivArrow)
        ImageView ivArrow;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife fills the @BindView fields from their view ids; onBindViewHolder relies
            // on this having run.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * set list of trader price info
     *
     * @param items trader price info data
     */
    public void setItems(List<TraderPriceInfo> items) {
        // Stores the caller's list reference; later additions and removals go into this same list.
        this.items = items;
    }

    public void setOnItemClickListener(ItemClickListener<TraderPriceInfo> listener) {
        this.listener = listener;
    }
}
