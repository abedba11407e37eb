/*
 * Shows the weather forecast as a list grouped by day and as a line chart of morning and noon
 * temperatures. onCreate injects dependencies, binds views, attaches the presenter and tracker,
 * and asks the presenter for forecasts. showForecasts forwards a non-empty list together with the
 * stored province and commodity to request advisors. showWeatherAdvisors then builds the list
 * items and draws the chart through plotForecasts. The refresh menu item asks for confirmation and
 * re-registers the background forecast sync work. showEmpty and showError replace the content with
 * an empty state or an error dialog.
 */
package com.quatalia.farmerapps.ui.forecast;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.local.AppPreferences;
import app.sync.WorkSchedulerViewModel;
import app.weather.WeatherPresenter;
import app.weather.WeatherView;

import butterknife.BindView;
import butterknife.ButterKnife;

import certificate.AnalyticsTracker;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.DateItem;
import com.quatalia.farmerapps.data.model.GroupWheaterAdvisor;
import com.quatalia.farmerapps.data.model.ListItem;
import com.quatalia.farmerapps.data.model.WeatherAdvisorModel;
import com.quatalia.farmerapps.data.model.WeatherItem;
import com.quatalia.farmerapps.data.model.weather.DailyForecast;
import com.quatalia.farmerapps.data.model.weather.Forecast;
import com.quatalia.farmerapps.data.remote.worker.SyncForecastWorker;
import com.quatalia.farmerapps.ui.adapter.ForecastAdapter;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.DateUtils;
import com.quatalia.farmerapps.util.DialogFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

public class ForecastActivity extends BaseActivity implements WeatherView {
    /**
     * Not assigned in this class; onCreate relies on the component injection to fill both fields
     * before attachView and attach use them.
     */
    WeatherPresenter presenter;
    AnalyticsTracker tracker;
    @BindView(R.id.rvForecast)
    RecyclerView rvForecast;
    @BindView(R.id.layEmpty)
    LinearLayout layEmpty;
    @BindView(R.id.txt_message)
    TextView mLblMessage;
    @BindView(R.id.iv_message)
    ImageView mIvMessage;
    @BindView(R.id.layChart)
    RelativeLayout layChart;
    @BindView(R.id.chart)
    LineChartView chart;
    @BindView(R.id.tvUpdated)
    TextView tvUpdated;
    @BindView(R.id.tvMonthName)
    TextView tvMonthName;
    @BindView(R.id.layPagiSore)
    LinearLayout layPagiSore;
    ForecastAdapter forecastAdapter;
    /**
     * Starts all zero. plotForecasts treats all zero as "not captured yet" and copies the chart's
     * first maximum viewport into it, so later replots keep that horizontal range. The field is
     * final, so the same object keeps the captured values.
     */
    final Viewport chartViewport = new Viewport(0, 0, 0, 0);

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the presenter and tracker are used a few lines below.
        getActivityComponent().injectForecastActivity(this);
        setContentView(R.layout.activity_forecast);
        ButterKnife.bind(this);
        presenter.attachView(this);
        tracker.attach(this);

        if (getSupportActionBar() != null) {
            // A raw int flag is passed instead of a named constant, which is what the
            // WrongConstant suppression on this method covers.
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            setTitle(getResources().getString(R.string.forecast_activity_title));
        }
        rvForecast.setNestedScrollingEnabled(false);
        rvForecast.setHasFixedSize(true);
        rvForecast.setLayoutManager(new LinearLayoutManager(this));
        rvForecast.setAdapter(forecastAdapter);

        tracker.logEvent("Weather Forecast", null);
        // Results arrive later through showForecasts, showEmpty or showError.
        presenter.loadForecasts();

