/*
 * Static entry point that builds a TraderPresenter through its package-private constructor.
 */
package trader2;

import app.data.ApiRepository;
import ui.dialog.PresenterFactory;

public final class TraderPresenterFactory implements PresenterFactory {
    public static TraderPresenter create(ApiRepository repository) {
        return new TraderPresenter(repository);
    }
}
