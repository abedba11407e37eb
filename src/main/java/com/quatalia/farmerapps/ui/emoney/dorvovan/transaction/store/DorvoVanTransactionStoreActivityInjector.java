/*
 * Gives the store activity its presenter by assigning its package-private field, which is why this
 * class sits in the activity's package.
 */
package com.quatalia.farmerapps.ui.emoney.dorvovan.transaction.store;

import koltipointstore.DorvoVanTransactionStorePresenter;

public final class DorvoVanTransactionStoreActivityInjector {
  public static void inject(DorvoVanTransactionStoreActivity activity,
                            DorvoVanTransactionStorePresenter presenter) {
    activity.presenter = presenter;
  }
}
