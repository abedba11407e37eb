/*
 * Static setter that places a sales transaction presenter into the detail activity's
 * package-private presenter field.
 */
package com.quatalia.farmerapps.ui.transactionnew.salesdetailnew;

import app.transaction.ui.TransactionSalesPresenter;

public final class TransactionNewSalesDetailNewInjector {

  public static void setPresenter(TransactionNewSalesDetailNewActivity activity,
      TransactionSalesPresenter presenter) {
    activity.presenter = presenter;
  }
}
