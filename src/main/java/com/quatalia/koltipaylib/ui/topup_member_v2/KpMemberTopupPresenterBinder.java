package com.quatalia.koltipaylib.ui.topup_member_v2;

import membertopup.MemberTopupPresenter;

// Sets the injected presenter on the activity.
public final class KpMemberTopupPresenterBinder {

    /**
     * Overwrites any presenter already set. It does not call attachView.
     */
    public static void setPresenter(KpMemberTopupActivityV2 activity, MemberTopupPresenter presenter) {
        activity.presenter = presenter;
    }
}
