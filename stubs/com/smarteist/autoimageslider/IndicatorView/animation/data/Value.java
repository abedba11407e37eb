/*
 * Replacement for the autoimageslider library (com.smarteist.autoimageslider), written for this
 * project from the project's own calls: the current value of a running indicator animation, as the
 * indicator's drawer receives it.
 */
package com.smarteist.autoimageslider.IndicatorView.animation.data;

public interface Value {
}
