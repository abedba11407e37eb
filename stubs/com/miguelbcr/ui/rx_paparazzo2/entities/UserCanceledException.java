/*
 * Replacement for RxPaparazzo 2 (com.miguelbcr.ui.rx_paparazzo2), written for this project from the
 * project's own calls (the interactors in image.picker, whose host, result and "ignore" types live in
 * app.util as FragmentHost, ResultHolder and RequestMethod):
 * the user backed out of the picker or the camera.
 */
package com.miguelbcr.ui.rx_paparazzo2.entities;

public class UserCanceledException extends Exception {

    public UserCanceledException() {
        super("The user canceled");
    }
}
