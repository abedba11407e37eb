/*
 * Declares one abstract method that returns an int view type; subclasses must implement it.
 */
package com.quatalia.koltipaylib.ui.payment.model;

public abstract class KpListItem {
    public abstract int getViewType();
}
