/*
 * Static factory that lets code outside this package build a TransactionPresenter from a
 * repository.
 */
package app.seed;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

public final class TransactionPresenterFactory implements PresenterFactory {

    public static TransactionPresenter newTransactionPresenter(ApiRepository api) {
        return new TransactionPresenter(api);
    }
}
