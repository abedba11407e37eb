/*
 * Schedules one-off WorkManager jobs that wait for a connected network: a sync job for a given
 * Worker class, named and tagged by uid, and a DiligentWorker run timed for 23:59:59. Both use
 * REPLACE on their unique name, so enqueueing the same name again cancels the pending job and
 * starts it anew. cancelWork removes jobs by tag, and the end-of-day job's id is saved to
 * AppPreferences.
 */
package app.sync;

import android.app.Application;
import android.content.Context;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.WorkManager;
import androidx.work.Worker;

import com.quatalia.farmerapps.data.remote.worker.DiligentWorker;
import com.quatalia.farmerapps.util.DateUtils;

import java.util.Calendar;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;

import app.local.AppPreferences;

public class WorkSchedulerViewModel extends androidx.lifecycle.AndroidViewModel {
    private final Context context;
    private final androidx.work.WorkManager workManager;

    public WorkSchedulerViewModel(Application application) {
        super(application);
        workManager = WorkManager.getInstance(application);
        context = application;
    }

    /**
     * The worker reads partnerId under the key uid and uid under the key tag, along with json and
     * mode.
     */
    public void enqueueSyncWork(String syncJson, String uid, String partnerId, String mode, Class<? extends Worker> workerClass) {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        Data data = new Data.Builder()
                .putString("uid", partnerId)
                .putString("json", syncJson)
                .putString("mode", mode)
                .putString("tag", uid)
                .build();

        // Failed runs back off exponentially from 1 minute, roughly 1, 2, 4, then 8 minutes, up to
        // WorkManager's cap; since uid is also the tag, cancelWork(uid) reaches this job.
        OneTimeWorkRequest syncRequest = new OneTimeWorkRequest.Builder(workerClass)
                .setConstraints(constraints)
                .addTag(uid)
                .setBackoffCriteria(androidx.work.BackoffPolicy.EXPONENTIAL, 1L, TimeUnit.MINUTES)
                .setInputData(data)
                .build();

        // REPLACE cancels an unfinished job with the same uid, so only the newest sync json for
        // that uid is kept.
        WorkManager.getInstance(context).beginUniqueWork(uid, androidx.work.ExistingWorkPolicy.REPLACE, syncRequest).enqueue();
    }

    public void scheduleMidnightWork(String tag, final int notificationId, boolean enableRepeat) {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        Calendar currentDate = Calendar.getInstance();

        // Run at 23:59:59 today, or the next day if that time has already passed
        Calendar targetDate = Calendar.getInstance();
        targetDate.set(Calendar.HOUR_OF_DAY, 23);
        targetDate.set(Calendar.MINUTE, 59);
        targetDate.set(Calendar.SECOND, 59);

        long delay;

        // Worked example: at 10:00:00 the target is 23:59:59 the same day, so the delay is 13 h 59
        // min 59 s, about 50,399,000 ms.
        if (targetDate.before(currentDate)) {
            targetDate.add(Calendar.HOUR_OF_DAY, 24);
            delay = targetDate.getTimeInMillis() - currentDate.getTimeInMillis();
        } else {
            delay = targetDate.getTimeInMillis() - currentDate.getTimeInMillis();
        }

        // The planned run time, now plus delay, is formatted by DateUtils and handed to the worker
        // under next_run.
        String nextRun = DateUtils.formatMillis(System.currentTimeMillis() + delay, 8);

        // "time" carries notificationId, and the worker receives the same tag it is enqueued
        // under.
        Data data = new Data.Builder()
                .putString("tag", tag)
                .putInt("time", notificationId)
                .putBoolean("repeat", true)
                .putString("next_run", nextRun)
                .build();

        OneTimeWorkRequest syncRequest = new OneTimeWorkRequest.Builder(DiligentWorker.class)
                .setConstraints(constraints)
                .addTag(tag)
                .setInputData(data)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .build();

        // Unique name and tag are both tag, so a second call with the same tag replaces the
        // pending run and cancelWork(tag) removes it.
        workManager.beginUniqueWork(tag, androidx.work.ExistingWorkPolicy.REPLACE, syncRequest).enqueue();

        // The id of the request just enqueued is stored as text through setAnakRajin.
        UUID uuid = syncRequest.getId();
        AppPreferences.getDefaultInstance().setAnakRajin(uuid.toString());
    }

    public void cancelWork(String tag) {
        workManager.cancelAllWorkByTag(tag);
    }
}
