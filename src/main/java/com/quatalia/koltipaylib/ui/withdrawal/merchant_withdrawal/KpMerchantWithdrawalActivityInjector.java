/*
 * Assigns the given PaymentPresenter directly to the activity's presenter field; a null argument
 * is stored unchanged, without any check.
 */
package com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal;

import payment.ui.PaymentPresenter;

public final class KpMerchantWithdrawalActivityInjector {

  // Sets the presenter on the activity.
  public static void injectPresenter(KpMerchantWithdrawalActivity activity,
      PaymentPresenter presenter) {
    activity.presenter = presenter;
  }
}
