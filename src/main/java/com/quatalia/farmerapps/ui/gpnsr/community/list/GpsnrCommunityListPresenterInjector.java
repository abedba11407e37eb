/*
 * Stores the given community presenter in the list activity's presenter field, which onCreate
 * needs set before calling attachView.
 */
package com.quatalia.farmerapps.ui.gpnsr.community.list;

import app.community.CommunityPresenter;

public final class GpsnrCommunityListPresenterInjector {

  public static void injectPresenter(
      GpsnrCommunityListActivity target, CommunityPresenter presenter) {
    target.presenter = presenter;
  }
}
