/*
 * Assigns the result fragment's package-private presenter field so same-package injection code can
 * fill it directly.
 */
package com.quatalia.koltipaylib.ui.loan_v2.selfie_photo_loan_result;

import velrirex.VelriRexPresenter;

public final class KpSelfiePhotoLoanResultFragmentInjector {
  public static void injectPresenter(KpSelfiePhotoLoanResultFragment target,
      VelriRexPresenter presenter) {
    target.presenter = presenter;
  }
}
