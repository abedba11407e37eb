/*
 * Replacement for RxPaparazzo 2 (com.miguelbcr.ui.rx_paparazzo2), written for this project from the
 * project's own calls: how large a picked image may be, in pixels on its longer side.
 */
package com.miguelbcr.ui.rx_paparazzo2.entities.size;

public abstract class Size {
    public abstract int maxDimension();
}
