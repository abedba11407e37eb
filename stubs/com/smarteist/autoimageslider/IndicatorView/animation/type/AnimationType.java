/*
 * Replacement for the autoimageslider library (com.smarteist.autoimageslider), written for this
 * project from the project's own calls: how the page indicator animates a change of page.
 */
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum AnimationType { NONE, COLOR, SCALE, WORM, SLIDE, FILL, THIN_WORM, DROP, SWAP, SCALE_DOWN }
