/*
 * Hands a SalesPresenter to the add-entry activity by writing its package-visible presenter field
 * directly.
 */
package com.quatalia.farmerapps.ui.transactionnew.sales.nontransaction;

import sales.SalesPresenter;

public final class NonTransactionActivityInjector {
  public static void injectPresenter(NewAddNonTransactionActivity target, SalesPresenter presenter) {
    target.presenter = presenter;
  }
}
