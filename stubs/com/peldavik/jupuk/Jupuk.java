/*
 * Replacement for the chat SDK's media picker under com.peldavik.jupuk (not obtainable under this
 * name), written for this project from the project's own calls: the picker settings in force and
 * the request codes its results come back with.
 */
package com.peldavik.jupuk;

public final class Jupuk {

    public static final int REQUEST_CODE_PHOTO = 233;
    public static final int REQUEST_CODE_DOC = 234;

    private static final Jupuk INSTANCE = new Jupuk();

    private int maxCount = 1;
    private boolean showGif;

    private Jupuk() {
    }

    public static Jupuk getInstance() {
        return INSTANCE;
    }

    public boolean isShowGif() {
        return showGif;
    }

    synchronized void apply(int maxCount, boolean showGif) {
        this.maxCount = maxCount;
        this.showGif = showGif;
    }
}
