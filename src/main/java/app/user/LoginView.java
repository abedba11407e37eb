/*
 * Screen callback that receives the login loading, success or error state.
 */
package app.user;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.login.LoginBaseResponse;

public interface LoginView extends BaseView {

    void showLoginResult(ApiResource<LoginBaseResponse> resource);
}
