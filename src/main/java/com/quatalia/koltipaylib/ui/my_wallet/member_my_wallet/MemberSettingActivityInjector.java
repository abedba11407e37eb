/*
 * Sets a KpMemberAlredexSettingActivity's presenter field directly for the dependency component.
 */
package com.quatalia.koltipaylib.ui.my_wallet.member_my_wallet;

import member.MemberPresenter;

public final class MemberSettingActivityInjector {
    public static void injectPresenter(KpMemberAlredexSettingActivity activity, MemberPresenter presenter) {
        activity.presenter = presenter;
    }
}
