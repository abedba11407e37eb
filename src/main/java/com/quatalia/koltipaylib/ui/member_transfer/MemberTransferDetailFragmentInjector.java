/*
 * Sets a KpMemberTransferDetailFragment's presenter field directly for the dependency component.
 */
package com.quatalia.koltipaylib.ui.member_transfer;

import app.transfer.TransferPresenter;

public final class MemberTransferDetailFragmentInjector {
    public static void injectPresenter(KpMemberTransferDetailFragment fragment, TransferPresenter presenter) {
        fragment.presenter = presenter;
    }
}
