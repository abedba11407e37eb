/*
 * Writes the given PaymentPresenter straight into the detail-bank fragment's presenter field;
 * nothing is validated, so a null presenter is stored as is.
 */
package com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal;

import payment.ui.PaymentPresenter;

public final class KpMerchantWithdrawalDetailBankInjector {

  // Sets the presenter on the fragment.
  public static void injectPresenter(KpMerchantWithdrawalDetailBankFragment fragment,
      PaymentPresenter presenter) {
    fragment.presenter = presenter;
  }
}
