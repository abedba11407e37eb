/*
 * Replacement for RxPaparazzo 2 (com.miguelbcr.ui.rx_paparazzo2), written for this project from the
 * project's own calls: the outcome of a pick for the screen that asked (its target), with the
 * picked data and the Activity result code (RESULT_OK, or RESULT_CANCELED with no data).
 */
package com.miguelbcr.ui.rx_paparazzo2.entities;

public class Response<T, D> {

    private final T targetUI;
    private final D data;
    private final int resultCode;

    public Response(T targetUI, D data, int resultCode) {
        this.targetUI = targetUI;
        this.data = data;
        this.resultCode = resultCode;
    }

    public T targetUI() {
        return targetUI;
    }

    public D data() {
        return data;
    }

    public int resultCode() {
        return resultCode;
    }
}
