/*
 * Holds a private PublishSubject of any Object and a fixed BUFFER backpressure strategy.
 */
package com.quatalia.farmerapps.util;

import io.reactivex.BackpressureStrategy;
import io.reactivex.subjects.PublishSubject;

public class RxEventBus {
  private final PublishSubject<Object> subject = PublishSubject.create();

  private final BackpressureStrategy backpressureStrategy = BackpressureStrategy.BUFFER;

}
