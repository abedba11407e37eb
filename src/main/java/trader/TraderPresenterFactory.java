/*
 * Builds a TraderPresenter, whose constructor is package-private, from an ApiRepository; each call
 * returns a new instance.
 */
package trader;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

public final class TraderPresenterFactory implements PresenterFactory {

    public static TraderPresenter createTraderPresenter(ApiRepository apiRepository) {
        return new TraderPresenter(apiRepository);
    }
}
