/*
 * Assigns the injected TransferOptionPresenter to the activity's package-visible presenter field,
 * with no checks on either argument.
 */
package com.quatalia.koltipaylib.ui.transferoption;

import transferoptions.TransferOptionPresenter;

public final class KpTransferOptionInjector {
  public static void setPresenter(KpTransferOptionActivity instance, TransferOptionPresenter presenter) {
    instance.presenter = presenter;
  }
}
