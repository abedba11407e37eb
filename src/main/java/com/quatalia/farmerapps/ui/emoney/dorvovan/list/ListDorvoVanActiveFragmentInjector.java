/*
 * Sets a fragment's package-private presenter field, so it must stay in the fragment's package.
 */
package com.quatalia.farmerapps.ui.emoney.dorvovan.list;

public final class ListDorvoVanActiveFragmentInjector {
  public static void injectPresenter(ListDorvoVanActiveFragment instance,
      ListDorvoVanActivePresenter presenter) {
    instance.presenter = presenter;
  }
}
