/*
 * Receives the paged notification list and the result of marking one notification read, each
 * wrapped in an ApiResource.
 */
package app.notification;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.listnotification.ListNotification;

import java.util.List;

public interface NotificationView extends BaseView {
    void showNotifications(ApiResource<List<ListNotification>> listApiResource);

    void showMarkReadResult(ApiResource<Boolean> response);
}
