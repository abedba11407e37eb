/*
 * Binds a list of SmartWheaterModel items to expandable rows, each showing a commodity and its
 * good, normal and not-good conditions, with a detail section toggled by the drop icon. Expansion
 * is stored in each item's show flag rather than in the view. That lets onBindViewHolder restore
 * the right visibility when RecyclerView reuses a row for another position.
 */
package com.quatalia.farmerapps.ui.smart_wheater;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.SmartWheaterModel;

import java.util.List;

public class BrileLorAdapter extends RecyclerView.Adapter<BrileLorAdapter.ViewHolder> {
    Context context;
    private List<SmartWheaterModel> mData;


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.drop)
        ImageView drop;
        @BindView(R.id.linearDetail)
        LinearLayout linearDetail;
        @BindView(R.id.tvCommodity)
        TextView tvCommodity;
        @BindView(R.id.tvGoodCondition)
        TextView tvGoodCondition;
        @BindView(R.id.tvNormalCondition)
        TextView tvNormalCondition;
        @BindView(R.id.tvNotGoodCondition)
        TextView tvNotGoodCondition;

        public ViewHolder(final View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Only stores the list reference and context without notifying observers, so it takes effect
     * when called before the adapter is attached, as the activity does.
     */
    public void setData(List<SmartWheaterModel> models, Context context) {
        this.mData = models;
        this.context = context;
    }

    public SmartWheaterModel getItem(int pos) {
        return mData.get(pos);
    }

    @Override
    public BrileLorAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_smart_weather, parent, false));

    }


    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final SmartWheaterModel item = getItem(position);
        holder.tvCommodity.setText(item.getCommodity());
        holder.tvGoodCondition.setText(item.getGoodCondition());
        holder.tvNormalCondition.setText(item.getNormalCondition());
        holder.tvNotGoodCondition.setText(item.getNotGoodCondition());
        // Set on every bind, since a reused holder may still carry the previous item's visibility.
        holder.linearDetail.setVisibility(item.show ? View.VISIBLE : View.GONE);
        holder.drop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the model flag and the view together, so the expanded state survives
                // scrolling away and back.
                if (item.show) {
                    item.setShow(false);
                    holder.linearDetail.setVisibility(View.GONE);
                } else {
                    item.setShow(true);
                    holder.linearDetail.setVisibility(View.VISIBLE);

                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list, as before setData is called, counts as zero rows.
        return mData == null ? 0 : mData.size();
    }
}