        // The month label is the current month, not one derived from the forecast data.
        String formattedDate = DateUtil.formatDate("MMMM", new Date());
        tvMonthName.setText(formattedDate);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // MenuBuilder is a restricted API, hence the RestrictedApi suppression. Enabling optional
        // icons lets menu items show their icons.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        getMenuInflater().inflate(R.menu.menu_refresh, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both detach calls come after super.onDestroy and mirror the attach calls made in
        // onCreate.
        presenter.detach();
        tracker.detach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item other than refresh, including the home button, opens MainActivity.
        if (item.getItemId() == R.id.action_refresh) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.MyDialog);
            dialog.setTitle(R.string.forecast_activity_title);
            dialog.setMessage(R.string.forecast_dialog_update_message);
            dialog.setPositiveButton(R.string.dialog_action_ok, this::onRefreshConfirmed);
            dialog.setNegativeButton(R.string.dialog_action_cancel, ForecastActivity::onRefreshCancelled);
            AlertDialog alert = dialog.create();
            alert.show();
        } else {
            Intent intent = MainActivity.newIntent(this, "Main");
            startActivity(intent);
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs right after onCreate, so on first start the view is attached a second time
        // with the same instance.
        presenter.attachView(this);
    }

    private static void onRefreshCancelled(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onRefreshConfirmed(DialogInterface dialog, int which) {
        downloadForecastWorker();
    }

    private void downloadForecastWorker() {
        WorkSchedulerViewModel workSchedulerViewModel = new ViewModelProvider(this).get(WorkSchedulerViewModel.class);
        // Both named jobs are cancelled before a one-off sync is queued and the repeating job is
        // scheduled again under the same "downloadForecastRepeat" name.
        workSchedulerViewModel.cancelWork("downloadForecast");
        workSchedulerViewModel.cancelWork("downloadForecastRepeat");
        workSchedulerViewModel.enqueueSyncWork("", "downloadForecastOnce", "", "", SyncForecastWorker.class);
        workSchedulerViewModel.scheduleMidnightWork("downloadForecastRepeat", 0, false);
    }

    @Override
    public void showError(String message) {
        DialogFactory.dismissProgressDialog();
        // createErrorDialog can return null, in which case nothing is shown beyond dismissing the
        // progress dialog.
        Dialog dialog = DialogFactory.createErrorDialog(this, message);
        if (dialog != null)
            dialog.show();
    }

    @Override
    public void showEmpty() {
        DialogFactory.dismissProgressDialog();
        // Hides the list, the updated timestamp, the pagination section and the chart, and shows
        // the empty-data image.
        layEmpty.setVisibility(View.VISIBLE);
        mIvMessage.setImageResource(R.drawable.im_empty_data);
        rvForecast.setVisibility(View.GONE);
        tvUpdated.setVisibility(View.GONE);
        layPagiSore.setVisibility(View.GONE);
        chart.setVisibility(View.GONE);
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, ForecastActivity.class);
    }

    @Override
    public void showForecasts(List<Forecast> forecastList) {
        // An empty list changes nothing on screen here. The empty map is handed to the presenter
        // together with the forecasts and the stored location and commodity.
        if (forecastList.size()>0) {
            List<WeatherAdvisorModel.AdvisorItem> listAdvisor=new ArrayList<>();
            Map<Forecast, WeatherAdvisorModel> mapAdvisorList=new HashMap<>();

            String province = AppPreferences.getDefaultInstance().getProvince();
            String commodity = AppPreferences.getDefaultInstance().getCommodity();
            presenter.loadAdvisors(mapAdvisorList,forecastList,province,commodity);
        }
    }

    @Override
    public void showAdvisors(List<WeatherAdvisorModel.AdvisorItem> advisorList) {
    }

    @Override
    public void showWeatherAdvisors(List<Forecast> forecastList,List<WeatherAdvisorModel.AdvisorItem> advisorList,Map<Forecast, WeatherAdvisorModel> mapAdvisorList) {
        GroupWheaterAdvisor weatAdv =  new GroupWheaterAdvisor();
        weatAdv.setForecastList(forecastList);
        // The advisor list is set only when it has entries.
        if(advisorList.size()>0)
            weatAdv.setListAdvisor(advisorList);

        // Reads created_at from the first forecast, so forecastList must not be empty when this is
        // called.
        tvUpdated.setText(getString(R.string.chart_updated, DateUtils.formatMillis(forecastList.get(0).created_at(), 8)));
        // plotForecasts both draws the chart and returns forecasts grouped by their "yyyy-MM-dd"
        // date. Those strings sort chronologically in the TreeMap, so days appear in date order.
        Map<String, List<Forecast>> resultsMap = plotForecasts(forecastList);

        List<ListItem> listItems = new ArrayList<>();
        // Flattens each day into a header followed by its rows. Two days with three forecasts each
        // give eight items: date, three weather rows, date, three weather rows.
        for (String key : resultsMap.keySet()) {
            DateItem dateItem = new DateItem();
            dateItem.setDate(key);
            listItems.add(dateItem);
            for (Forecast forecast : resultsMap.get(key)) {
                WeatherItem weatherItem = new WeatherItem();
                weatherItem.setGroupedWeather(new DailyForecast(key, forecast));
                listItems.add(weatherItem);
            }
        }
        forecastAdapter.updateData(listItems,mapAdvisorList);
        layEmpty.setVisibility(View.GONE);
        layPagiSore.setVisibility(View.VISIBLE);
        rvForecast.setVisibility(RecyclerView.VISIBLE);
        chart.setVisibility(View.VISIBLE);
    }

    // Plots morning and noon temperatures on the chart and groups the forecasts by day
    private TreeMap<String, List<Forecast>> plotForecasts(List<Forecast> forwardForecasts) {
        // Morning and noon points use separate x counters starting at 1, so the nth morning and
        // the nth noon share x = n. Only noon entries add bottom-axis labels. For example, morning
        // and noon of day A followed by morning and noon of day B give morning points at x=1 and
        // x=2, noon points at x=1 and x=2, and axis labels for A and B at 1 and 2.
        List<PointValue> pointValuesMorning = new ArrayList<>();
        List<PointValue> pointValuesNoon = new ArrayList<>();
        TreeMap<String, List<Forecast>> resultsMap = new TreeMap<>();
        SimpleDateFormat sdfYMD = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat sdfDM = new SimpleDateFormat("dd/M", Locale.getDefault());
        Date currentDate = new Date();
        Date date;
        List<lecho.lib.hellocharts.model.AxisValue> axisYValues = new ArrayList<>();

        int indexX = 1;
        int indexXYesterday = 1;
        for (Forecast forecast : forwardForecasts) {
            // dt_local must contain a space between date and time. Without one, datetimes[1]
            // throws an ArrayIndexOutOfBoundsException.
            String[] datetimes = forecast.dt_local().split(" ");
            try {
                // If the date cannot be parsed, the current date is used, which only affects the
                // axis label.
                date = sdfYMD.parse(datetimes[0]);
            } catch (ParseException e) {
                date = new Date();
                e.printStackTrace();
            }

            // Other day_part values are neither plotted nor counted, but they are still grouped
            // into the list below.
            if ("morning".equals(forecast.day_part())) {
                pointValuesMorning.add(new PointValue(indexX, (float) forecast.main().temp()).setLabel(datetimes[1]));
                indexX = indexX + 1;
            } else if ("noon".equals(forecast.day_part())) {
                    pointValuesNoon.add(new PointValue(indexXYesterday, (float) forecast.main().temp()).setLabel(datetimes[1]));
                    axisYValues.add(new lecho.lib.hellocharts.model.AxisValue(indexXYesterday).setLabel(sdfDM.format(date)));
                    indexXYesterday = indexXYesterday + 1;
            }


            // The grouping key is the raw date text before the space, not the parsed date.
            String ymdDate = forecast.dt_local().split(" ")[0];
            if (resultsMap.containsKey(ymdDate)) {
                resultsMap.get(ymdDate).add(forecast);
            } else {
                List<Forecast> dayForecasts = new ArrayList<>();
                dayForecasts.add(forecast);
                resultsMap.put(ymdDate, dayForecasts);
            }
        }

        // Blue marks morning and orange marks noon. Labels show on every point, not only on the
        // selected one.
        Line line1 = new Line(pointValuesMorning)
                .setColor(ContextCompat.getColor(this, R.color.accent_blue))
                .setHasLabelsOnlyForSelected(false);

        Line line2 = new Line(pointValuesNoon)
                .setColor(ContextCompat.getColor(this, R.color.accent_orange))
                .setHasLabelsOnlyForSelected(false);

        List<Line> lines = new ArrayList<>();
        lines.add(line1);
        lines.add(line2);

        LineChartData lineChartData = new LineChartData();
        lineChartData.setLines(lines);
        Axis axisY = new Axis().setHasLines(true);
        // The noon date labels form the bottom axis. The left axis uses automatic values with grid
        // lines.
        lineChartData.setAxisXBottom(new Axis(axisYValues));
        lineChartData.setAxisYLeft(axisY);
        chart.setLineChartData(lineChartData);

        // True only on the first plot, after setLineChartData has computed the maximum viewport.
        if (chartViewport.left == 0 && chartViewport.right == 0 && (chartViewport.top == 0 & chartViewport.bottom == 0)) {
            chartViewport.set(chart.getMaximumViewport());
        }

        // Widens the range by 0.3 on each side so the end points do not touch the chart edge. A
        // captured span of 1 to 5 becomes 0.7 to 5.3.
        Viewport viewportRestrict = new Viewport(chart.getMaximumViewport());
        viewportRestrict.left = chartViewport.left - 0.3f;
        viewportRestrict.right = chartViewport.right + 0.3f;
        chart.setMaximumViewport(viewportRestrict);
        chart.setCurrentViewport(viewportRestrict);
        // Turning off automatic viewport calculation keeps the chart from recomputing its range
        // and undoing the widened viewport.
        chart.setViewportCalculationEnabled(false);

        return resultsMap;
    }
}
