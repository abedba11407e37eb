/*
 * Builds BankAccountPresenter instances from an ApiRepository, giving code outside the package
 * access to the package-private constructor.
 */
package bankaccount;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

public final class BankAccountPresenterFactory implements PresenterFactory {

    public static BankAccountPresenter create(ApiRepository repository) {
        return new BankAccountPresenter(repository);
    }

}
