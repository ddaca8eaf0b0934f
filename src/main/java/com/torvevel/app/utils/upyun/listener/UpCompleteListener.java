/*
 * Reports the end of a request with a success flag, the OkHttp Response and any Exception.
 */
package com.torvevel.app.utils.upyun.listener;

import okhttp3.Response;

public interface UpCompleteListener {

    void onComplete(boolean isSuccess, Response response, Exception result);
}
