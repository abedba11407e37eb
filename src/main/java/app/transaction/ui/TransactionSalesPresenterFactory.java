/*
 * Static factory exposing the package-private TransactionSalesPresenter constructor to callers
 * outside the package.
 */
package app.transaction.ui;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

public final class TransactionSalesPresenterFactory implements PresenterFactory {

    public static TransactionSalesPresenter create(ApiRepository repository) {
        return new TransactionSalesPresenter(repository);

    }
}
