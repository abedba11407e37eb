/*
 * Builds a MyFarmDetailPresenter from the given ApiRepository and applies no other setup.
 */
package com.quatalia.farmerapps.ui.myfarm.detail;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

public final class MyFarmDetailPresenterFactory implements PresenterFactory {
  public static MyFarmDetailPresenter create(ApiRepository apiService) {
    return new MyFarmDetailPresenter(apiService);
  }
}
