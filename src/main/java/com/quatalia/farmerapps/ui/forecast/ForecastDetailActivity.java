/*
 * Shows the details of one forecast entry passed in as Intent string extras, then asks the
 * presenter for matching crop advice. onCreate fills the views and turns humidity, temperature and
 * rain into bucket codes. It also takes the month and year of the date and the province and
 * commodity from AppPreferences, then calls presenter.loadWeather. The presenter answers through
 * the WeatherView callbacks, and showAdvisors builds the advisor chips and the Do/Don't lists. The
 * progress dialog opened in onCreate is closed by showAdvisors, showForecasts, showError or
 * showEmpty. The presenter and tracker are attached in onCreate and detached in onDestroy.
 */
package com.quatalia.farmerapps.ui.forecast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.local.AppPreferences;
import app.weather.WeatherPresenter;
import app.weather.WeatherView;

import butterknife.BindView;
import butterknife.ButterKnife;

import certificate.AnalyticsTracker;

import com.bumptech.glide.Glide;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.WeatherAdvisorModel;
import com.quatalia.farmerapps.data.model.weather.Forecast;
import com.quatalia.farmerapps.ui.adapter.AdvisorDodapter;
import com.quatalia.farmerapps.ui.adapter.AdvisorDontdapter;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.DialogFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ForecastDetailActivity extends BaseActivity implements WeatherView {

    /**
     * Set by the activity component in onCreate, not constructed here, so it must be injected
     * before attachView is called.
     */
    WeatherPresenter presenter;

    @BindView(R.id.tvDate)         TextView          tvDate;
    @BindView(R.id.rvRise)         RelativeLayout    rvRise;
    @BindView(R.id.imageView2)     ImageView         imageView2;
    @BindView(R.id.tvMain)         TextView          tvMain;
    @BindView(R.id.tvDescription)  TextView          tvDescription;
    @BindView(R.id.tvTemp)         TextView          tvTemp;
    @BindView(R.id.tvDay)          TextView          tvDay;
    @BindView(R.id.tvRainVolume)   TextView          tvRainVolume;
    @BindView(R.id.tvHumidity)     TextView          tvHumidity;
    @BindView(R.id.tvSeason)       TextView          tvSeason;
    @BindView(R.id.lyContent)      LinearLayout      lyContent;
    @BindView(R.id.tvDo)           TextView          tvDo;
    @BindView(R.id.tvDont)         TextView          tvDont;
    @BindView(R.id.rvDo)           RecyclerView      rvDo;
    @BindView(R.id.rvDont)         RecyclerView      rvDont;
    @BindView(R.id.vDo)            View              vDo;
    @BindView(R.id.vDont)          View              vDont;
    /**
     * Replaced with new adapter instances on every pass of the split loops in showAdvisors.
     */
    AdvisorDodapter   doAdapter;
    AdvisorDontdapter dontAdapter;

    /**
     * Injected with the presenter and used by onCreate and both tab click listeners.
     */
    AnalyticsTracker tracker;

    /**
     * Carries no extras, yet onCreate reads date, temp, main, description, humidity, rainVolume,
     * image and day, so callers must add them.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, ForecastDetailActivity.class);
    }

    @Override
    public void showAdvisors(List<WeatherAdvisorModel.AdvisorItem> listAdvisor) {
        // Closes the dialog opened in onCreate just before loadWeather.
        DialogFactory.dismissProgressDialog();
        // Each item becomes one chip row added to lyContent; rows are appended, not replacing
        // earlier ones, so a second call adds more chips.
        for (int indexes = 0; indexes < listAdvisor.size(); indexes++) {
            WeatherAdvisorModel.AdvisorItem act = listAdvisor.get(indexes);
            LinearLayout rowAdvisor = (LinearLayout) LayoutInflater.from(ForecastDetailActivity.this).inflate(R.layout.row_advisor, null);
            TextView    chip       = rowAdvisor.findViewById(R.id.tvChip);
            chip.setText(act.getTitle());
            // The flag is a string compared without case, so "TRUE" counts as a Do item while
            // "yes" or "false" gets the red Don't styling.
            if (!act.getIsDo().equalsIgnoreCase("true")) {
                ((TextView) rowAdvisor.findViewById(R.id.tvChip)).setTextColor(getResources().getColor(R.color.accent_red));
                rowAdvisor.findViewById(R.id.layoutChip).setBackground(getResources().getDrawable(R.drawable.bg_border_round_red));
                ((ImageView) rowAdvisor.findViewById(R.id.ivChip)).setImageResource(R.drawable.ic_close_red_small);
            } else {
                ((TextView) rowAdvisor.findViewById(R.id.tvChip)).setTextColor(getResources().getColor(R.color.primary_quatalia));
                rowAdvisor.findViewById(R.id.layoutChip).setBackground(getResources().getDrawable(R.drawable.bg_border_round_green));
                ((ImageView) rowAdvisor.findViewById(R.id.ivChip)).setImageResource(R.drawable.ic_check_green_small);
            }
            lyContent.addView(rowAdvisor);
        }

        // Splits the items with the same "true" test. The layout manager and adapter are set again
        // on each pass, so the last adapter holds the whole filtered list, and an empty input
        // leaves both lists without an adapter.
        ArrayList<WeatherAdvisorModel.AdvisorItem> listDo   = new ArrayList<>();
        ArrayList<WeatherAdvisorModel.AdvisorItem> listDont = new ArrayList<>();
        for (int indexes = 0; indexes < listAdvisor.size(); indexes++) {
            rvDo.setVisibility(View.VISIBLE);
            if (listAdvisor.get(indexes).getIsDo().equalsIgnoreCase("true")) {
                listDo.add(listAdvisor.get(indexes));
            }
            rvDo.setLayoutManager(new LinearLayoutManager(this));
            doAdapter = new AdvisorDodapter(this, listDo);
            rvDo.setAdapter(doAdapter);
        }
        for (int indexes = 0; indexes < listAdvisor.size(); indexes++) {
            if (!listAdvisor.get(indexes).getIsDo().equalsIgnoreCase("true")) {
                listDont.add(listAdvisor.get(indexes));
            }
            rvDont.setLayoutManager(new LinearLayoutManager(this));
            dontAdapter = new AdvisorDontdapter(this, listDont);
            rvDont.setAdapter(dontAdapter);
        }

        // Do tab: highlights its label, shows rvDo with its marker vDo and hides the Don't list
        // and marker.
        tvDo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvDo.setTextColor(getResources().getColor(R.color.green_good));
                tvDont.setTextColor(getResources().getColor(R.color.gray));
                rvDo.setVisibility(View.VISIBLE);
                vDo.setVisibility(View.VISIBLE);
                rvDont.setVisibility(View.GONE);
                vDont.setVisibility(View.GONE);
                tracker.trackEvent("Weather Advisor", "Advisor Do CLicked");
            }
        });
        // Mirror of the Do tab, with the Don't label in red and the Do list hidden.
        tvDont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvDont.setTextColor(getResources().getColor(R.color.zui_color_red_600));
                tvDo.setTextColor(getResources().getColor(R.color.gray));
                rvDont.setVisibility(View.VISIBLE);
                vDont.setVisibility(View.VISIBLE);
                rvDo.setVisibility(View.GONE);
                vDo.setVisibility(View.GONE);
                tracker.trackEvent("Weather Advisor", "Advisor Don't CLicked");
            }
        });

    }

    /**
     * Leaves the screen unchanged; this activity shows advice only through showAdvisors.
     */
    @Override
    public void showWeatherAdvisors(List<Forecast> listWeather, List<WeatherAdvisorModel.AdvisorItem> advisorListhit, Map<Forecast, WeatherAdvisorModel> listAdvisor) {
    }

    /**
     * Only closes the dialog; the forecast list is not displayed here.
     */
    @Override
    public void showForecasts(List<Forecast> listForecast) {
        DialogFactory.dismissProgressDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first because presenter and tracker are used right after.
        // ButterKnife.bind must follow setContentView so the bound views exist.
        getActivityComponent().injectForecastDetailActivity(this);
        setContentView(R.layout.activity_forcast_detail);
        ButterKnife.bind(this);
        presenter.attachView(this);
        tracker.attach(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            setTitle(getResources().getString(R.string.weather_advisor_label));
        }
        tracker.trackEvent("Weather Advisory", "Advisor Do CLicked");
        String date     = getIntent().getStringExtra("date");
        String temp     = getIntent().getStringExtra("temp");
        String main     = getIntent().getStringExtra("main");
        String des      = getIntent().getStringExtra("description");
        String humidity = getIntent().getStringExtra("humidity");
        String rainVol  = getIntent().getStringExtra("rainVolume");
        String image    = getIntent().getStringExtra("image");
        String day      = getIntent().getStringExtra("day");

        tvDate.setText(date);
        tvTemp.setText(temp);
        tvMain.setText(main);
        tvDescription.setText(des);
        tvHumidity.setText(humidity);
        tvRainVolume.setText(rainVol);
        tvDay.setText(day);
        // The season label shows the same main weather text as tvMain.
        tvSeason.setText(main);

        // The date extra is read twice and parsed as yyyy-MM-dd by two formatters. Month is
        // written with pattern "M", so the ninth month gives "9", not "09", and year gives four
        // digits.
        String inputDateM = getIntent().getStringExtra("date");
        String inputDateY = getIntent().getStringExtra("date");
        Date   dateM      = null;
        Date   dateY      = null;
        String month      = null;
        String year       = null;
        String pattern    = "yyyy-MM-dd";

        SimpleDateFormat simpleDateFormatM = new SimpleDateFormat(pattern);
        SimpleDateFormat simpleDateFormatY = new SimpleDateFormat(pattern);
        try {
            dateM = simpleDateFormatM.parse(inputDateM);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat simpleDateformatM = new SimpleDateFormat("M");
        month = simpleDateformatM.format(dateM);
        try {
            dateY = simpleDateFormatY.parse(inputDateY);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat simpleDateformatY = new SimpleDateFormat("yyyy");
        year = simpleDateformatY.format(dateY);

        // The check is case-sensitive. Labels containing Morning turn blue, Afternoon orange, and
        // any other value keeps the layout colour.
        if (day.contains("Morning")) {
            tvDay.setTextColor(ContextCompat.getColor(ForecastDetailActivity.this, R.color.colorChartBlue));
        } else if (day.contains("Afternoon")) {
            tvDay.setTextColor(ContextCompat.getColor(ForecastDetailActivity.this, R.color.colorChartOrange));
        }

        Glide.with(this)
             .load(image)
             .into(imageView2);

        String cmpWeatherCode   = null;
        String cmpHumidityCode  = null;
        String cmpTempCode      = null;
        String cmpRainVolume    = null;
        // Cancelable dialog that stays up until one of the view callbacks closes it.
        DialogFactory.showCancelableProgressDialog(this, getString(R.string.loading_get_data));
        // "Cloudy" or "Clouds" in any case is sent as the weather code "Sunny"; every other main
        // value is passed through unchanged.
        if (main.equalsIgnoreCase("Cloudy") || main.equalsIgnoreCase("Clouds")) {
            main = "Sunny";
        }
        cmpWeatherCode = main;
        AppPreferences pref          = AppPreferences.getDefaultInstance();
        String         provinceCode  = pref.getProvince();
        String         commodityCode = pref.getCommodity();

        double humi      = 0;
        double temperate = 0;
        double rain      = 0;
        // Values are parsed in order inside one try. If humidity fails, temp and rain stay 0 and
        // fall into their lowest buckets. A "NaN" text fails every comparison below, which leaves
        // that code null.
        try {
            humi = Double.parseDouble(humidity);
            temperate = Double.parseDouble(temp);
            rain = Double.parseDouble(rainVol);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Map the readings to the range codes the advisor lookup expects
        if (humi < 45) {
            // Humidity buckets: below 45 gives "45", 45 to 70 inclusive gives "70", above 70 gives
            // "100". For example, 70 gives "70" and 70.5 gives "100".
            cmpHumidityCode = "45";
        } else if (humi >= 45 && humi <= 70) {
            cmpHumidityCode = "70";
        } else if (humi > 70) {
            cmpHumidityCode = "100";
        }

        // Temperature buckets: below 25 gives "26", 25 to 35 inclusive gives "35", above 35 gives
        // "40". For example, 24.9 gives "26" and 35.1 gives "40".
        if (temperate < 25) {
            cmpTempCode = "26";
        } else if (temperate >= 25 && temperate <= 35) {
            cmpTempCode = "35";
        } else if (temperate > 35) {
            cmpTempCode = "40";
        }

        // Rain buckets have upper edges 20, 30, 40 and 50, with each edge belonging to the lower
        // bucket. For example, 30 gives "30", 30.2 gives "40" and 50.1 gives "100".
        if (rain < 20) {
            cmpRainVolume = "20";
        } else if (rain >= 20 && rain <= 30) {
            cmpRainVolume = "30";
        } else if (rain > 30 && rain <= 40) {
            cmpRainVolume = "40";
        } else if (rain > 40 && rain <= 50) {
            cmpRainVolume = "50";
        } else if (rain > 50) {
            cmpRainVolume = "100";
        }

        // The answer comes back through showAdvisors, showError or showEmpty, each of which closes
        // the dialog.
        presenter.loadWeather(provinceCode, commodityCode, month, year, cmpWeatherCode, cmpHumidityCode, cmpTempCode, cmpRainVolume);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the attach calls made in onCreate.
        presenter.detach();
        tracker.detach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up button starts ForecastActivity as a new activity. The item is still passed to
        // super, so the return value is the base class's.
        if (item.getItemId() == android.R.id.home) {
            startActivity(ForecastActivity.newIntent(this));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showError(String error) {
        // The error text is not shown; the call only clears the loading dialog.
        DialogFactory.dismissProgressDialog();
    }

    @Override
    public void showEmpty() {
        // No empty-state view is shown; the call only clears the loading dialog.
        DialogFactory.dismissProgressDialog();
    }
}
