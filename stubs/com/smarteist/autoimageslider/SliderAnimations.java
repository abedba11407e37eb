/*
 * Replacement for the autoimageslider library (com.smarteist.autoimageslider), written for this
 * project from the project's own calls: the page transition of a SliderView.
 */
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    /** Pages slide in and out without any extra effect. */
    SIMPLETRANSFORMATION
}
