/*
 * Callback pair for a download: onSuccess carries no data, and onError carries the downloader's
 * Error.
 */
package app.download;

import com.downloader.Error;

public interface DownloadListener {
    void onSuccess();
    void onError(Error error);
}
