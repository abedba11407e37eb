/*
 * Static setters that place the request presenter and the verification presenter into the password
 * activity's presenter and loader fields.
 */
package com.quatalia.farmerapps.ui.update_password;

import requestresult.RequestResultPresenter;

import app.farmer.verification.FarmerVerificationPresenter;

public final class UpdatePasswordInjector {

  public static void setPresenter(UpdatePasswordActivity activity, RequestResultPresenter presenter) {
    activity.presenter = presenter;
  }

  public static void setLoader(UpdatePasswordActivity activity,FarmerVerificationPresenter presenter) {
    activity.loader = presenter;
  }
}
