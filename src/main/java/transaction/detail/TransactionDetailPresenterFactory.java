/*
 * Builds TransactionDetailPresenter instances, each around the ApiRepository that the wrapped
 * provider returns at the time get() is called.
 */
package transaction.detail;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

public final class TransactionDetailPresenterFactory implements  PresenterFactory {
    private final PresenterFactory<ApiRepository> repositoryProvider;

    public TransactionDetailPresenterFactory (PresenterFactory<ApiRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static TransactionDetailPresenterFactory create(PresenterFactory<ApiRepository> repositoryPresenterFactory) {
        return new TransactionDetailPresenterFactory(repositoryPresenterFactory);
    }

    public static TransactionDetailPresenter newInstance(ApiRepository repository) {
        return new TransactionDetailPresenter(repository);
    }

    @Override
    public TransactionDetailPresenter get() {
        return newInstance(repositoryProvider.get());
    }
}
