/*
 * Replacement for the autoimageslider library (com.smarteist.autoimageslider), written for this
 * project from the project's own calls: the direction the page indicator's dots run in.
 */
package com.smarteist.autoimageslider.IndicatorView.draw.data;

public enum Orientation { HORIZONTAL, VERTICAL }
