/*
 * Builds a CheckoutPresenter from a repository. The presenter's constructor is package-private, so
 * callers elsewhere obtain one here.
 */
package com.quatalia.farmerapps.ui.buyitem.checkout;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

public final class CheckoutPresenterFactory implements PresenterFactory {
  public static CheckoutPresenter newInstance(ApiRepository repository) {
    return new CheckoutPresenter(repository);
  }
}
