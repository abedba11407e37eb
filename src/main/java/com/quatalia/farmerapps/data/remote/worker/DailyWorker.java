/*
 * Refreshes the stored weather forecast at a chosen hour each day. doWork reads a tag, an hour
 * ("time") and a repeat flag as strings from its input, then fetches and saves a forecast for the
 * current position. Only when a forecast list was saved and repeat is "true" does it call
 * scheduleWork. That enqueues the next run at the same hour under the tag's unique chain. Any
 * failed or empty response returns failure and ends the chain, while an exception returns retry,
 * which uses the exponential backoff set in scheduleWork.
 */
package com.quatalia.farmerapps.data.remote.worker;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.BackoffPolicy;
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
import com.quatalia.farmerapps.data.model.weather.OpenWeatherMap;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

import app.data.ApiRepository;

public class DailyWorker extends Worker {
    /**
     * Used both to reach the repository and to get the WorkManager instance.
     */
    private final Context context;

    public DailyWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    /**
     * time is the hour of day. Called at 14:30 with time 6, today's 06:00:10 has passed, so the
     * target becomes tomorrow 06:00:10 and the delay is about 15 hours 30 minutes.
     */
    private void scheduleWork(String tag, int time) {
        Calendar todaysCal = Calendar.getInstance();

        Calendar setCal = Calendar.getInstance();
        setCal.set(Calendar.HOUR_OF_DAY, time);
        setCal.set(Calendar.MINUTE, 0);
        setCal.set(Calendar.SECOND, 10);

        if (setCal.before(todaysCal)) {
            // Adding 24 hours moves a target that has already passed to the same time on the next
            // day.
            setCal.add(Calendar.HOUR_OF_DAY, 24);
        }

        long timeDiff = setCal.getTimeInMillis() - todaysCal.getTimeInMillis();

        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        // The values are stored as strings to match the getString reads in doWork. repeat is
        // "true" here, so each scheduled run schedules the one after it.
        Data data = new Data.Builder()
                .putString("tag", tag)
                .putString("time", String.valueOf(time))
                .putString("repeat", "true")
                .build();

        WorkManager workManager = WorkManager.getInstance(context);

        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(DailyWorker.class)
                .setInitialDelay(timeDiff, TimeUnit.MILLISECONDS)
                .setConstraints(constraints)
                .addTag(tag)
                .setInputData(data)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1, TimeUnit.MINUTES)
                .build();

        // APPEND queues this request behind unfinished work with the same tag, if any exists.
        workManager.enqueueUniqueWork(tag, ExistingWorkPolicy.APPEND, oneTimeWorkRequest);
    }

    @NonNull
    @Override
    public Result doWork() {
        String tag = getInputData().getString("tag");
        String time = getInputData().getString("time");
        String repeat = getInputData().getString("repeat");

        // A missing hour defaults to 0 (midnight), and a missing repeat flag means no further
        // scheduling.
        if (TextUtils.isEmpty(time)){
            time = "0";
        }
        if (TextUtils.isEmpty(repeat)) {
            repeat = "false";
        }
        ApiRepository apiRepository = BoilerplateApplication.getInstance(context).getApplicationComponent().getApiRepository();

        LatLng latLng = apiRepository.getCurrentLatLng(context, false);
        try {
            // A latitude of 666 ends the work as failure, with no fetch and no rescheduling. A
            // null position throws here and reaches the catch, giving retry.
            if (latLng.latitude == 666){

                return Result.failure();
            }
            Response<OpenWeatherMap> response = apiRepository.getWeatherForecastCall(latLng.latitude, latLng.longitude).execute();
            if (response.isSuccessful()) {
                if(response.body() != null && response.body().list() != null) {
                    apiRepository.saveForecasts(response.body().list());

                    // Rescheduling happens only after a saved forecast, so any failure result
                    // stops this worker's daily chain.
                    if ("true".equalsIgnoreCase(repeat)) {
                        // A time value that is not a number throws here, after the forecast was
                        // saved, and the catch turns it into a retry.
                        scheduleWork(tag, Integer.valueOf(time));
                    }
                    return Result.success();
                }else{
                    return Result.failure();
                }
            } else {
                if (response.errorBody() != null) {
                    String errorJson = response.errorBody().string();
                }
                return Result.failure();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Retry uses the request's backoff: exponential, starting at one minute.
            return Result.retry();
        }
    }
}
