package com.quatalia.farmerapps.ui.myfarm.dallemex.add;

import app.seed.TransactionPresenter;
import certificate.AnalyticsTracker;

/**
 * Supplies presenter and sessionHelper for MyFarmDalleMexAddStockActivity. Its onCreate
 * calls presenter.attach only after these writes have run.
 */
public final class MyFarmDalleMexAddStockInjector {
  public static void injectPresenter(MyFarmDalleMexAddStockActivity target,
      TransactionPresenter presenter) {
    target.presenter = presenter;
  }

  public static void injectSessionHelper(MyFarmDalleMexAddStockActivity target,
      AnalyticsTracker sessionHelper) {
    target.sessionHelper = sessionHelper;
  }
}
