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
        workManager = WorkManager.h(application);
        context = application;
    }

    /**
     * Enqueues one-off work as unique work named by uid. REPLACE cancels any pending request under
     * the same name. The input key "uid" carries partnerId, while "tag" carries uid.
     */
    public void enqueueSyncWork(String syncJson, String uid, String partnerId, String mode, Class<? extends Worker> workerClass) {
        Constraints constraints = new Constraints.Builder()
                .b(NetworkType.CONNECTED)
                .a();

        Data data = new Data.Builder()
                .g("uid", partnerId)
                .g("json", syncJson)
                .g("mode", mode)
                .g("tag", uid)
                .a();

        // Runs only with a network connection. Retries back off exponentially, starting from one
        // minute.
        OneTimeWorkRequest syncRequest = new OneTimeWorkRequest.Builder(workerClass)
                .f(constraints)
                .a(uid)
                .e(androidx.work.BackoffPolicy.EXPONENTIAL, 1L, TimeUnit.MINUTES)
                .h(data)
                .b();

        WorkManager.h(context).b(uid, androidx.work.ExistingWorkPolicy.REPLACE, syncRequest).a();
    }

    public void scheduleMidnightWork(String tag, final int notificationId, boolean enableRepeat) {
        Constraints constraints = new Constraints.Builder()
                .b(NetworkType.CONNECTED)
                .a();

        Calendar currentDate = Calendar.getInstance();

        // Run at 23:59:59 today, or the next day if that time has already passed
        Calendar targetDate = Calendar.getInstance();
        targetDate.set(Calendar.HOUR_OF_DAY, 23);
        targetDate.set(Calendar.MINUTE, 59);
        targetDate.set(Calendar.SECOND, 59);

        long delay;

        // Milliseconds are not reset, so the target keeps the current millisecond. For example, at
        // 10:00:00 the delay is 13h59m59s, which is 50,399,000 ms. Once 23:59:59 has passed, 24
        // hours are added and the run moves to the next day.
        if (targetDate.before(currentDate)) {
            targetDate.add(Calendar.HOUR_OF_DAY, 24);
            delay = targetDate.getTimeInMillis() - currentDate.getTimeInMillis();
        } else {
            delay = targetDate.getTimeInMillis() - currentDate.getTimeInMillis();
        }

        // This reads the clock again, so nextRun can lag the computed target by the few
        // milliseconds elapsed since currentDate.
        String nextRun = DateUtils.formatMillis(System.currentTimeMillis() + delay, 8);

        Data data = new Data.Builder()
                .g("tag", tag)
                .f("time", notificationId)
                .e("repeat", true)
                .g("next_run", nextRun)
                .a();

        OneTimeWorkRequest syncRequest = new OneTimeWorkRequest.Builder(DiligentWorker.class)
                .f(constraints)
                .a(tag)
                .h(data)
                .g(delay, TimeUnit.MILLISECONDS)
                .b();

        // Rescheduling under the same tag replaces the pending run. The new request's id is then
        // saved to preferences.
        workManager.b(tag, androidx.work.ExistingWorkPolicy.REPLACE, syncRequest).a();

        UUID uuid = syncRequest.a();
        AppPreferences.getDefaultInstance().setAnakRajin(uuid.toString());
    }

    public void cancelWork(String tag) {
        workManager.c(tag);
    }
}
