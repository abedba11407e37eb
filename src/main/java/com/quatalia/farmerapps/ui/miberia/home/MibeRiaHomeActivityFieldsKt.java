/*
 * Static helpers that store an InsurancePresenter in the activity's miberiaPresenter field and a
 * FaqMibeRiaPresenter in its faqPresenter field, with no checks.
 */
package com.quatalia.farmerapps.ui.miberia.home;

import miberia.faq.FaqMibeRiaPresenter;

import app.insurance.InsurancePresenter;

public final class MibeRiaHomeActivityFieldsKt {
  public static final void setPresenter(MibeRiaHomeActivity activity,
      InsurancePresenter value) {
    activity.miberiaPresenter = value;
  }

  public static final void setInteractor(MibeRiaHomeActivity activity,
      FaqMibeRiaPresenter value) {
    activity.faqPresenter = value;
  }
}
