/*
 * Static factory that lets code outside this package build a DisposablePresenter from a
 * repository.
 */
package app.fieldagent2;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

public final class DisposablePresenterFactory implements PresenterFactory {

    public static DisposablePresenter newDisposablePresenter(ApiRepository api) {
        return new DisposablePresenter(api);
    }
}
