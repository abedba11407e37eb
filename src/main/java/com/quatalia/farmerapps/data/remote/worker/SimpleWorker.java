/*
 * Counts its own runs: each run reads the stored counter, adds one, shows the new value in a
 * notification and saves it back. For example, a stored value of 0 shows "Counter: 1" and stores
 * 1.
 */
package com.quatalia.farmerapps.data.remote.worker;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.local.AppPreferences;

public class SimpleWorker extends Worker {

    private final Context context;

    public SimpleWorker(Context context, WorkerParameters params) {

        super(context, params);
        this.context = context;
    }

    @Override
    public Result doWork() {
        int counter = 1 + AppPreferences.getDefaultInstance().getWorkerCounter();
        WorkerUtils.showSimpleNotification("Counter: "+counter, context);
        AppPreferences.getDefaultInstance().setWorkerCounter(counter);

        // Indicate whether the work finished successfully with the Result
        return Result.success();
    }

}
