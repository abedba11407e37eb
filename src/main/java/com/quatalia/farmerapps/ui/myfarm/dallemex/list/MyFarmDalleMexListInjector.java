/*
 * Static helpers that assign fields of a MyFarmDalleMexListActivity: two presenters of differently
 * packaged DalleMexPresenter types and an AnalyticsTracker stored in diComponent.
 */
package com.quatalia.farmerapps.ui.myfarm.dallemex.list;

import certificate.AnalyticsTracker;
import dallemex.DalleMexPresenter;

public final class MyFarmDalleMexListInjector {
  public static void injectProductCategoryPresenter(MyFarmDalleMexListActivity instance,
      DalleMexPresenter presenter) {
    // Plain assignment with no null check, and each call overwrites the previous value.
    instance.productCategoryPresenter = presenter;
  }

  public static void injectSeedListPresenter(MyFarmDalleMexListActivity instance,
      app.seeds.DalleMexPresenter presenter) {
    instance.seedListPresenter = presenter;
  }

  public static void injectDiComponent(MyFarmDalleMexListActivity instance, AnalyticsTracker tracker) {
    instance.diComponent = tracker;
  }
}
