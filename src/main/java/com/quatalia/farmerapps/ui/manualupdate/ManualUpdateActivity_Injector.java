/*
 * Static setters that give a ManualUpdateActivity its two presenters by writing them directly into
 * its presenter and referralPresenter fields, with no null check.
 */
package com.quatalia.farmerapps.ui.manualupdate;

import manualupdate.ManualUpdatePresenter;
import manualupdate.UserValidationPresenter;

public final class ManualUpdateActivity_Injector {
  public static void injectPrimary(ManualUpdateActivity target,
      ManualUpdatePresenter primary) {
    target.presenter = primary;
  }

  public static void injectSecondary(ManualUpdateActivity target,
      UserValidationPresenter secondary) {
    target.referralPresenter = secondary;
  }
}
