/*
 * Supplies RxEventBus objects. The factory is a lazily created singleton kept in a nested holder
 * class, while every get call builds a new bus.
 */
package com.quatalia.farmerapps.util;

import ui.dialog.PresenterFactory;

public final class RxEventBus_Factory implements PresenterFactory {
  public static RxEventBus_Factory getInstance() {
    return InstanceHolder.instance;
  }

  public static RxEventBus newInstance() {
    return new RxEventBus();
  }

  @Override
  public RxEventBus get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final RxEventBus_Factory instance = new RxEventBus_Factory();
  }
}
