/*
 * Feeds a RecyclerView with training history rows. Each row shows a name, an optional group name,
 * a district location and a start date converted to a display pattern. The list is stored by
 * reference through setItems. A tap on a row goes to an optional listener, together with that
 * row's item.
 */
package com.quatalia.farmerapps.ui.training.history.list.offilne;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.training.TrainingHistory;
import com.quatalia.farmerapps.util.DateUtil;
import app.common.listener.ItemClickListener;

import java.util.List;

public class TrainingHistoryOfflineListAdapter extends RecyclerView.Adapter<TrainingHistoryOfflineListAdapter.ViewHolder> {

    /**
     * Null until setItems is called; getItemCount treats null as an empty list, so the view asks
     * for no rows.
     */
    private List<TrainingHistory> items;

    private ItemClickListener<TrainingHistory> itemClickListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_training_history, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TrainingHistory item = getItem(position);

        holder.tvName.setText(item.getName());
        // The group name is hidden when null or empty and shown otherwise; both branches are
        // needed because a recycled holder keeps the visibility set for its previous row.
        if(TextUtils.isEmpty(item.getGroupName())) {
            holder.tvGroupName.setVisibility(View.GONE);
        } else {
            holder.tvGroupName.setVisibility(View.VISIBLE);
        }

        holder.tvGroupName.setText(item.getGroupName());
        holder.tvDistrictLocation.setText(item.getDistrictLocation());
        // The start value is passed with an input pattern of year-month-day digits and an output
        // pattern of full month name, day and year.
        holder.tvDate.setText(DateUtil.convertDate("yyyy-MM-dd", "MMMM dd, yyyy", item.getStart()));
        // A new listener is set on each bind, so a recycled row always reports the item it
        // currently shows.
        holder.itemView.setOnClickListener(view -> dispatchItemClick(item, view));
    }

    private void dispatchItemClick(TrainingHistory item, View view) {
        // With no listener set, row clicks are ignored.
        if(itemClickListener != null) {
            itemClickListener.onItemClick(item);
        }
    }

    public TrainingHistory getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        TextView tvName;

        @BindView(R.id.tvGroupName)
        TextView tvGroupName;

        @BindView(R.id.tvDistrictLocation)
        TextView tvDistrictLocation;

        @BindView(R.id.tvDate)
        TextView tvDate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setItems(List<TrainingHistory> items) {
        this.items = items;
    }

    public void setOnItemClickListener(ItemClickListener<TrainingHistory> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
