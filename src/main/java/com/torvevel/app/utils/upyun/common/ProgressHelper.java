/*
 * Wraps an OkHttp RequestBody together with an UpProgressListener in a ProgressRequestBody.
 */
package com.torvevel.app.utils.upyun.common;

import com.torvevel.app.utils.upyun.listener.UpProgressListener;

import okhttp3.RequestBody;

public class ProgressHelper {

    public static ProgressRequestBody addProgressListener(RequestBody requestBody, UpProgressListener upProgressListener){
        return new ProgressRequestBody(requestBody,upProgressListener);
    }
}
