/*
 * Creates a MyPurchasePresenter around the given repository through its package-private
 * constructor.
 */
package com.quatalia.farmerapps.ui.mypurchase;

import app.data.ApiRepository;
import ui.dialog.PresenterFactory;

public final class MyPurchasePresenter_Factory implements PresenterFactory {

  public static MyPurchasePresenter newInstance(ApiRepository service) {
    return new MyPurchasePresenter(service);
  }
}
