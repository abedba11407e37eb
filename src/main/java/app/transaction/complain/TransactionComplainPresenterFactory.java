/*
 * Lets callers outside the package create a TransactionComplainPresenter, whose constructor is
 * package-private.
 */
package app.transaction.complain;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

public final class TransactionComplainPresenterFactory implements PresenterFactory {

    public static TransactionComplainPresenter create(ApiRepository repository){
        return new TransactionComplainPresenter(repository);
    }
}
