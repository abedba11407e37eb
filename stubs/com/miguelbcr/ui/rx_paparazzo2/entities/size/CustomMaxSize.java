/*
 * Replacement for RxPaparazzo 2 (com.miguelbcr.ui.rx_paparazzo2), written for this project from the
 * project's own calls: a size limit for the picked image (1024 px on the longer side by default).
 */
package com.miguelbcr.ui.rx_paparazzo2.entities.size;

public class CustomMaxSize extends Size {

    private final int maxSize;

    public CustomMaxSize() {
        this(1024);
    }

    public CustomMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public int maxDimension() {
        return maxSize;
    }
}
