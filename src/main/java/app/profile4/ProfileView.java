/*
 * Display callbacks that ProfilePresenter invokes on the main thread for raw profile JSON, the
 * stored label, error text, connection errors tagged with a source name, and the app version.
 */
package app.profile4;

import mvp.BaseView;

import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.AppVersion;
import com.quatalia.farmerapps.data.model.ProfileLabelValue;

public interface ProfileView extends BaseView {
    void showProfile(JsonObject json);
    void showUserLabel(ProfileLabelValue label);
    void showMessage(String message);
    void showConnectionError(String message);
    void showAppVersion(AppVersion appVersion);
}
