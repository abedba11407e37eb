package com.quatalia.farmerapps.ui.gpnsr.forget_password_gpnsr;

import otp.OtpPresenter;
import registration.RegistrationPresenter;

// Setters used to inject the activity's dependencies.
public final class ForgetPasswordGpnsrActivityFields {
  /**
   * Both setters assign the field directly with no null check, so passing null replaces the
   * injected value.
   */
  public static void setFirstState(ForgetPasswordGpnsrActivity inst, RegistrationPresenter value) {
    inst.registrationPresenter = value;
  }

  public static void setSecondState(ForgetPasswordGpnsrActivity inst, OtpPresenter value) {
    inst.otpPresenter = value;
  }
}
