/*
 * Downloads the weather forecast for the device's current position and stores it through the
 * repository. A position that is not known yet makes WorkManager retry. A received forecast list
 * ends in success. Every other outcome falls through to failure, including an unsuccessful
 * response, a missing body or list, and an exception.
 */
package com.quatalia.farmerapps.data.remote.worker;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.gms.maps.model.LatLng;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.weather.OpenWeatherMap;

import retrofit2.Call;
import retrofit2.Response;

import app.data.ApiRepository;

public class SyncForecastWorker extends Worker {

    private final Context context;

    public SyncForecastWorker(Context context, WorkerParameters params) {
        super(context, params);
        this.context = context;
    }

    @Override
    public Result doWork() {
        ApiRepository repo = BoilerplateApplication.getInstance(context)
                .getApplicationComponent()
                .getApiRepository();

        // The position is read outside the try but dereferenced inside it, so a null position
        // throws there and ends in failure.
        LatLng currPosition = repo.getCurrentLatLng(context, false);
        try {
            // 666 marks a position that is not known yet
            if (currPosition.latitude == 666) {
                return Result.retry();
            }

            Call<OpenWeatherMap> openWeatherMapCall = repo.getWeatherForecastCall(currPosition.latitude, currPosition.longitude);
            Response<OpenWeatherMap> call = openWeatherMapCall.execute();
            // Both the body and its list are checked because saveForecasts receives the list
            // directly.
            if (call.isSuccessful()) {
                if (call.body() != null && call.body().list() != null) {
                    repo.saveForecasts(call.body().list());
                    return Result.success();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Result.failure();
    }

}
