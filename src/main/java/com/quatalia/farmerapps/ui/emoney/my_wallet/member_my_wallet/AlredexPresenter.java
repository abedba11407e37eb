/*
 * Fetches the member's wallet profile with the inherited memberProfile call and request helper.
 * The MemberModel goes to onMemberLoaded, and any failure message goes to onError.
 */
package com.quatalia.farmerapps.ui.emoney.my_wallet.member_my_wallet;

import com.quatalia.farmerapps.ui.emoney.util.EmoneyPresenter;
import com.quatalia.koltipaylib.core.KpRepository;

/**
 * The member wallet's settings screen: the member's wallet profile.
 */
public class AlredexPresenter extends EmoneyPresenter<AlredexSettingView> {

    public AlredexPresenter(KpRepository repository) {
        super(repository);
    }

    public void loadAccount(String token) {
        request(memberProfile(token), member -> getView().onMemberLoaded(member),
                message -> getView().onError(message));
    }
}
