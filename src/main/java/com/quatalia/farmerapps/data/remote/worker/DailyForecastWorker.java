/*
 * Refreshes the stored weather forecast once a day through a self-rescheduling chain of one-time
 * requests. scheduleDailyForecast enqueues a request that needs a network connection and is
 * delayed until 23:59:59 local time. It uses a unique name, so each call replaces any request
 * still pending. doWork picks a position, fetches the forecast, saves its list and may subscribe
 * to weather notifications for a district. After its try block it calls scheduleDailyForecast
 * again, so the next run is queued even when an exception was caught.
 */
package com.quatalia.farmerapps.data.remote.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.gms.maps.model.LatLng;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.profilenew.ProfileFarmerDetail;
import com.quatalia.farmerapps.data.model.weather.OpenWeatherMap;
import com.quatalia.farmerapps.data.remote.MyFirebaseMessagingService;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

import app.local.AppPreferences;

import app.data.ApiRepository;

public class DailyForecastWorker extends Worker {

    public DailyForecastWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public static void scheduleDailyForecast(Context context){
           Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        Calendar calendar = Calendar.getInstance(), dueDate = Calendar.getInstance();
        dueDate.set(Calendar.HOUR_OF_DAY, 23);
        dueDate.set(Calendar.MINUTE, 59);
        dueDate.set(Calendar.SECOND, 59);
        // Once today's 23:59:59 has passed, the target moves to the same time tomorrow. Called at
        // 10:00, the delay comes to about 13 hours 59 minutes 59 seconds.
        if (dueDate.before(calendar)) {
            dueDate.add(Calendar.DAY_OF_MONTH, 1);
        }
        long timeDiff = dueDate.getTimeInMillis() - calendar.getTimeInMillis();

        WorkManager workManager = WorkManager.getInstance(context);
        String uniqueName = DailyForecastWorker.class.getSimpleName();
        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(DailyForecastWorker.class)
                .setConstraints(constraints)
                .addTag(uniqueName)
                .setInitialDelay(timeDiff, TimeUnit.MILLISECONDS)
                .build();
        // REPLACE under the class name keeps a single pending daily request, however often this is
        // called.
        workManager.enqueueUniqueWork(uniqueName, ExistingWorkPolicy.REPLACE, oneTimeWorkRequest);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Starts as retry, so an exception caught below leaves retry as the result.
        Result result = Result.retry();
        try {
            Context applicationContext = getApplicationContext();

            WorkerUtils.sleepQuietly();

            ApiRepository apiRepository = BoilerplateApplication.getInstance(applicationContext).getApplicationComponent().getApiRepository();
            LatLng latlng = apiRepository.getCurrentLatLng(applicationContext, false);
            double latitude;
            double longitude;
            // Fall back to the stored weather location when no usable position is known
            if (latlng != null && (latlng.latitude != 0 || latlng.longitude != 0)) {
                latitude = latlng.latitude;
                longitude = latlng.longitude;
            } else {
                // A null position and one at exactly 0,0 both fall back to the saved preference
                // values.
                latitude = AppPreferences.getDefaultInstance().getWeatherLatitude();
                longitude = AppPreferences.getDefaultInstance().getWeatherLongitude();
            }

            // execute runs the call synchronously on the worker thread; a network exception jumps
            // to the catch and keeps the retry result.
            Response<OpenWeatherMap> weatherMapResponse = apiRepository.getWeatherForecastCall(latitude, longitude).execute();
            // An unsuccessful or empty response is not treated as an error; nothing is saved, but
            // the result still becomes success.
            if (weatherMapResponse.isSuccessful() && weatherMapResponse.body() != null && weatherMapResponse.body().list() != null) {
                apiRepository.saveForecasts(weatherMapResponse.body().list());
            }
            Data outputData = new Data.Builder().putString("RESULT", "success").build();

            ProfileFarmerDetail id = new ProfileFarmerDetail();
            // The weather subscription happens only when the profile has a district; the province
            // is passed with it.
            if (id.getDistrict() != null) {
                String selectedLocation = id.getDistrict();
                MyFirebaseMessagingService.geocodeAndSubscribeWeather(id.getProvince(), selectedLocation, applicationContext);
            }
            result = Result.success(outputData);
        }catch(Exception e){

        }
        // Runs after both success and a caught exception, so the daily chain goes on. With a retry
        // result, WorkManager can also run this request again.
        scheduleDailyForecast(getApplicationContext());

        return result;
    }

}
