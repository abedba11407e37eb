/*
 * Static setter that writes a BrileLorPresenter into a BrileLorActivity's presenter field.
 */
package com.quatalia.farmerapps.ui.smart_wheater;

import brilelor.BrileLorPresenter;

public final class BrileLorActivityAccessors {

  public static void setPresenter(
      BrileLorActivity instance,
      BrileLorPresenter presenter) {
    instance.presenter = presenter;
  }
}
