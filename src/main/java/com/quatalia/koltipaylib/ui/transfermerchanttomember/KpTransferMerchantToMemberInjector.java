/*
 * Assigns the injected MerchantPresenter to the activity's package-visible presenter field, with
 * no checks on either argument.
 */
package com.quatalia.koltipaylib.ui.transfermerchanttomember;

import app.merchant.MerchantPresenter;

public final class KpTransferMerchantToMemberInjector {
  public static void setPresenter(KpTransferMerchantToMemberActivity instance, MerchantPresenter presenter) {
    instance.presenter = presenter;
  }
}
