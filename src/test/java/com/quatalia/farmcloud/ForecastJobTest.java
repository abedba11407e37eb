package com.quatalia.farmcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.quatalia.farmcloud.JobSteps.laidOut;
import static com.quatalia.farmcloud.JobSteps.waitFor;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.remote.worker.SyncForecastWorker;
import com.quatalia.farmerapps.ui.forecast.ForecastActivity;
import com.quatalia.farmerapps.ui.landingpage.LandingPageActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import app.local.AppPreferences;

/**
 * The farmer opens the weather card of the dashboard; the forecast screen's refresh runs
 * SyncForecastWorker, which reads the forecast of the farmer's position from the weather service
 * (the stand-in), and the screen lists the morning and afternoon readings with their advice.
 */
@RunWith(SignInJobTest.WithStandIn.class)
@Config(shadows = {JobSteps.PhoneLocation.class, JobSteps.PhoneGeocoder.class})
public class ForecastJobTest {

    @Test
    public void weatherCardShowsTheForecastOfTheFarmersPosition() throws Exception {
        AppPreferences prefs = AppPreferences.getInstance(RuntimeEnvironment.getApplication());
        prefs.getPreferences().edit().clear().commit();
        prefs.setFirstTime(false);
        JobSteps.phoneAt(-5.43, 104.62, "Lampung", "Tanggamus"); // where the farmer's phone is
        Activity landing = Robolectric.buildActivity(LandingPageActivity.class).setup().get();
        MainActivity main = RegistrationJobTest.newFarmerRegistersLogsInAndOpensTheDashboard(
                landing, "FC-1401", "+6281234561401", "Cuaca#2026", a -> { });

        JobSteps.drain(main);
        // the card shows the stand-in's current weather for the place the phone's position geocodes to
        JsonObject now = JobSteps.standIn("GET", "openweather/data/2.5/weather?units=metric&lat=-5.43&lon=104.62", null);
        TextView degree = main.findViewById(R.id.txt_degreeNew);
        double temp = now.getAsJsonObject("main").get("temp").getAsDouble(); // it warms or cools by the minute
        waitFor(() -> degree.isShown() && degree.getText().toString().matches("-?[0-9.]+")
                && Math.abs(Double.parseDouble(degree.getText().toString()) - temp) < 0.1, "the weather card shows no current weather");
        TextView unit = main.findViewById(R.id.txt_degree_unitNew); // the unit beside it
        assertTrue(unit.isShown());
        assertEquals("°C", unit.getText().toString());
        assertEquals("Tanggamus, Lampung", ((TextView) main.findViewById(R.id.tvWheaterLocationNew)).getText().toString());
        main.findViewById(R.id.cardWeather).performClick();
        ForecastActivity screen = JobSteps.open(main, ForecastActivity.class);

        // the screen's refresh enqueues this worker; it runs here as WorkManager would run it
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
        ListenableWorker.Result result = new SyncForecastWorker(screen.getApplicationContext(), params).doWork();
        assertEquals(ListenableWorker.Result.success(), result);

        RecyclerView rows = screen.findViewById(R.id.rvForecast);
        waitFor(() -> rows.getAdapter().getItemCount() > 0, "no forecast shown");

        // the first morning or afternoon reading the stand-in forecasts for that position
        JsonObject first = firstDayPartReading(-5.43, 104.62);
        View row = laidOut(rows).findViewHolderForAdapterPosition(1).itemView;
        assertEquals(String.format(Locale.getDefault(), "%.1f°", first.getAsJsonObject("main").get("temp").getAsDouble()),
                ((TextView) row.findViewById(R.id.tvTemp)).getText().toString());
        assertEquals(first.getAsJsonArray("weather").get(0).getAsJsonObject().get("main").getAsString(),
                ((TextView) row.findViewById(R.id.tvMain)).getText().toString());
        String hour = new SimpleDateFormat("HH:mm", Locale.ROOT).format(new Date(first.get("dt").getAsLong() * 1000));
        String day = ((TextView) row.findViewById(R.id.tvDay)).getText().toString();
        assertTrue(day, day.equals(screen.getString(R.string.forecast_time_day) + ", " + hour)
                || day.equals(screen.getString(R.string.forecast_time_noon) + ", " + hour));
    }

    /** The stand-in's forecast for the position, its first reading at 07-09 or 15-17 local time. */
    private static JsonObject firstDayPartReading(double lat, double lon) {
        JsonArray list = JobSteps.standIn("GET", "openweather/data/2.5/forecast?units=metric&lat=" + lat + "&lon=" + lon, null)
                .getAsJsonArray("list");
        for (int i = 0; i < list.size(); i++) {
            JsonObject o = list.get(i).getAsJsonObject();
            String t = new SimpleDateFormat("HH:mm:ss", Locale.ROOT).format(new Date(o.get("dt").getAsLong() * 1000));
            if (t.compareTo("07:00:00") >= 0 && t.compareTo("09:00:00") <= 0
                    || t.compareTo("15:00:00") >= 0 && t.compareTo("17:00:00") <= 0) return o;
        }
        throw new AssertionError("the stand-in forecast no morning or afternoon");
    }
}
