/*
 * Builds the traders map presenter for code outside this package, since its constructor is
 * package-private.
 */
package tradermap;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

public final class OnDateChangedListenerFactory implements PresenterFactory {
    /**
     * Each call returns a new presenter that loads through the given repository.
     */
    public static OnDateChangedListener create(ApiRepository repository) {
        return new OnDateChangedListener(repository);
    }
}
