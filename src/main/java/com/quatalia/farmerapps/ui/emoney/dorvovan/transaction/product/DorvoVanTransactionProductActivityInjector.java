/*
 * Gives the product activity its presenter by assigning the field directly, so that field must
 * stay reachable from this package.
 */
package com.quatalia.farmerapps.ui.emoney.dorvovan.transaction.product;

import app.veltavex.DorvoVanPresenter;

public final class DorvoVanTransactionProductActivityInjector {
  public static void inject(DorvoVanTransactionProductActivity activity,
                            DorvoVanPresenter presenter) {
    activity.presenter = presenter;
  }
}
