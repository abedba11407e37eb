/*
 * Shows a weather screen made of a list of per-commodity condition cards and a forecast panel that
 * a presenter fills. onCreate injects dependencies, binds the views, reads fallback temperature
 * and description from the launching intent and fills the list. It then asks the presenter for
 * today's forecast. The presenter answers through showForecast, which wires the morning and
 * afternoon tabs so each switches the panel between the first forecast of its period and the
 * intent values.
 */
package com.quatalia.farmerapps.ui.smart_wheater;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.LabelValue;
import com.quatalia.farmerapps.data.model.SmartWheaterModel;
import com.quatalia.farmerapps.data.model.weather.Forecast;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.data.ApiRepository;

import brilelor.BrileLorPresenter;
import brilelor.BrileLorView;

public class BrileLorActivity extends BaseActivity implements BrileLorView {
    BrileLorAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    BrileLorPresenter presenter;
    /**
     * New UI
     */
    @BindView(R.id.tvWeatherDateNew)
    TextView tvWeatherDateNew;
    @BindView(R.id.tvWheaterLocationNew)
    TextView tvWheaterLocationNew;
    @BindView(R.id.txt_degreeNew)
    TextView txt_degreeNew;
    @BindView(R.id.txt_weather_reportNew)
    TextView txt_weather_reportNew;
    @BindView(R.id.img_cloudNew)
    ImageView img_cloudNew;
    @BindView(R.id.tvMorning)
    TextView tvMorning;
    @BindView(R.id.tvAfternoon)
    TextView tvAfternoon;
    @BindView(R.id.btnToday)
    TextView btnToday;
    @BindView(R.id.btnTomorrow)
    TextView btnTomorrow;

    /**
     * Computed once in onCreate and reused by the Today button, so it stays on the launch day
     * while the screen remains open.
     */
    String todayDate;
    /**
     * Intent extras that set the panel's first values and serve as the fallback whenever a period
     * has no forecast; null if the extra is absent.
     */
    String temperature;
    String tempDescription;
    String event;
    private ApiRepository weatherComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because the presenter field stays null until the component fills
        // it, and attachView below needs it.
        getActivityComponent().injectBrileLorActivity(this);
        setContentView(R.layout.activity_smart_weather);
        presenter.attachView(this);
        // Binding must follow setContentView, since the bound views are looked up in the layout
        // just set.
        ButterKnife.bind(this);
        temperature = getIntent().getStringExtra("temp");
        tempDescription = getIntent().getStringExtra("tempdesc");
        event = getIntent().getStringExtra("event");
        showWeatherModels(SmartWheaterModel.getList());
        todayDate = DateUtils.formatMillis(System.currentTimeMillis(), 2);
        // Assigned before loadForecast because showForecast reads the profile district through
        // this repository; if the presenter replied at once, a later assignment would leave it
        // null.
        weatherComponent = BoilerplateApplication.getInstance(BoilerplateApplication.appContext).getApplicationComponent().getApiRepository();
        presenter.loadForecast(todayDate);
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showMessage(String msg) {

    }

    List<SmartWheaterModel> models;

    /**
     * Installs a fresh layout manager and adapter on each call, replacing whatever list was shown.
     */
    public void showWeatherModels(List<SmartWheaterModel> models) {
        this.models = models;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BrileLorAdapter();
        adapter.setData(models, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showForecast(final List<Forecast> morningForecasts, final List<Forecast> afternoonForecasts) {
        Date c = Calendar.getInstance().getTime();

        // The pattern gives the short weekday, the day and month as unpadded numbers, and the full
        // year, in the device locale.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat df =
                new SimpleDateFormat("EEE, d M yyyy", Locale.getDefault());
        String formattedDate = df.format(c); // weekday, day, month number and year
        tvWeatherDateNew.setText(formattedDate);
        tvWheaterLocationNew.setText(LabelValue.safeString(weatherComponent.loadProfileLabel().district()));
        TextView tvMorning = findViewById(R.id.tvMorning);

        // The panel shows the intent values until a period tab is tapped.
        txt_degreeNew.setText(temperature);
        txt_weather_reportNew.setText(tempDescription);

        // The empty check is made once here, when the listener is chosen, while the afternoon
        // listener checks on each click. Either way an empty list falls back to the intent values,
        // and otherwise only the first entry's temperature and first weather description are
        // shown.
        if (morningForecasts.size() < 1) {
            tvMorning.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    txt_degreeNew.setText(temperature);
                    txt_weather_reportNew.setText(tempDescription);
                }
            });
        } else {
            tvMorning.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    txt_degreeNew.setText(String.valueOf(morningForecasts.get(0).main().temp()));
                    txt_weather_reportNew.setText(morningForecasts.get(0).weather().get(0).description());
                }
            });
        }
        TextView tvAfternoon = findViewById(R.id.tvAfternoon);
        tvAfternoon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (afternoonForecasts.size() < 1) {
                    txt_degreeNew.setText(temperature);
                    txt_weather_reportNew.setText(tempDescription);
                    return;
                }
                txt_degreeNew.setText(String.valueOf(afternoonForecasts.get(0).main().temp()));
                txt_weather_reportNew.setText(afternoonForecasts.get(0).weather().get(0).description());
            }
        });

    }

    @OnClick(R.id.btnToday)
    public void today() {
        // Reloads with the date fixed at creation; the presenter's answer rebinds both tab
        // listeners through showForecast.
        presenter.loadForecast(todayDate);

    }
    @OnClick(R.id.btnTomorrow)
    public void tommorow() {

    }
}
