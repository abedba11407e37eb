/*
 * Assigns a given presenter straight to the activity's field, as an alternative to component
 * injection.
 */
package com.quatalia.farmerapps.ui.emoney.dorvovan.transactionhistory.list;

import app.dalletia.DorvoVanPresenter;

public final class HistoryDorvoVanPresenterBinder {

  /** Injects the presenter into the activity. */
  public static void bindPresenter(final HistoryDorvoVanActivity activity, final DorvoVanPresenter presenter) {
    activity.presenter = presenter;
  }
}
