/*
 * Creates DorvoVanPresenter instances for code outside its package, since the presenter's
 * constructor is package-private.
 */
package app.dalletia;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

public final class  DorvoVanPresenterFactory implements PresenterFactory {

    public static DorvoVanPresenter createPresenter(ApiRepository repository) {
        return new DorvoVanPresenter(repository);
    }
}
