package com.quatalia.koltipaylib.util;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

/**
 * Enqueues a PDF download with DownloadManager and reports one result through the callback.
 */
public class KpDownloadHelper {


   public interface DownloadCallback{
        void onResult(Boolean status);
    }

    /**
     * Polls in a tight loop with no delay on the caller's thread. It returns only after a status
     * other than RUNNING or PENDING is read, the download row is gone, or after an exception.
     */
    public  void startDownload(Context context, String urlDownload, String fileName,DownloadCallback callback) {
        try {
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(urlDownload))
                    .setMimeType("application/pdf")
                    .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                    .setTitle(fileName)
                    .setVisibleInDownloadsUi(true)
                    .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName + ".pdf");
            long downloadId =downloadManager.enqueue(request);
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            query.setFilterByStatus(DownloadManager.STATUS_FAILED | DownloadManager.STATUS_PAUSED | DownloadManager.STATUS_PENDING | DownloadManager.STATUS_RUNNING | DownloadManager.STATUS_SUCCESSFUL);
            boolean downloading = true;
            // Poll until the download leaves the running state
            while (downloading) {

                Cursor cursor = downloadManager.query(query);
                try {
                    if (cursor.moveToFirst()) {
                        // This holds the COLUMN_STATUS value, not a byte count.
                        int bytesDownloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        if (bytesDownloaded == DownloadManager.STATUS_SUCCESSFUL) {
                            callback.onResult(true);
                            break;
                        }

                        if (bytesDownloaded == DownloadManager.STATUS_FAILED) {
                            callback.onResult(false);
                            break;
                        }
                        // PAUSED reports false at once, even though DownloadManager
                        // keeps the download queued and may still finish it. PENDING keeps polling.
                        if (bytesDownloaded == DownloadManager.STATUS_PAUSED) {
                            callback.onResult(false);
                            break;
                        }
                        if (bytesDownloaded == DownloadManager.STATUS_PENDING) {
                            continue;
                        }
                    } else {
                        callback.onResult(false);
                        break;
                    }
                } finally {
                    cursor.close();
                }
            }
            return;
        }catch (Exception x){
            // Any exception, such as an unparsable URL rejected by Request, reports false.
            callback.onResult(false);
        }

    }
}
