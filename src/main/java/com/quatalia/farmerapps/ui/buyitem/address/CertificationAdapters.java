/*
 * Factory whose create method builds an AddressPresenter around the given repository through its
 * package-private constructor.
 */
package com.quatalia.farmerapps.ui.buyitem.address;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

public final class CertificationAdapters implements PresenterFactory {
  public static AddressPresenter create(ApiRepository ApiRepository) {
    return new AddressPresenter(ApiRepository);
  }
}
