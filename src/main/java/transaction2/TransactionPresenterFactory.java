/*
 * Public factory that builds a TransactionPresenter, whose constructor is package-private, from an
 * ApiRepository.
 */
package transaction2;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

public final class TransactionPresenterFactory implements PresenterFactory {

    public static TransactionPresenter create(ApiRepository repository) {
        return new TransactionPresenter(repository);
    }
}
