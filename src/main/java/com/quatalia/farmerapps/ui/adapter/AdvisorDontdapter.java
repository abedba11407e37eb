package com.quatalia.farmerapps.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.WeatherAdvisorModel;

import java.util.List;

/**
 * List of the "don't" advice of the weather advisor (isDo is not "true"): one row with the advice title each (ForecastDetailActivity).
 */
public class AdvisorDontdapter extends RecyclerView.Adapter<AdvisorDontdapter.ViewHolder> {

    private final Context context;
    private final List<WeatherAdvisorModel.AdvisorItem> items;

    public AdvisorDontdapter(Context context, List<WeatherAdvisorModel.AdvisorItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_advisor_dont, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvAdvisor.setText(items.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvAdvisor;

        ViewHolder(View itemView) {
            super(itemView);
            tvAdvisor = itemView.findViewById(R.id.tvAdvisor);
        }
    }
}
