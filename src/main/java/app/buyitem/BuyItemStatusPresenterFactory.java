/*
 * Static factory that builds a new BuyItemStatusPresenter around the given repository on each
 * call.
 */
package app.buyitem;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

public final class BuyItemStatusPresenterFactory implements PresenterFactory {

    public static BuyItemStatusPresenter newInstance(ApiRepository dataManager) {
        return new BuyItemStatusPresenter(dataManager);
    }
}
