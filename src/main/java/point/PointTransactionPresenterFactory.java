/*
 * Builds a PointTransactionPresenter from a repository, giving other packages access to its
 * package-private constructor.
 */
package point;

import ui.dialog.PresenterFactory;
import app.data.ApiRepository;

public final class PointTransactionPresenterFactory implements PresenterFactory {

    public static PointTransactionPresenter create(ApiRepository apiService) {
        return new PointTransactionPresenter(apiService);
    }
}
