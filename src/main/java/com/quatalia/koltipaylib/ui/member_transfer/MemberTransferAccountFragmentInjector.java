/*
 * Sets a KpMemberTransferAccountV2Fragment's presenter field directly for the dependency
 * component.
 */
package com.quatalia.koltipaylib.ui.member_transfer;

import app.transfer.TransferPresenter;

public final class MemberTransferAccountFragmentInjector {
    public static void injectPresenter(KpMemberTransferAccountV2Fragment fragment, TransferPresenter presenter) {
        fragment.presenter = presenter;
    }
}
