/*
 * Lists the to-do entries of a BrileLor record, one row per entry with a bulleted title and a
 * description, each falling back to "-". A single recommended flag, set before the adapter is
 * attached, picks the title color for every row: primary for recommended items and red accent
 * otherwise. setItems keeps the list by reference and does not notify, so changing it after
 * attachment needs a notify call to redraw.
 */
package com.quatalia.farmerapps.ui.brilelor.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.brilelor.BrileLorResponse;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.List;

public class BrileLorToDoAdapter extends RecyclerView.Adapter<BrileLorToDoAdapter.ViewHolder> {

    private List<BrileLorResponse.ToDo> items;
    /**
     * Defaults to true, so an adapter whose flag is never set colors its titles as recommended.
     */
    private boolean recommended = true;

    public BrileLorResponse.ToDo getItem(int position) {
        return items.get(position);
    }

    @Override
    public BrileLorToDoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_smart_weather_detail, parent, false);
        return new BrileLorToDoAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BrileLorToDoAdapter.ViewHolder holder, int position) {
        BrileLorResponse.ToDo item = getItem(position);
        Context context = holder.itemView.getContext();
        // The color is set in both branches on every bind, because holders are recycled and a
        // reused row would otherwise keep its previous color.
        if (recommended){
            holder.tvBrileLorTitle.setTextColor(ContextCompat.getColor(context, R.color.primary_quatalia));
        } else {
            holder.tvBrileLorTitle.setTextColor(ContextCompat.getColor(context, R.color.accent_red));
        }
        holder.tvBrileLorTitle.setText("\u2022 "+ StringUtils.orDefault(item.getTitle(), "-"));
        holder.tvBrileLorDescription.setText(StringUtils.orDefault(item.getDescription(), "-"));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setItems is called.
        return items == null ? 0 : items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvBrileLorTitle)
        TextView tvBrileLorTitle;
        @BindView(R.id.tvBrileLorDescription)
        TextView tvBrileLorDescription;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public void setItems(List<BrileLorResponse.ToDo> items) {
        this.items = items;
    }

    public void setRecommended(boolean recommended) {
        this.recommended = recommended;
    }
}
