/*
 * Copies a ProfilePresenter into the presenter field of an AccountFragment, replacing any earlier
 * value.
 */
package com.quatalia.farmerapps.ui.main;

import profile.ProfilePresenter;

public final class AccountFragmentInjector {
    public static void setPresenter(AccountFragment target, ProfilePresenter presenter) {
        target.presenter = presenter;
    }
}
