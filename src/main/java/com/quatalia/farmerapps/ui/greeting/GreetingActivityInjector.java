/*
 * Static setter that stores the supplied SettingsPresenter in the greeting activity's presenter
 * field.
 */
package com.quatalia.farmerapps.ui.greeting;

import settings.SettingsPresenter;

public final class GreetingActivityInjector {
  public static void setTracker(GreetingActivity instance, SettingsPresenter tracker) {
    instance.presenter = tracker;
  }
}
