/*
 * onCreate attaches the presenter and the tracker, shows the progress bar and calls loadForecast.
 * The presenter answers through showForecast with the dates, through showWeatherAdvisor when
 * advice arrives, or through showError. The adapter holds the dates and reports taps to
 * onForecastClick, which picks a part by view id and opens its detail screen.
 */
package com.quatalia.farmerapps.ui.forecastnew;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.forecast.ForecastDate;
import com.quatalia.farmerapps.data.model.forecast.ForecastNew;
import com.quatalia.farmerapps.ui.base.BaseActivity;

import java.util.List;

import app.weather2.WeatherAdvisorPresenter;
import app.weather2.WeatherAdvisorView;
import certificate.AnalyticsTracker;

/**
 * The weather forecast by day (morning and noon), each part with its do / don't advice chips.
 * A tap on a part opens ForecastDetailNewActivity for it. Fields are set by
 * ForecastNewActivityInjector.
 */
public class ForecastNewActivity extends BaseActivity implements WeatherAdvisorView {

    WeatherAdvisorPresenter forecastPresenter;
    AnalyticsTracker viewInjector;

    private ForecastNewAdapter adapter;
    private ProgressBar progressBar;
    private TextView tvEmpty;

    public static Intent createIntent(Context context) {
        return new Intent(context, ForecastNewActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectForecastNewActivity(this);
        setContentView(R.layout.activity_forecast_new);
        setupToolbar(getString(R.string.uial_forecast_title));

        progressBar = findViewById(R.id.progressBar);
        tvEmpty = findViewById(R.id.tvEmpty);
        RecyclerView rvForecast = findViewById(R.id.rvForecastNew);
        rvForecast.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ForecastNewAdapter();
        // The adapter passes back the tapped view and its date, and the view id alone decides
        // between the morning and noon parts.
        adapter.setClickListener(this::onForecastClick);
        rvForecast.setAdapter(adapter);

        forecastPresenter.attachView(this);
        viewInjector.attach(this);

        // Shown before the request, and hidden again by showForecast or showError.
        progressBar.setVisibility(View.VISIBLE);
        forecastPresenter.loadForecast();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        forecastPresenter.detachView();
    }

    /** The morning views report the morning part, the noon views the noon part. */
    private void onForecastClick(View view, ForecastDate date) {
        int id = view.getId();
        // Only the two morning ids select the morning part; any other view id selects noon.
        // Example: a tap on lyContentMorning opens the morning part.
        ForecastNew part = (id == R.id.layoutForecastMorning || id == R.id.lyContentMorning)
                ? date.getForecastMorning() : date.getForecastNoon();
        // A date without the chosen part opens nothing.
        if (part != null) {
            startActivity(ForecastDetailNewActivity.createIntent(this, part));
        }
    }

    @Override
    public void showForecast(List<ForecastDate> forecasts) {
        progressBar.setVisibility(View.GONE);
        // A null or empty list shows the empty text. The list is handed to the adapter either way.
        tvEmpty.setVisibility(forecasts == null || forecasts.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.setDates(forecasts);
        adapter.notifyDataSetChanged();
    }

    /** The advice arrives into the part already listed; the rows are drawn again. */
    @Override
    public void showWeatherAdvisor(ForecastNew fc) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String message) {
        // The error text reuses the empty-text view, and any rows already listed stay beneath it.
        progressBar.setVisibility(View.GONE);
        tvEmpty.setText(message);
        tvEmpty.setVisibility(View.VISIBLE);
    }
}
