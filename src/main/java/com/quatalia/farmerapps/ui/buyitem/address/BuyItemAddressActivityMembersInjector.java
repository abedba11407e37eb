/*
 * Assigns the presenter and session store into a BuyItemAddressActivity's fields. The presenter
 * arrives as Object and is cast to AddressPresenter, so any other type fails with
 * ClassCastException.
 */
package com.quatalia.farmerapps.ui.buyitem.address;

import certificate.AnalyticsTracker;

public final class BuyItemAddressActivityMembersInjector {
  public static void injectPresenter(BuyItemAddressActivity instance, Object presenter) {
    instance.presenter = (com.quatalia.farmerapps.ui.buyitem.address.AddressPresenter) presenter;
  }

  public static void injectSessionStore(BuyItemAddressActivity instance,
      AnalyticsTracker sessionStore) {
    instance.sessionStore = sessionStore;
  }

}
