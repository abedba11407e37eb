package com.quatalia.farmerapps.util;

import io.reactivex.disposables.Disposable;

public class RxUtil {

  /**
   * Dispose subscription if it is not already disposed
   *
   * @param disposable The subscription to be disposed
   */
  public static void disposeIfNotDisposed(Disposable disposable) {
    // Accepts null and skips already disposed subscriptions, so repeated calls do nothing.
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
    }
  }

  public static void dispose(Disposable disposable) {
    disposeIfNotDisposed(disposable);
  }
}
