/*
 * Static setter that assigns PreferenceLanguageActivity's package-private presenter field from
 * within the same package.
 */
package com.quatalia.farmerapps.ui.preference_language;

import app.checkout.CheckoutPresenter;

public final class PreferenceLanguageActivityInjector {
  public static void setPresenter(PreferenceLanguageActivity target, CheckoutPresenter presenter) {
    target.presenter = presenter;
  }
}
