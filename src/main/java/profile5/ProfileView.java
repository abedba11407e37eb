/*
 * Callbacks ProfilePresenter uses to show the profile label, an error or a connection failure.
 */
package profile5;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.ProfileLabelValue;

public interface ProfileView extends BaseView {
    void showProfileLabel(ProfileLabelValue profileValue);

    void showError(String email);

    /**
     * The presenter passes the fixed tag "profile" here rather than an error text.
     */
    void showConnectionError(String message);
}
