/*
 * Exposes the package-private NotificationPresenter constructor through a static create method for
 * callers outside the package.
 */
package app.notification;

import app.data.ApiRepository;
import ui.dialog.PresenterFactory;

public final class NotificationPresenterFactory implements PresenterFactory {
    public static NotificationPresenter create(final ApiRepository apiService) {
        return new NotificationPresenter(apiService);
    }
}
