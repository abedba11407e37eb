/*
 * Constructs the expired-list presenter from inside its package, where the package-private
 * constructor is reachable.
 */
package com.quatalia.farmerapps.ui.emoney.dorvovan.list;

import ui.dialog.PresenterFactory;

public final class ListDorvoVanExpiredPresenter_Factory implements PresenterFactory {
  public static ListDorvoVanExpiredPresenter newListDorvoVanExpiredPresenter() {
    return new ListDorvoVanExpiredPresenter();
  }
}
