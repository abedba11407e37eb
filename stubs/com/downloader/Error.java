/*
 * Replacement for PRDownloader's com.downloader.Error, written for this project from the project's
 * own calls: only the type that app.download.DownloadListener.onError(Error) names; nothing in the
 * project creates or reads one.
 */
package com.downloader;

public class Error {
}
