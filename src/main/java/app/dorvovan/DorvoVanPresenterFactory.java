package app.dorvovan;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

public final class DorvoVanPresenterFactory implements PresenterFactory {

    /**
     * Builds a new DorvoVanPresenter around the supplied repository on every call.
     */
    public static DorvoVanPresenter newInstance(ApiRepository dataManager) {
        return new DorvoVanPresenter(dataManager);
    }
}
