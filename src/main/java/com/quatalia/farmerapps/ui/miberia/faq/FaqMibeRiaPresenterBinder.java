package com.quatalia.farmerapps.ui.miberia.faq;

import miberia.faq.FaqMibeRiaPresenter;

public final class FaqMibeRiaPresenterBinder {
  // Injects the presenter into the activity.
  public static void bindPresenter(FaqMibeRiaActivity activity, FaqMibeRiaPresenter presenter) {
    // This writes a package-private field, so both classes must stay in this package.
    activity.presenter = presenter;
  }
}
