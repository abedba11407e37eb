/*
 * Defines the callbacks ProfilePresenter uses to display profile, certification and production
 * data, an error message from the server or MessageUtil, or a connectivity failure.
 */
package profile2;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.Certification;
import com.quatalia.farmerapps.data.model.Production;
import com.quatalia.farmerapps.data.model.ProfileLabelValue;

public interface ProfileView extends BaseView {
    void showProfile(ProfileLabelValue data);
    void showCertificationAndProduction(Certification certification,
                                        Production production);
    void showError(String message);
    void showNetworkError();
}
