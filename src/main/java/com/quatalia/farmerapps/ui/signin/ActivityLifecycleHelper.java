package com.quatalia.farmerapps.ui.signin;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Keeps the screen that is in front while it is attached (from onCreate/onResume to onDestroy), so
 * work that finishes later can tell whether its screen is still there.
 */
public class ActivityLifecycleHelper {

    private WeakReference<Activity> activity = new WeakReference<>(null);

    public void attach(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public void detach() {
        activity.clear();
    }

    /** The attached screen, or null once it is detached or gone. */
    public Activity getActivity() {
        return activity.get();
    }

    public boolean isAttached() {
        Activity current = activity.get();
        return current != null && !current.isFinishing();
    }
}
