/*
 * Receives progress as bytes written so far out of the total content length.
 */
package com.torvevel.app.utils.upyun.listener;

public interface UpProgressListener {
    void onRequestProgress(long bytesWrite, long contentLength);
}
