/*
 * Static setters assign four collaborators, a repository, two presenters and an analytics tracker,
 * straight into an AccountNewFragment's fields so code outside it can inject them; values, null
 * included, are stored unchecked.
 */
package com.quatalia.farmerapps.ui.accountnew;

import app.data.ApiRepository;

import app.profile3.ProfilePresenter;

import app.profile4.TokenPresenter;

import certificate.AnalyticsTracker;

public final class AccountNewFragmentAccessor {
  public static void setUserSession(AccountNewFragment o, ApiRepository v) {
    o.userSession = v;
  }


  public static void setAccountController(AccountNewFragment o, ProfilePresenter v) {
    o.accountController = v;
  }


  public static void setMainPresenter(AccountNewFragment o, TokenPresenter v) {
    o.mainPresenter = v;
  }


  public static void setAnalyticsTracker(AccountNewFragment o, AnalyticsTracker v) {
    o.analyticsTracker = v;
  }


}
