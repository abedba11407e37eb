package com.quatalia.farmerapps.ui.emoney.registration.member_activation;

import com.quatalia.farmerapps.data.model.ProfileLabelValue;

/**
 * Callbacks of the e-money presenter to MemberRegistrationActivity, MemberRegistrationFragment. Those every one of these
 * screens handles are abstract; the others belong to one screen's flow and default to doing
 * nothing.
 */
public interface MemberRegistrationView {
    void showError(String message);

    void showProfile(ProfileLabelValue value);

    void hideLoading();
}
