/*
 * Keeps the Activity passed to its constructor for dependency wiring.
 */
package app.payment.di;

import android.app.Activity;

public class ActivityModule {
    private Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }
}
