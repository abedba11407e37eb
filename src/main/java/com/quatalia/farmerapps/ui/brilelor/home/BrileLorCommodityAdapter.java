/*
 * Shows one expandable row per commodity record. The name is always visible, while the recommended
 * and not recommended texts, rendered as HTML with "-" as the fallback, sit in a section shown
 * only while the record's expand flag is set. Tapping the arrow flips that flag on the record
 * itself and redraws the whole list, so the open or closed state lives in the data, not in the
 * holder. Tapping see-detail hands the record to the listener set through setDetailListener, and
 * nothing happens while that listener is null.
 */
package com.quatalia.farmerapps.ui.brilelor.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.brilelor.BrileLorResponse;
import com.quatalia.farmerapps.util.HtmlUtil;
import com.quatalia.farmerapps.util.StringUtils;
import app.common.listener.ItemClickListener;

import java.util.List;

public class BrileLorCommodityAdapter extends RecyclerView.Adapter<BrileLorCommodityAdapter.ViewHolder> {

    /**
     * Held by reference, and toggling expand writes into these objects, so the caller's list sees
     * the changed flags.
     */
    private List<BrileLorResponse.Datum> items;
    private ItemClickListener<BrileLorResponse.Datum> detailListener;

    public BrileLorResponse.Datum getItem(int position) {
        return items.get(position);
    }

    @Override
    public BrileLorCommodityAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_smart_weather_commodity, parent, false);
        return new BrileLorCommodityAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BrileLorCommodityAdapter.ViewHolder holder, int position) {
        BrileLorResponse.Datum item = getItem(position);
        Context context = holder.itemView.getContext();
        holder.tvCommodityName.setText(StringUtils.orDefault(item.getCommodityName(), "-"));
        holder.tvRecomendedToDo.setText(HtmlUtil.toSpanned(StringUtils.orDefault(item.getRecomendedToDo(context), "-")));
        holder.tvNotRecomendedToDo.setText(HtmlUtil.toSpanned(StringUtils.orDefault(item.getNotRecomendedToDo(context), "-")));

        // Listeners are reassigned on every bind so that a recycled holder acts on the item it now
        // shows, not the one it showed before.
        holder.tvSeeDetail.setOnClickListener(v -> { onSeeDetailClick(item, v); });


        holder.ivExpand.setOnClickListener(v -> { toggleExpand(item, v); });
        // Both branches set the arrow icon and the visibility, because a recycled holder keeps
        // whatever state it showed last.
        if (item.isExpand()){
            holder.ivExpand.setImageResource(R.drawable.ic_arrow_up_black);
            holder.layoutExpand.setVisibility(View.VISIBLE);
        } else {
            holder.ivExpand.setImageResource(R.drawable.ic_arrow_bottom_black);
            holder.layoutExpand.setVisibility(View.GONE);
        }
    }

    private void onSeeDetailClick(BrileLorResponse.Datum item, View v){
        if (detailListener != null){
            detailListener.onItemClick(item);
        }
    }

    /**
     * For example, a collapsed record tapped once becomes expanded, and notifyDataSetChanged
     * rebinds every row, so this row shows the up arrow and its section.
     */
    private void toggleExpand(BrileLorResponse.Datum data, View v){
        data.setExpand(!data.isExpand());
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setItems is called.
        return items == null ? 0 : items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvCommodityName)
        TextView tvCommodityName;
        @BindView(R.id.ivExpand)
        ImageView ivExpand;
        @BindView(R.id.tvRecomendedToDo)
        TextView tvRecomendedToDo;
        @BindView(R.id.tvNotRecomendedToDo)
        TextView tvNotRecomendedToDo;
        @BindView(R.id.tvSeeDetail)
        TextView tvSeeDetail;
        @BindView(R.id.layoutExpand)
        View layoutExpand;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public void setItems(List<BrileLorResponse.Datum> items) {
        this.items = items;
    }

    public void setDetailListener(ItemClickListener<BrileLorResponse.Datum> detailListener) {
        this.detailListener = detailListener;
    }
}
