/*
 * OkHttp interceptor that wraps each response body in a counting source and reports the percent
 * read to the listener currently set. The listener is volatile and read once per call, so setting
 * or clearing it between requests is seen by the next call without locking. Reports come only as
 * the body is read; a null listener or body leaves the response untouched.
 */
package com.garlaro.solnovo.data.repository.empik;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Reports the download progress of response bodies to the listener set on it, mapped onto the
 * lower half of the range (the upload that follows reports the upper half).
 */
public class ProgressInterceptor implements Interceptor {

    private volatile UploadProgressListener mListener;

    public void setListener(UploadProgressListener listener) {
        mListener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // The listener is copied into a local so the null check and the wrapped body use the same
        // listener, even if setListener runs at the same time.
        final UploadProgressListener listener = mListener;
        if (listener == null || response.body() == null) {
            return response;
        }
        return response.newBuilder()
                .body(new ProgressResponseBody(response.body(), listener))
                .build();
    }

    private static class ProgressResponseBody extends ResponseBody {
        private final ResponseBody mBody;
        private final UploadProgressListener mListener;
        private BufferedSource mSource;

        ProgressResponseBody(ResponseBody body, UploadProgressListener listener) {
            mBody = body;
            mListener = listener;
        }

        @Override
        public MediaType contentType() {
            return mBody.contentType();
        }

        @Override
        public long contentLength() {
            return mBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            // The source is wrapped once and cached, so repeated source() calls share one byte
            // counter. A second wrapper would restart the count at zero.
            if (mSource == null) {
                mSource = Okio.buffer(new ForwardingSource(mBody.source()) {
                    private long mBytesRead = 0;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long read = super.read(sink, byteCount);
                        // contentLength() is -1 when the size is unknown. The length > 0 check
                        // then skips reporting rather than dividing by it.
                        long length = contentLength();
                        // -1 marks the end of the stream and must not be added to the total. That
                        // final call still reports the current total.
                        if (read != -1) {
                            mBytesRead += read;
                        }
                        if (length > 0) {
                            // The percent is capped at 100 and then halved, so progress here spans
                            // 0 to 50. For example, 300 of 1200 bytes gives 25 percent, reported
                            // as 12.
                            float percent = Math.min(100, 100 * ((float) mBytesRead / length));
                            mListener.onRequestProgress((int) percent / 2);
                        }
                        return read;
                    }
                });
            }
            return mSource;
        }
    }
}
