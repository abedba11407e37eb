package com.quatalia.koltipaylib.ui.topup_member;

import membertopup.MemberTopupPresenter;

/**
 * Sets the presenter of {@link KpMemberTopupActivity}.
 */
public final class KpMemberTopupPresenterSetter {
    /**
     * Sets the presenter field of the activity.
     *
     * @param activity             activity that receives the presenter
     * @param memberTopupPresenter presenter to set
     */
    public static void setPresenter(
            KpMemberTopupActivity activity,
            MemberTopupPresenter memberTopupPresenter){
        // This must run before onCreate, which calls presenter.attachView.
        activity.presenter = memberTopupPresenter;
    }
}
