/*
 * Static factory that builds a KioskPresenter, whose constructor is package-private, from an
 * ApiRepository.
 */
package app.kiosk;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

public final class KioskPresenterFactory implements PresenterFactory {

    public static KioskPresenter create(ApiRepository api) {
        return new KioskPresenter(api);
    }
}
