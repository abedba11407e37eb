/*
 * Job service whose start and stop callbacks both return false, so no job it receives is kept
 * running or rescheduled.
 */
package com.quatalia.farmerapps.data.remote;

import com.firebase.jobdispatcher.JobService;
import com.firebase.jobdispatcher.JobParameters;

public class MyJobService extends JobService {

    @Override
    public boolean onStartJob(final JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        return false;
    }

}
