/*
 * Shows a weather forecast as one flat list mixing date headers (view type 0) and forecast cards
 * (type 1), where each ListItem supplies its own type. updateData replaces both the list and an
 * advisor map keyed by Forecast. When a card is bound, the matching advisor entries are inflated
 * as do/don't chips beneath it. context is set in onCreateViewHolder and later used by
 * onBindViewHolder and the click handler, so binding depends on a holder having been created
 * first. Tapping a card packs its shown values into a Bundle and opens ForecastDetailActivity.
 */
package com.quatalia.farmerapps.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.DateItem;
import com.quatalia.farmerapps.data.model.ListItem;
import com.quatalia.farmerapps.data.model.WeatherAdvisorModel;
import com.quatalia.farmerapps.data.model.WeatherItem;
import com.quatalia.farmerapps.data.model.weather.Forecast;
import com.quatalia.farmerapps.data.model.weather.Weather;
import com.quatalia.farmerapps.ui.forecast.ForecastDetailActivity;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.local.AppPreferences;

import app.data.ApiRepository;

public class ForecastAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so the count is 0 until updateData is called.
     */
    private List<ListItem> items = new ArrayList<>();
    /**
     * Null until updateData is called, yet binding a card calls containsKey on it, so the map must
     * be set before any type 1 row is shown. Lookups depend on Forecast's equals and hashCode.
     */
    private Map<Forecast, WeatherAdvisorModel> advisorMap;
    private Context context;

    /**
     * Keeps the given references without copying them and rebinds every row.
     */
    public void updateData(List<ListItem> items, Map<Forecast, WeatherAdvisorModel> advisorMap) {
        this.items = items;
        this.advisorMap = advisorMap;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type here matches getItemViewType(position), so a type 0 item must be a DateItem and
        // a type 1 item a WeatherItem. Any other pairing throws ClassCastException.
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case 0:

                DateItem dateItem = (DateItem) items.get(position);
                DateViewHolder dateViewHolder = (DateViewHolder) holder;
                dateViewHolder.tvDate.setText(DateUtils.convertDateFormat(dateItem.getDate(), 2, 7));
                dateViewHolder.btnNext.setText("Lanjut >");

                break;

            case 1:
                WeatherItem weatherItem = (WeatherItem) items.get(position);
                Forecast forecast = weatherItem.getGroupedWeather().getForecast();

                WeatherViewHolder weatherViewHolder = (WeatherViewHolder) holder;
                // The temperature is shown with one decimal in the device locale, followed by a
                // degree sign. For example, 27.46 becomes "27.5°", or "27,5°" in a locale that
                // uses a decimal comma.
                weatherViewHolder.tvTemp.setText(String.format(Locale.getDefault(), "%.1f%s", weatherItem.getGroupedWeather().getForecast().main().temp(), "°"));
                // Only the first entry of the weather list feeds the main text, the description
                // and the icon. An empty list throws.
                weatherViewHolder.tvMain.setText(weatherItem.getGroupedWeather().getForecast().weather().get(0).main());
                weatherViewHolder.tvDescription.setText(weatherItem.getGroupedWeather().getForecast().weather().get(0).description());

                weatherViewHolder.tvHumidity.setText(context.getResources().getString(R.string.humidity_label) + " " + weatherItem.getGroupedWeather().getForecast().main().humidity() + " %");
                // A missing rain object is shown as 0. Otherwise the hour1 value is shown with a "
                // %" suffix after the label.
                if (weatherItem.getGroupedWeather().getForecast().rain() == null) {
                    weatherViewHolder.tvRainVolume.setText(context.getResources().getString(R.string.rain_volum_label) + " 0 %");
                } else {
                    weatherViewHolder.tvRainVolume.setText(context.getResources().getString(R.string.rain_volum_label) + " " + weatherItem.getGroupedWeather().getForecast().rain().hour1() + " %");
                }

                // The icon code is appended to a fixed OpenWeatherMap image path with an @2x
                // suffix, and Glide loads the result into the card.
                Glide.with(context).load("http://openweathermap.org/img/wn/" + weatherItem.getGroupedWeather().getForecast().weather().get(0).icon() + "@2x.png").into(weatherViewHolder.imageView);

                // dt_local must contain a space, and its second part must be at least five
                // characters long. For a time part of 06:00:00, substring(0, 5) yields "06:00",
                // which is appended after the day-part label.
                String[] split = weatherItem.getGroupedWeather().getForecast().dt_local().split(" ");
                // Only "morning" and "noon" restyle the card. For any other value, the background,
                // the tvDay text and its colour keep whatever the recycled holder last had.
                if ("morning".equals(weatherItem.getGroupedWeather().getForecast().day_part())) {
                    weatherViewHolder.layParent.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rounded_top));
                    weatherViewHolder.tvDay.setText(context.getString(R.string.forecast_time_day) + ", " + split[1].substring(0, 5));
                    weatherViewHolder.tvDay.setTextColor(ContextCompat.getColor(context, R.color.colorChartBlue));

                } else if ("noon".equals(weatherItem.getGroupedWeather().getForecast().day_part())) {
                    weatherViewHolder.layParent.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rounded_bottom));
                    weatherViewHolder.tvDay.setText(context.getString(R.string.forecast_time_noon) + ", " + split[1].substring(0, 5));
                    weatherViewHolder.tvDay.setTextColor(ContextCompat.getColor(context, R.color.colorChartOrange));

                }

                // Cleared first because holders are recycled. Without this, chips from earlier
                // binds would pile up in the card.
                weatherViewHolder.lyContent.removeAllViews();

                // Chips are added only when this exact forecast is a key in the map. Otherwise the
                // card is left with no chips.
                if (advisorMap.containsKey(forecast)) {
                    for (int i = 0; i < advisorMap.get(forecast).data.size(); i++) {
                        WeatherAdvisorModel.AdvisorItem record1 = advisorMap.get(forecast).data.get(i);
                        View view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.row_advisor, null);
                        ((TextView) view.findViewById(R.id.tvChip)).setText(record1.getTitle());

                        // isDo is compared to "true" without regard to case. Any other value,
                        // including "false", gives the red style with a close icon. A null isDo
                        // throws.
                        if (!record1.getIsDo().equalsIgnoreCase("true")) {
                            ((TextView) view.findViewById(R.id.tvChip)).setTextColor(context.getResources().getColor(R.color.accent_red));
                            view.findViewById(R.id.layoutChip).setBackground(context.getResources().getDrawable(R.drawable.bg_border_round_red));
                            ((ImageView) view.findViewById(R.id.ivChip)).setImageResource(R.drawable.ic_close_red_small);
                        } else {
                            ((TextView) view.findViewById(R.id.tvChip)).setTextColor(context.getResources().getColor(R.color.primary_quatalia));
                            view.findViewById(R.id.layoutChip).setBackground(context.getResources().getDrawable(R.drawable.bg_border_round_green));
                            ((ImageView) view.findViewById(R.id.ivChip)).setImageResource(R.drawable.ic_check_green_small);
                        }

                        weatherViewHolder.lyContent.addView(view);
                    }
                }

                // The fetched values are not used
                ApiRepository apiRepository = BoilerplateApplication.getInstance(BoilerplateApplication.appContext).getApplicationComponent().getApiRepository();
                CommodityUtil.getAppConfigValue();
                apiRepository.getUser().partnerId();
                AppPreferences.getDefaultInstance().getCountry();

                // The advisor section is made visible on every card bind, whether or not any chips
                // were added.
                weatherViewHolder.advisor.setVisibility(View.VISIBLE);

                // A new listener is set on each bind. Temperature, main text, description and day
                // are read from the holder's views at click time, so the Bundle carries what the
                // card currently shows.
                weatherViewHolder.layParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent i = ForecastDetailActivity.createIntent(context);
                        Bundle b = new Bundle();
                        // The raw date from the grouped weather is passed, not the formatted
                        // header text.
                        b.putString("date", weatherItem.getGroupedWeather().getDate());
                        b.putString("temp", weatherViewHolder.tvTemp.getText().toString());
                        b.putString("main", weatherViewHolder.tvMain.getText().toString());
                        b.putString("description", weatherViewHolder.tvDescription.getText().toString());
                        // Humidity and rain are rebuilt here without the label prefix used on the
                        // card. For example, humidity 80 becomes "80 %", and missing rain becomes
                        // "0 %".
                        b.putString("humidity", weatherItem.getGroupedWeather().getForecast().main().humidity() + " %");
                        if (weatherItem.getGroupedWeather().getForecast().rain() == null) {
                            b.putString("rainVolume", "0 %");
                        } else {
                            b.putString("rainVolume", weatherItem.getGroupedWeather().getForecast().rain().hour1() + " %");
                        }
                        b.putString("image", "http://openweathermap.org/img/wn/" + weatherItem.getGroupedWeather().getForecast().weather().get(0).icon() + "@2x.png");
                        b.putString("day", weatherViewHolder.tvDay.getText().toString());

                        i.putExtras(b);
                        context.startActivity(i);
                    }
                });

                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stores the parent's context as a side effect, and every later bind and click depends on
        // it.
        LayoutInflater inflater = LayoutInflater.from(context = parent.getContext());
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        // Any other view type leaves viewHolder null, so ListItem.getType must return only 0 or 1.
        switch (viewType) {
            case 0:
                view = inflater.inflate(R.layout.row_date, parent, false);
                viewHolder = new DateViewHolder(view);

                break;
            case 1:
                view = inflater.inflate(R.layout.row_forecast, parent, false);
                viewHolder = new WeatherViewHolder(view);

                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the item itself, which ties each list entry to one of the two
        // layouts.
        return items.get(position).getType();
    }

    /**
     * Each field is assigned by ButterKnife.bind through the matching binding class, using the ids
     * given in the annotations.
     */
    class WeatherViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.parent)
        LinearLayout layParent;
        @BindView(R.id.tvMain)
        TextView tvMain;
        @BindView(R.id.tvDay)
        TextView tvDay;
        @BindView(R.id.tvTemp)
        TextView tvTemp;
        @BindView(R.id.tvDescription)
        TextView tvDescription;
        @BindView(R.id.imageView2)
        ImageView imageView;

        @BindView(R.id.tvRainVolume)
        TextView tvRainVolume;
        @BindView(R.id.tvHumidity)
        TextView tvHumidity;

        @BindView(R.id.lyContent)
        LinearLayout lyContent;

        @BindView(R.id.advisor)
        LinearLayout advisor;

        public WeatherViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class DateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.btnNext)
        TextView btnNext;

        public DateViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
