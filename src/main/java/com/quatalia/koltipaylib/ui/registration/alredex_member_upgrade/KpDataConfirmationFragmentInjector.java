/*
 * Gives KpDataConfirmationFragment its LoanPresenter by writing it straight into the fragment's
 * presenter field.
 */
package com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade;

import loan2.LoanPresenter;

public final class KpDataConfirmationFragmentInjector {
  public static void injectPresenter(KpDataConfirmationFragment target, LoanPresenter presenter) {
    target.presenter = presenter;
  }
}
