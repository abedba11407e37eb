package com.quatalia.farmerapps.ui.emoney.registration.member_activation.new_registration;

import com.quatalia.farmerapps.data.model.ProfileLabelValue;

/**
 * Callbacks of the e-money presenter to MemberRegistrationDataNewFragment, MemberRegistrationNewActivity, MemberRegistrationPasswordNewFragment. Those every one of these
 * screens handles are abstract; the others belong to one screen's flow and default to doing
 * nothing.
 */
public interface MemberRegistrationView {
    void showProfile(ProfileLabelValue labelValue);

    void showMessage(String message);

    void showError(String message);

    void hideLoading();

    void navigateToPassword(String response);
}
