package com.quatalia.farmerapps.ui.myfarm.dallemex.add;

import seed.SeedDistributionPresenter;
import certificate.AnalyticsTracker;

/**
 * Each method writes one dependency straight into a package-visible field of AgriInputAddActivity,
 * so those fields must stay non-private.
 */
public final class AgriInputAddInjector {
  public static void injectPresenter(AgriInputAddActivity target,
      SeedDistributionPresenter presenter) {
    target.presenter = presenter;
  }

  public static void injectSessionHelper(AgriInputAddActivity target,
      AnalyticsTracker sessionHelper) {
    target.sessionHolder = sessionHelper;
  }
}
