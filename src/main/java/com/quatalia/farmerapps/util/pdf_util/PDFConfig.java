/*
 * Holds the settings for opening a PDF, a file path and a display mode, and lets them travel
 * inside an Intent as a Parcelable. The builder in PDFView sets the mode to 0 for horizontal
 * paging and to 1 otherwise.
 */
package com.quatalia.farmerapps.util.pdf_util;

import android.os.Parcel;
import android.os.Parcelable;

public class PDFConfig implements Parcelable {

    private String filePath;
    private int mode;

    public PDFConfig() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order here must match the read order in the Parcel constructor, or the fields
        // come back misread.
        parcel.writeString(filePath);
        parcel.writeInt(mode);
    }

    protected PDFConfig(Parcel parcel) {
        this.filePath = parcel.readString();
        this.mode = parcel.readInt();
    }

    /**
     * Android uses CREATOR to rebuild the object from the Parcel on the receiving side.
     */
    public static final Parcelable.Creator<PDFConfig> CREATOR = new Parcelable.Creator<PDFConfig>() {
        @Override
        public PDFConfig createFromParcel(Parcel source) {
            return new PDFConfig(source);
        }

        @Override
        public PDFConfig[] newArray(int size) {
            return new PDFConfig[size];
        }
    };

    public String getFilePath() {
        return filePath;
    }

    public int getMode() {
        return mode;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
