/*
 * Holds one Activity, given once at construction and never replaced.
 */
package app.di3;

import android.app.Activity;

public class ActivityHolder {
  private final Activity activity;

  public ActivityHolder(Activity activity) {
    this.activity = activity;
  }
}
