/*
 * Renders TraderQuota slots in a RecyclerView, one row per quota. Each row shows the slot number,
 * the amount in kilograms, the formatted date, and the start and end times, with "-" for missing
 * values. The activity sets the list with setQuotaList before attaching the adapter. setQuotaList
 * itself does not notify the view of changes.
 */
package com.quatalia.farmerapps.ui.tradernew.quota;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.trader.TraderQuota;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.NumberUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.List;

public class TraderQuotaAdapter extends RecyclerView.Adapter<TraderQuotaAdapter.ViewHolder> {

    /**
     * May stay null. getItemCount then reports zero, so getItem is never reached for a null list.
     */
    private List<TraderQuota> quotaList;

    public TraderQuota getItem(int position) {
        return quotaList.get(position);
    }

    @Override
    public TraderQuotaAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TraderQuotaAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trader_quota, parent, false));
    }

    @Override
    public void onBindViewHolder(TraderQuotaAdapter.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();

        TraderQuota quota = getItem(position);

        // The slot number goes in as the single argument of the slot_value string resource.
        holder.tvTraderQuotaSlot.setText(context.getString(R.string.slot_value, StringUtils.orEmpty(quota.getSlotNo())));
        // A missing quota becomes "-" before number formatting. The unit is always the fixed " Kg"
        // suffix, not a unit taken from the data.
        holder.tvTraderQuota.setText(NumberUtil.formatNumberString(StringUtils.orDefault(quota.getQuota(), "-")) + " Kg");
        // Same source and display date patterns as the summary on the quota screen.
        holder.tvTraderQuotaDate.setText(DateUtil.convertDate("yyyy-MM-dd", "EEEE, dd MMM yyyy", quota.getDate()));
        holder.tvTraderQuotaStartTime.setText(StringUtils.orDefault(quota.getStartTime(), "-"));
        holder.tvTraderQuotaEndTime.setText(StringUtils.orDefault(quota.getEndTime(), "-"));
    }

    @Override
    public int getItemCount() {
        return quotaList == null ? 0 : quotaList.size();
    }

    /**
     * Keeps the caller's list reference as is, so later changes to that list show up only after
     * the view next rebinds.
     */
    public void setQuotaList(List<TraderQuota> quotaList) {
        this.quotaList = quotaList;
    }

    /**
     * Fields are filled by the ButterKnife bind call in the constructor, through the generated
     * ViewHolder binding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTraderQuotaSlot)
        TextView tvTraderQuotaSlot;
        @BindView(R.id.tvTraderQuotaDate)
        TextView tvTraderQuotaDate;
        @BindView(R.id.tvTraderQuota)
        TextView tvTraderQuota;
        @BindView(R.id.tvTraderQuotaStartTime)
        TextView tvTraderQuotaStartTime;
        @BindView(R.id.tvTraderQuotaEndTime)
        TextView tvTraderQuotaEndTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
