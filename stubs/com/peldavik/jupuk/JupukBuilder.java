/*
 * Replacement for the chat SDK's media picker under com.peldavik.jupuk (not obtainable under this
 * name), written for this project from the project's own calls: picks photos or documents through
 * the system picker (several when the max count is above one); the result comes back to the
 * fragment's onActivityResult with Jupuk.REQUEST_CODE_PHOTO or REQUEST_CODE_DOC.
 */
package com.peldavik.jupuk;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public class JupukBuilder {

    private int maxCount = 1;
    private boolean showGif;
    private int colorPrimary;
    private int colorPrimaryDark;
    private int colorAccent;

    public JupukBuilder setMaxCount(int maxCount) {
        this.maxCount = Math.max(1, maxCount);
        return this;
    }

    public JupukBuilder setShowGif(boolean showGif) {
        this.showGif = showGif;
        return this;
    }

    public JupukBuilder setColorPrimary(int color) {
        this.colorPrimary = color;
        return this;
    }

    public JupukBuilder setColorPrimaryDark(int color) {
        this.colorPrimaryDark = color;
        return this;
    }

    public JupukBuilder setColorAccent(int color) {
        this.colorAccent = color;
        return this;
    }

    public void pickPhoto(Fragment fragment) {
        Jupuk.getInstance().apply(maxCount, showGif);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        fragment.startActivityForResult(intent, Jupuk.REQUEST_CODE_PHOTO);
    }

    public void pickDoc(Fragment fragment) {
        Jupuk.getInstance().apply(maxCount, showGif);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        fragment.startActivityForResult(intent, Jupuk.REQUEST_CODE_DOC);
    }
}
