/*
 * Assigns the given presenter straight into a NurseryActivity's package-private presenter field.
 */
package com.quatalia.farmerapps.ui.nursery;

import evvavik.EvvaVikPresenter;

public final class NurseryActivityInjector {
  public static void setPresenter(NurseryActivity target, EvvaVikPresenter presenter) {
    target.presenter = presenter;
  }
}
