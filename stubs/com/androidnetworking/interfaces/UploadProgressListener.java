/* Stand-in for Fast Android Networking 1.0.x (not served): upload progress callback. */
package com.androidnetworking.interfaces;

public interface UploadProgressListener {
    void onProgress(long bytesUploaded, long totalBytes);
}
