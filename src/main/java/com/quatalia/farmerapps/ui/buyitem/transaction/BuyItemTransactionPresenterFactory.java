/*
 * Builds a presenter from a repository; the presenter's package-private constructor needs a caller
 * in this package.
 */
package com.quatalia.farmerapps.ui.buyitem.transaction;

import app.data.ApiRepository;
import ui.dialog.PresenterFactory;

public final class BuyItemTransactionPresenterFactory implements PresenterFactory {
  public static BuyItemTransactionPresenter create(ApiRepository repository) {
    return new BuyItemTransactionPresenter(repository);
  }
}
