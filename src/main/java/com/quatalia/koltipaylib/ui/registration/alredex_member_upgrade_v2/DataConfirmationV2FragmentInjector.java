/*
 * Gives a KpDataConfirmationV2Fragment its LoanPresenter by assigning the fragment's presenter
 * field directly; nothing else is set.
 */
package com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade_v2;

import loan2.LoanPresenter;

public final class DataConfirmationV2FragmentInjector {

    public static void inject(KpDataConfirmationV2Fragment target, LoanPresenter presenter) {
        target.presenter = presenter;
    }
}
