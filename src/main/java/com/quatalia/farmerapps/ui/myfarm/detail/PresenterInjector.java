/*
 * Stores a presenter into the activity's presenter field, casting it to MyFarmDetailPresenter
 * first.
 */
package com.quatalia.farmerapps.ui.myfarm.detail;

public final class PresenterInjector {
  public static void injectPresenter(MyFarmDetailActivity instance, Object presenter) {
    instance.presenter = (MyFarmDetailPresenter) presenter;
  }
}
