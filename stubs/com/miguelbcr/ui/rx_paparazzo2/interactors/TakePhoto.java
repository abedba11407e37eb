/*
 * Replacement for RxPaparazzo 2 (com.miguelbcr.ui.rx_paparazzo2), written for this project from the
 * project's own calls (the interactors in image.picker, whose host, result and "ignore" types live in
 * app.util as FragmentHost, ResultHolder and RequestMethod):
 * the camera step of a pick: starts the camera app, which writes the photo to the given Uri, and
 * emits that Uri once the photo is taken.
 */
package com.miguelbcr.ui.rx_paparazzo2.interactors;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import io.reactivex.Observable;

public final class TakePhoto {

    private final StartIntent startIntent;

    public TakePhoto(StartIntent startIntent) {
        this.startIntent = startIntent;
    }

    public Observable<Uri> react(final Uri output) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return startIntent.with(intent).react().map(ignored -> output);
    }
}
