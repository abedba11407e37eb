/*
 * Builds an AddTransactionPresenter around the given repository; each call returns a new instance
 * with its own subscription field.
 */
package com.quatalia.farmerapps.ui.financialrecord.addtransaction;

import app.data.ApiRepository;
import ui.dialog.PresenterFactory;

public final class AddTransactionPresenterFactory implements PresenterFactory {
  public static AddTransactionPresenter create(ApiRepository repository) {
    return new AddTransactionPresenter(repository);
  }
}
