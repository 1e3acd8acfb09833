/*
 * Reports upload progress for an OkHttp request body by wrapping it and counting bytes as they
 * pass to the network sink. writeTo wraps the real sink in a counting ForwardingSink and lets the
 * wrapped body write into it. After each chunk it reports a whole percent to the listener. With
 * startFrom50percent the value is squeezed into the range 50 to 100, so this upload can fill the
 * second half of a shared progress bar.
 */
package com.garlaro.solnovo.data.repository.empik;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Wrapper for a RequestBody to monitor upload progress of the body.
 */
public class ProgressRequestBody extends RequestBody {

    private RequestBody mRequestBody;
    private UploadProgressListener mProgressListener;
    /**
     * Running total of bytes forwarded. Nothing resets it, so a second writeTo call keeps adding,
     * and the clamp below holds the result at 100.
     */
    private long mBytesSend = 0;
    private boolean mStartFrom50percent;
    /**
     * Zero means "not yet read". The length is fetched on the first write and asked for again
     * while it stays zero.
     */
    private long mContentLength = 0;

    ProgressRequestBody(RequestBody requestBody, UploadProgressListener uploadProgressListener, boolean startFrom50percent) {
        mRequestBody = requestBody;
        mProgressListener = uploadProgressListener;
        mStartFrom50percent = startFrom50percent;
    }

    @Override
    public MediaType contentType() {
        return mRequestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return mRequestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        BufferedSink bufferedSink = Okio.buffer(getListenerSink(sink));
        mRequestBody.writeTo(bufferedSink);
        // Flushing pushes the bytes still held in the Okio buffer through the counting sink, so
        // the last progress report is made before writeTo returns.
        bufferedSink.flush();
    }

    private ForwardingSink getListenerSink(BufferedSink sink) {
        return new ForwardingSink(sink) {
            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                // Bytes are forwarded first and counted after, so the reported progress never runs
                // ahead of what reached the sink.
                super.write(source, byteCount);
                if (mContentLength == 0) {
                    mContentLength = contentLength();
                }
                mBytesSend += byteCount;
                float percent = 100 * ((float) mBytesSend / mContentLength);
                percent = Math.max(0, percent);
                percent = Math.min(100, percent);
                if (mStartFrom50percent) {
                    // The cast binds before the division, so 25.0 becomes 25, then 25 / 2 = 12,
                    // plus 50 gives 62. At 100 percent the result is 100.
                    mProgressListener.onRequestProgress((int) percent / 2 + 50);
                } else {
                    mProgressListener.onRequestProgress((int) percent);
                }
            }
        };
    }
}
