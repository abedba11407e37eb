/*
 * Detects when the whole app moves to the background by watching activity lifecycle callbacks,
 * then tells each listener, passing the latest shared JSON data. init creates the single instance
 * and registers it with the Application, and getInstance returns it afterwards. A pause schedules
 * a check 500 ms later, and a resume inside that window cancels it, so moving from one activity to
 * another does not count as leaving the app.
 */
package billing;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class BackgroundManager implements Application.ActivityLifecycleCallbacks {
    /**
     * Set once by init and never replaced; getInstance throws until it exists.
     */
    private static BackgroundManager instance;
    /**
     * Built with the no-argument constructor, so it binds to the Looper of the thread that calls
     * init, and delayed background checks run on that thread.
     */
    private final Handler handler;
    private final List<BackgroundListener> listeners = new ArrayList<>();
    private final List<BackgroundTask> tasks = new ArrayList<>();
    /**
     * Starts true so the first resume after launch counts as coming to the foreground.
     */
    private boolean inBackground = true;
    /**
     * Non-null only while a background check is pending; onActivityPaused relies on this to avoid
     * scheduling a second one.
     */
    private Runnable delayedTask;
    /**
     * Latest payload handed to onBackground and onDataChanged; updateData replaces the whole
     * object rather than merging into it.
     */
    private JsonObject data = new JsonObject();
    private Activity currentActivity;
    private String tag = "";

    private BackgroundManager(Application application) {
        handler = new Handler();
        application.registerActivityLifecycleCallbacks(BackgroundManager.this);
    }

    public static BackgroundManager getInstance() {
        if (instance == null)
            throw new RuntimeException("Use BackgroundManager.init before");
        return instance;
    }

    /**
     * Only the first call builds and registers the instance; later calls ignore their argument and
     * return the existing one.
     */
    public static BackgroundManager init(Application application) {
        if (instance == null)
            instance = new BackgroundManager(application);
        return instance;
    }

    private void notifyBackground() {
        // Each listener's exception is swallowed so one failing listener does not stop the rest
        // from being notified.
        for (BackgroundListener listener : listeners) {
            try {
                listener.onBackground(data);
            } catch (Exception e) {

            }
        }
    }

    public void addTask(BackgroundTask task) {
        // The duplicate check uses equals, so a task equal to one already held is not added again.
        if (!tasks.contains(task)) {
            tasks.add(task);
        }
    }

    public void updateData(JsonObject data) {
        this.data = data;
        for (BackgroundListener listener : listeners) {
            try {
                listener.onDataChanged(data);
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
        // A resume inside the 500 ms window cancels the pending check; for example, A pausing and
        // B resuming 100 ms later leaves inBackground false and sends no notification.
        if (delayedTask != null) {
            handler.removeCallbacks(delayedTask);
            delayedTask = null;
        }
        if (inBackground) {
            inBackground = false;
            onResumed();
        }
    }

    private void onResumed() {

    }

    @Override
    public void onActivityPaused(Activity activity) {
        currentActivity = activity;
        // Schedules only when the app is in the foreground and no check is pending, so repeated
        // pauses share one timer.
        if (!inBackground && delayedTask == null) {
            delayedTask = new Runnable() {
                @Override
                public void run() {
                    // Clearing delayedTask here lets the next pause schedule a fresh check.
                    inBackground = true;
                    delayedTask = null;

                    notifyBackground();
                }
            };

            handler.postDelayed(delayedTask, 500);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivityPreDestroyed(Activity activity) {
        currentActivity = activity;
    }

    public interface BackgroundListener {
        void onDataChanged(JsonObject data);

        void onBackground(JsonObject data);
    }

    public interface BackgroundTask {
    }
}
