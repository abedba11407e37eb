/*
 * Lifecycle states of a download, from queued and running through completed, cancelled or failed,
 * plus UNKNOWN.
 */
package app.download;

public enum DownloadStatus {
    QUEUED,
    RUNNING,
    PAUSED,
    COMPLETED,
    CANCELLED,
    FAILED,
    UNKNOWN,
}
