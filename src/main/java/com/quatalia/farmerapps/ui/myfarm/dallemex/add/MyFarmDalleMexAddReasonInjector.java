package com.quatalia.farmerapps.ui.myfarm.dallemex.add;

import app.seed.DocumentUploadPresenter;
import app.talbelix.DalleMexReasonPresenter;
import certificate.AnalyticsTracker;

/**
 * Sets submitPresenter, reasonPresenter and dataPresenter on
 * MyFarmDalleMexAddReasonActivity. Each of these fields must stay package-visible for
 * these writes.
 */
public final class MyFarmDalleMexAddReasonInjector {
  public static void injectPresenter(MyFarmDalleMexAddReasonActivity target,
      DocumentUploadPresenter presenter) {
    target.submitPresenter = presenter;
  }

  public static void injectFormValidator(MyFarmDalleMexAddReasonActivity target,
      DalleMexReasonPresenter presenter) {
    target.reasonPresenter = presenter;
  }

  public static void injectSessionHelper(MyFarmDalleMexAddReasonActivity target,
      AnalyticsTracker sessionHelper) {
    target.dataPresenter = sessionHelper;
  }
}
