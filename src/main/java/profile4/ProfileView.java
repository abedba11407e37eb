/*
 * Callbacks that ProfilePresenter uses to show errors, login responses and profile JSON.
 */
package profile4;

import mvp.BaseView;

import com.google.gson.JsonObject;

public interface ProfileView extends BaseView {

    void showError3 (String message);
    void showAccessToken (JsonObject jsonObject);

    void showProfile (JsonObject objectProfile);

}
