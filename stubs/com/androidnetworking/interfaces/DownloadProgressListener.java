/* Stand-in for Fast Android Networking 1.0.x (not served): download progress callback. */
package com.androidnetworking.interfaces;

public interface DownloadProgressListener {
    void onProgress(long bytesDownloaded, long totalBytes);
}
