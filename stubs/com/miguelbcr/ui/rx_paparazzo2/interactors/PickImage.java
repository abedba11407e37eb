/*
 * Replacement for RxPaparazzo 2 (com.miguelbcr.ui.rx_paparazzo2), written for this project from the
 * project's own calls (the interactors in image.picker, whose host, result and "ignore" types live in
 * app.util as FragmentHost, ResultHolder and RequestMethod):
 * lets the user choose one image from the gallery and emits its Uri.
 */
package com.miguelbcr.ui.rx_paparazzo2.interactors;

import android.content.Intent;
import android.net.Uri;

import app.util.FragmentHost;

import com.miguelbcr.ui.rx_paparazzo2.entities.Config;
import com.miguelbcr.ui.rx_paparazzo2.entities.UserCanceledException;

import io.reactivex.Observable;

public final class PickImage {

    private final FragmentHost host;
    private final Config config;
    private final StartIntent startIntent;

    public PickImage(FragmentHost host, Config config, StartIntent startIntent) {
        this.host = host;
        this.config = config;
        this.startIntent = startIntent;
    }

    public Observable<Uri> react() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return startIntent.with(intent).react().map(data -> {
            Uri uri = data.getData();
            if (uri == null) {
                throw new UserCanceledException();
            }
            return uri;
        });
    }
}
