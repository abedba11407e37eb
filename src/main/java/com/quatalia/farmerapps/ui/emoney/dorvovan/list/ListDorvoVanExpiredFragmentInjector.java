/*
 * Assigns the expired fragment's presenter. This works only from this package, because the field
 * is package-private.
 */
package com.quatalia.farmerapps.ui.emoney.dorvovan.list;

public final class ListDorvoVanExpiredFragmentInjector {
  public static void injectPresenter(ListDorvoVanExpiredFragment instance,
      ListDorvoVanExpiredPresenter presenter) {
    instance.presenter = presenter;
  }
}
