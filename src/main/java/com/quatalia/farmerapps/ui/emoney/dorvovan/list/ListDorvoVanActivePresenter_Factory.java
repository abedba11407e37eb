/*
 * Creates the active-list presenter from inside the same package, where its package-private
 * constructor is reachable.
 */
package com.quatalia.farmerapps.ui.emoney.dorvovan.list;

import ui.dialog.PresenterFactory;

public final class ListDorvoVanActivePresenter_Factory implements PresenterFactory {
  public static ListDorvoVanActivePresenter newListDorvoVanActivePresenter() {
    return new ListDorvoVanActivePresenter();
  }
}
