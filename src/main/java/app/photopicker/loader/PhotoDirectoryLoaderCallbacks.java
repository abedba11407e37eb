/*
 * Loader callbacks that read a cursor of image rows, group the rows into PhotoDirectory objects by
 * bucket id, and hand the list to a PhotoDirectoryCallback. onCreateLoader builds the loader from
 * the stored context. onLoadFinished walks the cursor once and builds the directories in the order
 * their buckets first appear.
 */
package app.photopicker.loader;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.peldavik.jupuk.model.PhotoDirectory;

import io.sentry.android.core.SentryLogcatAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PhotoDirectoryLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {

  /**
   * Held weakly so the callbacks do not keep the context alive; once the context has been
   * collected, get() yields null and that null is what onCreateLoader passes on.
   */
  private WeakReference<Context> contextRef;
  private PhotoDirectoryCallback<PhotoDirectory> callback;

  public PhotoDirectoryLoaderCallbacks(Context context, PhotoDirectoryCallback<PhotoDirectory> callback) {
    contextRef = new WeakReference<>(context);
    this.callback = callback;
  }

  @Override public Loader<Cursor> onCreateLoader(int id, Bundle args) {
    return new loader.PhotoDirectoryLoader(contextRef.get(), args);
  }

  @Override public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
    // A null cursor ends here without calling the callback.
    if (data == null){
      return;
    }

    List<PhotoDirectory> directories = new ArrayList<>();
    Integer index = 0;
    while (data.moveToNext()) {
      index++;
      try {
        int imageId = data.getInt(data.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
        String bucketId = data.getString(data.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID));
        String name = data.getString(data.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
        String path = data.getString(data.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
        String mimeType = data.getString(data.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.TITLE));
        int mediaType = data.getInt(data.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE));
        PhotoDirectory directory = new PhotoDirectory();
        directory.setId(bucketId);
        directory.setName(name);
        // Membership is decided by PhotoDirectory's own equality. The first row of a bucket
        // creates the directory and fixes its cover path and date added, and later rows only add
        // photos. Example: rows in buckets A, B, A give two directories, and A holds two photos
        // with the first A row as its cover.
        if (!directories.contains(directory)) {
          directory.setCoverPath(path);
          if (com.peldavik.jupuk.Jupuk.getInstance().isShowGif() && path.toLowerCase().endsWith("gif")){
            directory.addPhoto(imageId, mimeType, path, mediaType);
          }else {
            directory.addPhoto(imageId, mimeType, path, mediaType);
          }
          directory.setDateAdded(data.getLong(data.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)));
          directories.add(directory);
        } else {
          directories.get(directories.indexOf(directory)).addPhoto(imageId, mimeType, path, mediaType);
        }
      }catch (IllegalStateException e){
        SentryLogcatAdapter.d("error ", "when get getColumnIndexOrThrow _ID");
      }catch (IllegalArgumentException e){
        SentryLogcatAdapter.d("error ", "when get getColumnIndexOrThrow _ID");
      }
    }

    if (callback != null) {
      callback.onDirectoriesLoaded(directories);
    }
  }

  @Override public void onLoaderReset(Loader<Cursor> loader) {
  }
}
