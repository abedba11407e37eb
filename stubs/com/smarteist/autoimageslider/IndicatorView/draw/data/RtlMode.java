/*
 * Replacement for the autoimageslider library (com.smarteist.autoimageslider), written for this
 * project from the project's own calls: whether the page indicator runs right to left.
 */
package com.smarteist.autoimageslider.IndicatorView.draw.data;

public enum RtlMode { On, Off, Auto }
