package com.quatalia.farmerapps.ui.emoney.my_wallet.member_my_wallet;

import com.quatalia.farmerapps.data.model.emoney.MemberModel;

/**
 * Callbacks of the e-money presenter to MemberAlredexSettingActivity.
 */
public interface AlredexSettingView {
    void onError(String message);

    void onMemberLoaded(MemberModel memberModel);
}
