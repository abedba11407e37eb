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
 * List of the "do" advice of the weather advisor (isDo is "true"): one row with the advice title each (ForecastDetailActivity).
 */
public class AdvisorDodapter extends RecyclerView.Adapter<AdvisorDodapter.ViewHolder> {

    private final Context context;
    private final List<WeatherAdvisorModel.AdvisorItem> items;
    private final int rowLayout;

    /** An empty list, as the screen's injector first sets it; the screen puts its own in place. */
    public AdvisorDodapter() {
        this(null, new java.util.ArrayList<>(), R.layout.item_advisor_do);
    }

    public AdvisorDodapter(Context context, List<WeatherAdvisorModel.AdvisorItem> items) {
        this(context, items, R.layout.item_advisor_do);
    }

    /** The same list with another row layout (the "don't" advice, AdvisorDontdapter). */
    protected AdvisorDodapter(Context context, List<WeatherAdvisorModel.AdvisorItem> items, int rowLayout) {
        this.context = context;
        this.items = items;
        this.rowLayout = rowLayout;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context != null ? context : parent.getContext()).inflate(rowLayout, parent, false));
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
