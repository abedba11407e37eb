/*
 * createIntent serialises a ForecastNew to JSON. onCreate parses it back with the same class and
 * fills the views from it. Each advisor entry is then inflated as a row into either the do
 * container or the don't container. If the extra cannot be turned into an object, the screen
 * closes before any view is filled.
 */
package com.quatalia.farmerapps.ui.forecastnew;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.forecast.ForecastNew;
import com.quatalia.farmerapps.data.model.forecast.WeatherAdvisor;
import com.quatalia.farmerapps.ui.base.BaseActivity;

import certificate.AnalyticsTracker;

/**
 * One part of a forecast day (the "forecast" extra, the ForecastNew as JSON): weather, temperature,
 * humidity and rain, then the advice to do and not to do. The tracker is set by
 * ForecastDetailNewActivityInjector.
 */
public class ForecastDetailNewActivity extends BaseActivity {

    static final String EXTRA_FORECAST = "forecast";

    /**
     * The AnalyticsTracker, attached in onCreate.
     */
    AnalyticsTracker viewInjector;

    public static Intent createIntent(Context context, ForecastNew forecast) {
        Intent intent = new Intent(context, ForecastDetailNewActivity.class);
        // JSON lets the whole object, advice list included, travel as a single string extra.
        intent.putExtra(EXTRA_FORECAST, new Gson().toJson(forecast));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectForecastDetailNewActivity(this);
        setContentView(R.layout.activity_forecast_detail_new);
        setupToolbar(getString(R.string.uial_forecast_title));
        viewInjector.attach(this);

        // A missing extra yields a null string, and Gson returns null for it, so the screen
        // finishes at once.
        ForecastNew forecast = new Gson().fromJson(getIntent().getStringExtra(EXTRA_FORECAST), ForecastNew.class);
        if (forecast == null) {
            finish();
            return;
        }
        // The forecast's icon code is placed into the image address with the @2x size suffix.
        Glide.with(this).load("http://openweathermap.org/img/wn/" + forecast.getIcon() + "@2x.png")
                .into((ImageView) findViewById(R.id.ivForecastIcon));
        ((TextView) findViewById(R.id.tvForecastDescription)).setText(forecast.getDescription());
        ((TextView) findViewById(R.id.tvForecastDegree)).setText(forecast.getDegree() + "º");
        ((TextView) findViewById(R.id.tvForecastHumidity)).setText(getString(R.string.uial_forecast_humidity, forecast.getHummidity()));
        ((TextView) findViewById(R.id.tvForecastRain)).setText(getString(R.string.uial_forecast_rain, forecast.getRainVolume()));

        LinearLayout lyDo = findViewById(R.id.lyAdvisorDo);
        LinearLayout lyDont = findViewById(R.id.lyAdvisorDont);
        if (forecast.getListWeatherAdvisor() != null) {
            for (WeatherAdvisor advisor : forecast.getListWeatherAdvisor()) {
                // isDo is text: only "true", in any case, counts. A null, "false" or any other
                // value sends the entry to the don't column.
                boolean isDo = "true".equalsIgnoreCase(advisor.getIsDo());
                LinearLayout target = isDo ? lyDo : lyDont;
                // The row is inflated against the target for its layout params, without attaching,
                // and then added explicitly.
                TextView row = (TextView) LayoutInflater.from(this).inflate(R.layout.row_forecast_advice, target, false);
                // The title always appears, and the description follows on a second line only when
                // it is present.
                row.setText(advisor.getTitle() + (advisor.getDescription() != null ? "\n" + advisor.getDescription() : ""));
                target.addView(row);
            }
        }
    }
}
