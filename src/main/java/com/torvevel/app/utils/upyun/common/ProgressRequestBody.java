/*
 * Wraps an OkHttp RequestBody to report upload progress. Content type and length pass straight
 * through to the wrapped body. writeTo sends the wrapped body's bytes through a ForwardingSink.
 * That sink passes each chunk on, adds its size to a running total, and calls the
 * UpProgressListener with the total and the full length.
 */
package com.torvevel.app.utils.upyun.common;

import com.torvevel.app.utils.upyun.listener.UpProgressListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * 包装请求体，写出时回调已发送的字节数
 */
public class ProgressRequestBody extends RequestBody {

    private final RequestBody requestBody;
    private final UpProgressListener progressListener;

    public ProgressRequestBody(RequestBody requestBody, UpProgressListener progressListener) {
        this.requestBody = requestBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Read once before writing so every callback gets the same total; a body of unknown length
        // reports -1 here.
        final long contentLength = contentLength();
        BufferedSink bufferedSink = Okio.buffer(new ForwardingSink(sink) {
            long bytesWritten = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // Counted only after super.write returns, so a failed write is never reported; for
                // example, chunks of 8192 bytes from a 20000-byte body would report 8192, 16384
                // and then 20000.
                bytesWritten += byteCount;
                if (progressListener != null) {
                    progressListener.onRequestProgress(bytesWritten, contentLength);
                }
            }
        });
        requestBody.writeTo(bufferedSink);
        // Flushing pushes the last buffered bytes through the counting sink; without it the final
        // progress callback could be missing.
        bufferedSink.flush();
    }
}
