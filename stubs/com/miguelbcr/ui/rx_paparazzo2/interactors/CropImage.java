/*
 * Replacement for RxPaparazzo 2 (com.miguelbcr.ui.rx_paparazzo2), written for this project from the
 * project's own calls (the interactors in image.picker, whose host, result and "ignore" types live in
 * app.util as FragmentHost, ResultHolder and RequestMethod):
 * the crop step of a pick. This replacement has no cropping screen: the image goes on as it is.
 */
package com.miguelbcr.ui.rx_paparazzo2.interactors;

import com.miguelbcr.ui.rx_paparazzo2.entities.FileData;

import io.reactivex.Observable;

public final class CropImage {

    private FileData fileData;

    public CropImage with(FileData fileData) {
        this.fileData = fileData;
        return this;
    }

    public Observable<FileData> react() {
        return Observable.just(fileData);
    }
}
