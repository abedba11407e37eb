/*
 * Fetches and stores a weather forecast for the current position, then hands its tag, hour and
 * repeat inputs to the repository's scheduleSyncJob. Unlike DailyWorker, it reads the hour as an
 * int and the repeat flag as a boolean. Once the try block is reached, the only failure is a
 * latitude of 666, which returns before any scheduling. A fetch error is caught and printed, and
 * the work still schedules the sync job and reports success with a "RESULT" output.
 */
package com.quatalia.farmerapps.data.remote.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.gms.maps.model.LatLng;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.weather.OpenWeatherMap;
import com.quatalia.farmerapps.ui.forecast.ForecastActivity;

import retrofit2.Response;

import app.data.ApiRepository;

public class DiligentWorker extends Worker {

    public DiligentWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {

        Context applicationContext = getApplicationContext();
        ForecastActivity.newIntent(applicationContext);

        WorkerUtils.sleepQuietly();

        ApiRepository apiRepository = BoilerplateApplication.getInstance(applicationContext).getApplicationComponent().getApiRepository();

        String tag = getInputData().getString("tag");
        // Missing keys give hour 0 and no repeat; scheduleSyncJob receives these defaults as they
        // are.
        int time = getInputData().getInt("time", 0);
        boolean repeat = getInputData().getBoolean("repeat", false);

        try {
            LatLng latLng = apiRepository.getCurrentLatLng(applicationContext, false);
            // Returning here skips scheduleSyncJob, so no further sync is scheduled from this run.
            if (latLng.latitude == 666){
                return Result.failure();
            }
            Response<OpenWeatherMap> weatherMapResponse = apiRepository.getWeatherForecastCall(latLng.latitude, latLng.longitude).execute();
            // A failed or empty response saves nothing and is not treated as an error.
            if (weatherMapResponse.isSuccessful() && weatherMapResponse.body() != null && weatherMapResponse.body().list() != null) {
                apiRepository.saveForecasts(weatherMapResponse.body().list());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after any fetch outcome, including a caught exception, and passes the repeat input.
        apiRepository.scheduleSyncJob(tag, time, repeat);
        // The same output is returned after a saved forecast, an empty response or a caught
        // exception.
        Data outputData = new Data.Builder().putString("RESULT", "success").build();

        return Result
                .success(outputData);

    }
}
