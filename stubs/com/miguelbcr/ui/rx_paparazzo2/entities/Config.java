/*
 * Replacement for RxPaparazzo 2 (com.miguelbcr.ui.rx_paparazzo2), written for this project from the
 * project's own calls (the interactors in image.picker, whose host, result and "ignore" types live in
 * app.util as FragmentHost, ResultHolder and RequestMethod):
 * the options of one pick: whether the picked files stay in the app's internal storage (then no
 * storage permission is needed) and the largest size a saved image may have.
 */
package com.miguelbcr.ui.rx_paparazzo2.entities;

import com.miguelbcr.ui.rx_paparazzo2.entities.size.CustomMaxSize;
import com.miguelbcr.ui.rx_paparazzo2.entities.size.Size;

public class Config {

    private boolean useInternalStorage = true;
    private Size size = new CustomMaxSize();

    public boolean useInternalStorage() {
        return useInternalStorage;
    }

    public void setUseInternalStorage(boolean useInternalStorage) {
        this.useInternalStorage = useInternalStorage;
    }

    public Size getSize() {
        return size;
    }

    public void setSize(Size size) {
        this.size = size;
    }
}
