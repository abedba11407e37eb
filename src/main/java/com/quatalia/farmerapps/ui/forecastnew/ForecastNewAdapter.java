/*
 * Binds a list of ForecastDate entries into RecyclerView rows, each showing a reformatted date and
 * up to two forecast panels, one for the morning and one for noon. onBindViewHolder fills each
 * present panel from its ForecastNew and loads the weather icon with Glide. It also rebuilds one
 * chip row per WeatherAdvisor, styled red with a cross or green with a check. The list and the
 * click listener are supplied from outside through setDates and setClickListener. Taps on a panel
 * or its chip container reach the listener together with that row's ForecastDate.
 */
package com.quatalia.farmerapps.ui.forecastnew;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.forecast.ForecastDate;
import com.quatalia.farmerapps.data.model.forecast.ForecastNew;
import com.quatalia.farmerapps.data.model.forecast.WeatherAdvisor;
import com.quatalia.farmerapps.util.DateUtil;

import java.util.List;

import app.common.listener.ItemClickListener2;

public class ForecastNewAdapter extends RecyclerView.Adapter<ForecastNewAdapter.ViewHolder> {

    /**
     * Backing list, null until setDates runs; while null, getItemCount reports zero rows.
     */
    private List<ForecastDate> dates;

    /**
     * Optional receiver of taps; every click handler checks it for null, so taps before
     * setClickListener do nothing.
     */
    private ItemClickListener2<ForecastDate> clickListener;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ForecastDate item = getItem(position);
        Context context = holder.itemView.getContext();
        // Parses the stored date with the yyyy-MM-dd pattern and reprints it as the weekday name
        // followed by day and month.
        holder.tvForecastDate.setText(DateUtil.convertDate("yyyy-MM-dd", "EEEE, dd/MM", item.getDate()));
        // The separator only makes sense between two panels, so it is hidden whenever either half
        // of the day is missing.
        if (item.getForecastMorning() != null && item.getForecastNoon() != null) {
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }

