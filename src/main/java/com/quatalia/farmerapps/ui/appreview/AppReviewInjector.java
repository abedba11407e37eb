/*
 * Static setter that injects the review presenter into AppReviewBottomSheet's presenter field.
 */
package com.quatalia.farmerapps.ui.appreview;

import app.appreview.AppReviewPresenter;

public final class AppReviewInjector {
  public static void setPresenter(AppReviewBottomSheet instance, AppReviewPresenter presenter) {
    instance.presenter = presenter;
  }
}
