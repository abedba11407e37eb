/*
 * Replacement for firebase-jobdispatcher (com.firebase.jobdispatcher), written for this project from
 * the project's own calls: a Service whose subclasses answer onStartJob/onStopJob. Nothing in the
 * project schedules jobs, so it only has to be a bindable-less Service.
 */
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class JobService extends Service {

    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
