/*
 * Queries MediaStore's external Files table rather than the Images table, so the MEDIA_TYPE
 * condition bound to MEDIA_TYPE_IMAGE is what keeps the rows to images. The GIF choice is read
 * once, from Jupuk's instance, when the loader is built.
 */
package loader;

import android.content.Context;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

/**
 * Loads the device's images from MediaStore, newest first, with the columns that
 * app.photopicker.loader.PhotoDirectoryLoaderCallbacks groups into directories. GIFs are left out
 * unless the photo picker is set to show them.
 */
public class PhotoDirectoryLoader extends CursorLoader {

    /**
     * Bucket id and bucket display name are the columns a folder grouping needs; DATA is the file
     * path on the device.
     */
    private static final String[] PROJECTION = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.ImageColumns.TITLE,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Images.Media.DATE_ADDED
    };

    public PhotoDirectoryLoader(Context context, Bundle args) {
        super(context);
        setUri(MediaStore.Files.getContentUri("external"));
        setProjection(PROJECTION);
        setSortOrder(MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (com.peldavik.jupuk.Jupuk.getInstance().isShowGif()) {
            setSelection(MediaStore.Files.FileColumns.MEDIA_TYPE + "=?");
            setSelectionArgs(new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)});
        } else {
            // Both conditions must hold: an image row whose MIME type is image/gif fails the
            // second one and is left out. The placeholders are filled in order from the arguments
            // on the next line.
            setSelection(MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND "
                    + MediaStore.Files.FileColumns.MIME_TYPE + "!=?");
            setSelectionArgs(new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE), "image/gif"});
        }
    }
}
