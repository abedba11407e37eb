/*
 * Static helpers that copy three collaborators onto a LoginActivity's package-visible fields; each
 * method writes exactly one field, so a caller fills every dependency only by invoking all three.
 */
package com.quatalia.farmerapps.ui.signin;

import app.data.ApiRepository;
import certificate.AnalyticsTracker;
import profile4.ProfilePresenter;

public final class LoginActivityFieldSetter {
  public static void setSessionState(LoginActivity target, ApiRepository loginCallbackHelper) {
    target.loginCallbackHelper = loginCallbackHelper;
  }

  public static void setRequestHandler(LoginActivity target, ProfilePresenter loginPresenter) {
    target.loginPresenter = loginPresenter;
  }

  public static void setTokenStore(LoginActivity target, AnalyticsTracker analyticsTracker) {
    target.analyticsTracker = analyticsTracker;
  }
}
