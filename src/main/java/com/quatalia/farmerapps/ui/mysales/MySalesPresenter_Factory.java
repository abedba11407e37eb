/*
 * Creates a MySalesPresenter around the given repository through its package-private constructor.
 */
package com.quatalia.farmerapps.ui.mysales;

import app.data.ApiRepository;
import ui.dialog.PresenterFactory;

public final class MySalesPresenter_Factory implements PresenterFactory {

  public static MySalesPresenter newInstance(ApiRepository service) {
    return new MySalesPresenter(service);
  }
}
