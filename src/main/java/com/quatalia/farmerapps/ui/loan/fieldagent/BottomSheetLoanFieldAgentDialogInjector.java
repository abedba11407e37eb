/*
 * Static setter that writes the injected FieldAgentPresenter straight into the dialog's
 * non-private presenter field.
 */
package com.quatalia.farmerapps.ui.loan.fieldagent;

import app.fieldagent2.FieldAgentPresenter;

public final class BottomSheetLoanFieldAgentDialogInjector {
  public static void setPresenter(BottomSheetLoanFieldAgentDialog instance,
      FieldAgentPresenter presenter) {
    instance.presenter = presenter;
  }
}
