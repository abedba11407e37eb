/*
 * Sets the fragment's package-private presenter field directly, so injection code in this package
 * can fill it.
 */
package com.quatalia.koltipaylib.ui.loan_v2.selfie_photo_loan;

import app.alredex.attach.AlreDexIdPresenter;

public final class KpSelfiePhotoLoanFragmentInjector {
  public static void injectPresenter(KpSelfiePhotoLoanFragment target, AlreDexIdPresenter presenter) {
    target.presenter = presenter;
  }
}
