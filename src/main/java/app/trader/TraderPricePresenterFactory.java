/*
 * Static entry point that builds a TraderPricePresenter, whose constructor is package-private,
 * from an ApiRepository.
 */
package app.trader;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

public final class TraderPricePresenterFactory implements PresenterFactory {
    public static TraderPricePresenter create(ApiRepository repository) {
        return new TraderPricePresenter(repository);
    }
}
