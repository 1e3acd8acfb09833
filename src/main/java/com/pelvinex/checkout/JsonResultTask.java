/*
 * Posts one analytics event as JSON to the session's environment URL on a background thread. It
 * attaches the error first, when one is set. Any non-2xx reply or exception returns the event to
 * the listener. The listener and error must be set before execute for the background thread to use
 * them.
 */
package com.pelvinex.checkout;

import android.os.AsyncTask;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Sends one analytics event to the checkout environment of the session. An event that can't be sent is handed
 * back to the listener.
 */
final class JsonResultTask extends AsyncTask<JSONObject, Void, Void> {

    interface ResultListener {
        void onResult(JSONObject result);
    }

    private final SessionParams params;
    private ResultListener listener;
    private Throwable error;

    JsonResultTask(SessionParams params) {
        this.params = params;
    }

    final void setListener(ResultListener listener) {
        this.listener = listener;
    }

    /**
     * The failure that the event reports.
     */
    final void setError(Throwable error) {
        this.error = error;
    }

    @Override
    protected final Void doInBackground(JSONObject... events) {
        // Only the first event is sent; execute needs at least one.
        JSONObject event = events[0];
        try {
            if (error != null) {
                // The error is stored as its string form, usually class name plus message.
                event.put("error", String.valueOf(error));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(params.environment).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            // The session token is sent as the User-Agent header.
            connection.setRequestProperty("User-Agent", params.getToken());
            try (OutputStream out = connection.getOutputStream()) {
                out.write(event.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            connection.disconnect();
            // Integer division checks the class: 204 gives 2 and counts as sent, while 503 gives 5
            // and hands the event back.
            if (code / 100 != 2 && listener != null) {
                listener.onResult(event);
            }
        } catch (Exception e) {
            // Failures to connect or write also return the event, so the listener sees every
            // unsent event.
            if (listener != null) {
                listener.onResult(event);
            }
        }
        return null;
    }
}
