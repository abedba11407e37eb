/*
 * Static entry point that builds a LoanPresenter, whose constructor is package-private, from an
 * ApiRepository.
 */
package app.loan3;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

public final class LoanPresenterFactory implements PresenterFactory {
    public static LoanPresenter create(ApiRepository repository) {
        return new LoanPresenter(repository);
    }
}
