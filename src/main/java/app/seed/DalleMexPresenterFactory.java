/*
 * Static factory through which code outside this package builds a DalleMexPresenter.
 */
package app.seed;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

public final class DalleMexPresenterFactory implements PresenterFactory {

    public static DalleMexPresenter newDalleMexPresenter(ApiRepository api) {
        return new DalleMexPresenter(api);
    }
}