        // morning
        if (item.getForecastMorning() != null) {
            holder.layoutForecastMorning.setVisibility(View.VISIBLE);
            ForecastNew morning = item.getForecastMorning();
            Glide.with(holder.itemView.getContext()).load("http://openweathermap.org/img/wn/" + morning.getIcon() + "@2x.png")
                    .into(holder.ivForecastIconMorning);
            holder.tvForecastMainMorning.setText(R.string.forecast_time_day);
            holder.tvForecastDescriptionMorning.setText(morning.getDescription());
            // Whatever getDegree returns is shown as-is, with a degree sign appended.
            holder.tvForecastDegreeMorning.setText(morning.getDegree() + "º");

            // A recycled holder still holds the chips from its previous item, so they are cleared
            // before adding new ones; otherwise chips would pile up across binds.
            holder.lyContentMorning.removeAllViews();
            if (morning.getListWeatherAdvisor() != null) {
                for (WeatherAdvisor advisor : morning.getListWeatherAdvisor()) {
                    // With a null parent, the layout_ attributes on the row_advisor root are not
                    // applied, and addView later gives the row default LinearLayout params.
                    LinearLayout row = (LinearLayout) LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.row_advisor, null);
                    ((TextView) row.findViewById(R.id.tvChip)).setText(advisor.getTitle());

                    // Only a case-insensitive "true" gets the green check style; "TRUE" is green,
                    // while "false", "yes" or any other text is red.
                    if (!advisor.getIsDo().equalsIgnoreCase("true")) {
                        ((TextView) row.findViewById(R.id.tvChip)).setTextColor(ContextCompat.getColor(context, R.color.accent_red));
                        row.findViewById(R.id.layoutChip).setBackground(ContextCompat.getDrawable(context, R.drawable.bg_border_round_red));
                        ((ImageView) row.findViewById(R.id.ivChip)).setImageResource(R.drawable.ic_close_red_small);
                    } else {
                        ((TextView) row.findViewById(R.id.tvChip)).setTextColor(ContextCompat.getColor(context, R.color.primary_quatalia));
                        row.findViewById(R.id.layoutChip).setBackground(ContextCompat.getDrawable(context, R.drawable.bg_border_round_green));
                        ((ImageView) row.findViewById(R.id.ivChip)).setImageResource(R.drawable.ic_check_green_small);
                    }
                    holder.lyContentMorning.addView(row);
                }
            }

        } else {
            // The hidden panel's chips are also cleared, so a recycled holder never keeps stale
            // advice for a missing morning forecast.
            holder.layoutForecastMorning.setVisibility(View.GONE);
            holder.lyContentMorning.removeAllViews();
        }

        // noon
        if (item.getForecastNoon() != null) {
            // Same steps as the morning panel, applied to the noon views and the noon forecast.
            holder.layoutForecastNoon.setVisibility(View.VISIBLE);
            ForecastNew noon = item.getForecastNoon();
            Glide.with(holder.itemView.getContext()).load("http://openweathermap.org/img/wn/" + noon.getIcon() + "@2x.png")
                    .into(holder.ivForecastIconNoon);
            holder.tvForecastMainNoon.setText(R.string.forecast_time_noon);
            holder.tvForecastDescriptionNoon.setText(noon.getDescription());
            holder.tvForecastDegreeNoon.setText(noon.getDegree() + "º");

            holder.lyContentNoon.removeAllViews();
            if (noon.getListWeatherAdvisor() != null) {
                for (WeatherAdvisor advisor : noon.getListWeatherAdvisor()) {
                    LinearLayout row = (LinearLayout) LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.row_advisor, null);
                    ((TextView) row.findViewById(R.id.tvChip)).setText(advisor.getTitle());
                    if (!advisor.getIsDo().equalsIgnoreCase("true")) {
                        ((TextView) row.findViewById(R.id.tvChip)).setTextColor(ContextCompat.getColor(context, R.color.accent_red));
                        row.findViewById(R.id.layoutChip).setBackground(ContextCompat.getDrawable(context, R.drawable.bg_border_round_red));
                        ((ImageView) row.findViewById(R.id.ivChip)).setImageResource(R.drawable.ic_close_red_small);
                    } else {
                        ((TextView) row.findViewById(R.id.tvChip)).setTextColor(ContextCompat.getColor(context, R.color.primary_quatalia));
                        row.findViewById(R.id.layoutChip).setBackground(ContextCompat.getDrawable(context, R.drawable.bg_border_round_green));
                        ((ImageView) row.findViewById(R.id.ivChip)).setImageResource(R.drawable.ic_check_green_small);
                    }
                    holder.lyContentNoon.addView(row);
                }
            }

        } else {
            // Clearing here mirrors the morning branch, so stale noon chips do not survive
            // recycling.
            holder.layoutForecastNoon.setVisibility(View.GONE);
            holder.lyContentNoon.removeAllViews();
        }

        // Listeners are set again on every bind so each lambda captures this row's item rather
        // than one from an earlier binding of the same holder.
        holder.layoutForecastMorning.setOnClickListener(v -> onForecastMorningClick(item, v));
        holder.lyContentMorning.setOnClickListener(v -> onMorningContentClick(item, v));
        holder.layoutForecastNoon.setOnClickListener(v -> onForecastNoonClick(item, v));
        holder.lyContentNoon.setOnClickListener(v -> onNoonContentClick(item, v));

    }

    /**
     * The four handlers act the same way; only the view passed in tells the listener which area
     * was tapped.
     */
    private void onForecastMorningClick(ForecastDate forecastDate, View v) {
        if (clickListener != null)
            clickListener.onItemClick(v, forecastDate);
    }

    private void onMorningContentClick(ForecastDate forecastDate, View v) {
        if (clickListener != null)
            clickListener.onItemClick(v, forecastDate);
    }

    private void onForecastNoonClick(ForecastDate forecastDate, View v) {
        if (clickListener != null)
            clickListener.onItemClick(v, forecastDate);
    }

    private void onNoonContentClick(ForecastDate forecastDate, View v) {
        if (clickListener != null)
            clickListener.onItemClick(v, forecastDate);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView asks for no rows and getItem is never
        // reached.
        return dates == null ? 0 : dates.size();
    }

    public ForecastDate getItem(int position) {
        // Assumes dates is non-null, which holds whenever position is below a nonzero
        // getItemCount.
        return dates.get(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the parent's layout params, and
        // leaves attaching the view to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_forecast_new, parent, false));
    }

    /**
     * Caches the row's views once per holder, so binding does not repeat view lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvForecastDate)
        TextView tvForecastDate;
        @BindView(R.id.tvSeeDetail)
        TextView tvSeeDetail;
        @BindView(R.id.layoutForecastMorning)
        View layoutForecastMorning;
        @BindView(R.id.ivForecastIconMorning)
        ImageView ivForecastIconMorning;
        @BindView(R.id.tvForecastMainMorning)
        TextView tvForecastMainMorning;
        @BindView(R.id.tvForecastDescriptionMorning)
        TextView tvForecastDescriptionMorning;
        @BindView(R.id.tvForecastDegreeMorning)
        TextView tvForecastDegreeMorning;
        @BindView(R.id.lyContentMorning)
        LinearLayout lyContentMorning;
        @BindView(R.id.layoutForecastNoon)
        View layoutForecastNoon;
        @BindView(R.id.ivForecastIconNoon)
        ImageView ivForecastIconNoon;
        @BindView(R.id.tvForecastMainNoon)
        TextView tvForecastMainNoon;
        @BindView(R.id.tvForecastDescriptionNoon)
        TextView tvForecastDescriptionNoon;
        @BindView(R.id.tvForecastDegreeNoon)
        TextView tvForecastDegreeNoon;
        @BindView(R.id.lyContentNoon)
        LinearLayout lyContentNoon;
        @BindView(R.id.divider)
        View divider;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding must happen here, before any onBindViewHolder call reads the annotated
            // fields.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setDates(List<ForecastDate> dates) {
        // Only the reference is stored, so the adapter reads whatever the caller's list contains
        // at bind time.
        this.dates = dates;
    }

    public void setClickListener(ItemClickListener2<ForecastDate> clickListener) {
        // Read at tap time, so a listener set or replaced later takes effect for rows already on
        // screen.
        this.clickListener = clickListener;
    }
}
