/*
 * Replacement for StfalconImageViewer (com.stfalcon.imageviewer), written for this project from the
 * project's own calls: puts one of the viewer's images into an ImageView.
 */
package com.stfalcon.imageviewer.loader;

import android.widget.ImageView;

public interface ImageLoader<T> {
    void loadImage(ImageView imageView, T image);
}
