/*
 * Gives the activity its presenter by writing the activity's package-visible presenter field
 * directly.
 */
package com.quatalia.farmerapps.ui.miberia.policydetail;

import app.policydetail.PolicyDetailPresenter;

public final class PolicyDetailPresenterBinder {
  public static void setPresenter(MibeRiaPolicyDetailActivity target, PolicyDetailPresenter presenter) {
    target.presenter = presenter;
  }
}
