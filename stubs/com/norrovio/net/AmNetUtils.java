// Stand-in for the SALESmanago-style mobile marketing SDK (the renamed com.norrovio vendor library, not
// served; an outside marketing-automation service): its HTTP client, which sends a request and reads the
// whole answer.
package com.norrovio.net;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AmNetUtils {
    public static Response get(Request request) throws IOException {
        Uri.Builder uri = Uri.parse(request.url).buildUpon();
        if (request.params != null) {
            for (Pair param : request.params) {
                uri.appendQueryParameter(param.name, param.value);
            }
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(uri.build().toString()).openConnection();
        try {
            connection.setRequestMethod(request.method);
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = stream.read(buffer)) != -1; ) {
                        body.write(buffer, 0, n);
                    }
                }
            }
            return new Response(status, body.toByteArray());
        } finally {
            connection.disconnect();
        }
    }
}
