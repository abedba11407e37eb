package com.quatalia.farmerapps.ui.myfarm.dallemex.add;

import app.seed.ItemListPresenter;

/**
 * Sets the one injected dependency on a package-visible field of
 * MyFarmDalleMexAddActivity.
 */
public final class MyFarmDalleMexAddInjector {
  public static void injectPresenter(MyFarmDalleMexAddActivity target,
      ItemListPresenter presenter) {
    target.presenter = presenter;
  }
}
