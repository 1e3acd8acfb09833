/*
 * Downloads an image URL for Glide over HttpURLConnection with a 10 s connect and a 45 s read
 * timeout, and follows redirects itself. loadData starts loadDataWithRedirects, which opens one
 * connection per hop and sends the GlideUrl's headers, plus a bearer token for Google Photos URLs.
 * On a first 403 it retries once with a URL rebuilt by GooglePhotosHelper. Other status codes go
 * to handleNot403, which returns the body stream, recurses for a 3xx or throws. The latest
 * connection and stream are kept in fields for cleanup, and cancel only sets a flag that is
 * checked after connecting.
 */
package com.garlaro.solnovo.ui.utils;

import android.net.SSLCertificateSocketFactory;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.ContentLengthInputStream;
import com.garlaro.solnovo.data.repository.googlephotos.GooglePhotosRepository;
import com.garlaro.solnovo.domain.repository.GooglePhotosHelper;
import com.garlaro.solnovo.domain.utils.GooglePhotosHelperImpl;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class CustomTimeoutsHttpUrlFetcher implements DataFetcher<InputStream>{

    private static final String AUTH_HEADER = "Authorization";
    private static final String BEARER = "Bearer ";
    private static final String TAG = "OkHttpStreamFetcher";

    /**
     * Hops are counted from 0, and the check throws once the count reaches this value, so four
     * redirects are followed and a fifth throws.
     */
    private static final int MAXIMUM_REDIRECTS = 5;
    private static final HttpUrlConnectionFactory DEFAULT_CONNECTION_FACTORY = new DefaultHttpUrlConnectionFactory();

    private final GlideUrl glideUrl;
    private final HttpUrlConnectionFactory connectionFactory;
    /**
     * The stream and connection of the latest hop; each hop overwrites them, and cleanup closes
     * them.
     */
    private InputStream stream;
    private HttpURLConnection urlConnection;
    private boolean unsafe;
    /**
     * Written by cancel and read while loading, which may run on different threads; volatile makes
     * the write visible to the loading thread.
     */
    private volatile boolean isCancelled;

    private GooglePhotosRepository googlePhotosRepository;
    private GooglePhotosHelper googlePhotosHelper;

    /**
     * Chains to the private constructor with the default factory. The repository supplies the
     * bearer token for each hop, and the helper supplies the rebuilt URL after a 403.
     */
    CustomTimeoutsHttpUrlFetcher(GlideUrl url, boolean unsafe, GooglePhotosRepository googlePhotosRepository, GooglePhotosHelper googlePhotosHelper) {
        this(url, DEFAULT_CONNECTION_FACTORY);
        this.unsafe = unsafe;
        this.googlePhotosRepository=googlePhotosRepository;
        this.googlePhotosHelper=googlePhotosHelper;
    }

    private CustomTimeoutsHttpUrlFetcher(GlideUrl glideUrl, HttpUrlConnectionFactory connectionFactory) {
        this.glideUrl = glideUrl;
        this.connectionFactory = connectionFactory;
    }

    @Override
    public InputStream loadData(Priority priority) throws Exception {
        return loadDataWithRedirects(new URL(glideUrl.toStringUrl()), 0, null, glideUrl.getHeaders(), false);
    }

    private InputStream loadDataWithRedirects(
            URL url,
            int redirects,
            URL lastUrl,
            Map<String, String> headers,
            boolean retry403
    ) throws IOException {
        if (redirects >= MAXIMUM_REDIRECTS) {
            throw new IOException("Too many (> " + MAXIMUM_REDIRECTS + ") redirects!");
        } else {
            try {
                // Rejects a hop that points back to the URL just requested; if either URL can't be
                // turned into a URI the check is skipped. This also stops a 403 retry whose
                // rebuilt URL equals the forbidden one.
                if (lastUrl != null && url.toURI().equals(lastUrl.toURI())) {
                    throw new IOException("In re-direct loop");
                }
            } catch (URISyntaxException ignored) {
            }
        }
        urlConnection = connectionFactory.build(url);

        if (unsafe && urlConnection instanceof HttpsURLConnection) {
            HttpsURLConnection connection = (HttpsURLConnection) urlConnection;
            connection.setSSLSocketFactory(SSLCertificateSocketFactory.getDefault(0, null));
            connection.setHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
        }

        for (Map.Entry<String, String> headerEntry : headers.entrySet()) {
            urlConnection.addRequestProperty(headerEntry.getKey(), headerEntry.getValue());
        }
        // The token is fetched again on every hop whose URL GooglePhotosHelperImpl.isGooglePhoto
        // accepts, so a redirect to a URL it rejects goes out without the header.
        if (GooglePhotosHelperImpl.isGooglePhoto(url.toString())){
            urlConnection.addRequestProperty(AUTH_HEADER, BEARER + googlePhotosRepository.getGoogleToken());
        }

        // Timeouts are in milliseconds. With caching off, every load goes to the network.
        urlConnection.setConnectTimeout(10000);
        urlConnection.setReadTimeout(45000);
        urlConnection.setUseCaches(false);
        urlConnection.setDoInput(true);

        try {
            urlConnection.connect();
        }catch (IOException exception){
            throw exception;
        }

        // A cancel that arrives during connect is honoured here: null is returned before the
        // status is read, and the connection stays in the field for cleanup to disconnect.
        if (isCancelled) {
            return null;
        }

        final int statusCode = urlConnection.getResponseCode();
        // Only the first 403 retries. The rebuilt URL comes from the original GlideUrl, not from
        // the hop that failed, and keeps the same redirect count. retry403 is true for that call,
        // so a second 403 falls through to handleNot403 and throws. A later 3xx passes false
        // again.
        if (!retry403 && statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
            return loadDataWithRedirects(new URL(googlePhotosHelper.getUrlFromUri(glideUrl.toStringUrl())), redirects, url, headers, true);
        }

        return handleNot403(statusCode, url, redirects, headers);
    }

    private InputStream handleNot403(int statusCode, URL url, int redirects, Map<String, String> headers) throws IOException {
        // Integer division groups the codes: 204 / 100 = 2 returns the body, 302 / 100 = 3 follows
        // Location, and codes like 404 or 500 throw with the server's message.
        if (statusCode / 100 == 2) {
            return getStreamForSuccessfulRequest(urlConnection);
        } else if (statusCode / 100 == 3) {
            String redirectUrlString = urlConnection.getHeaderField("Location");
            if (TextUtils.isEmpty(redirectUrlString)) {
                throw new IOException("Received empty or null redirect url");
            } else {
                // A relative Location such as "/img/2.jpg" is resolved against the current hop's
                // URL.
                URL redirectUrl = new URL(url, redirectUrlString);
                return loadDataWithRedirects(redirectUrl, redirects + 1, url, headers, false);
            }
        } else if (statusCode == -1) {
            throw new IOException("Unable to retrieve response code from HttpUrlConnection.");
        } else {
            throw new IOException("Request failed " + statusCode + ": " + urlConnection.getResponseMessage());
        }
    }

    private InputStream getStreamForSuccessfulRequest(HttpURLConnection urlConnection)
            throws IOException {
        // Without a content encoding, the declared length matches the bytes read, so Glide's
        // ContentLengthInputStream can check it. With an encoding such as gzip, the length counts
        // encoded bytes, so the raw stream is returned instead.
        if (TextUtils.isEmpty(urlConnection.getContentEncoding())) {
            int contentLength = urlConnection.getContentLength();
            stream = ContentLengthInputStream.obtain(urlConnection.getInputStream(), contentLength);
        } else {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Got non empty content encoding: " + urlConnection.getContentEncoding());
            }
            stream = urlConnection.getInputStream();
        }
        return stream;
    }

    @Override
    public void cleanup() {
        // A failure to close the stream is ignored so that disconnect still runs.
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                // Ignored
            }
        }
        if (urlConnection != null) {
            urlConnection.disconnect();
        }
    }

    @Override
    public String getId() {
        // The GlideUrl's cache key identifies this data in Glide's caches.
        return glideUrl.getCacheKey();
    }

    @Override
    public void cancel() {
        isCancelled = true;
    }

    /**
     * Opens the connection for each hop; only the default factory, which calls URL.openConnection,
     * is used here.
     */
    interface HttpUrlConnectionFactory {
        HttpURLConnection build(URL url) throws IOException;
    }

    private static class DefaultHttpUrlConnectionFactory implements HttpUrlConnectionFactory {
        @Override
        public HttpURLConnection build(URL url) throws IOException {
            return (HttpURLConnection) url.openConnection();
        }
    }
}
