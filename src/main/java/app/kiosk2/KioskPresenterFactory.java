package app.kiosk2;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

/**
 * Factory for creating new {@link KioskPresenter} instances.
 */
public final class KioskPresenterFactory implements PresenterFactory {

    /**
     * The presenter's constructor is package-private, so callers outside this package build it
     * here.
     */
    public static KioskPresenter create(ApiRepository repository){
        return new KioskPresenter(repository);
    }
}
