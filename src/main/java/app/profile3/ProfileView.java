/*
 * Callbacks ProfilePresenter uses to show the profile with its survey and auth token, text and
 * network errors, and the app version and country list as ApiResource states.
 */
package app.profile3;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.data.model.Survey;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.register.Country;

import java.util.List;

public interface ProfileView extends BaseView {
    public void showProfile(ProfileLabelValue profile, Survey survey, String authToken);
    public void showErrorMessage(String msg);
    public void showNetworkError(String tag);
    public void showAppVersion(ApiResource<String> apiResource);
    public void showCountries(ApiResource<List<Country>> apiResource);
}
