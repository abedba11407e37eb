/*
 * Sets a KpMemberTransferV2Activity's presenter field directly for the dependency component.
 */
package com.quatalia.koltipaylib.ui.member_transfer;

import app.transfer.TransferPresenter;

public final class MemberTransferActivityInjector {
    public static void injectPresenter(KpMemberTransferV2Activity activity, TransferPresenter presenter) {
        activity.presenter = presenter;
    }
}
