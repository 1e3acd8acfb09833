// Stand-in for the SALESmanago-style mobile marketing SDK (the renamed com.norrovio vendor library, not
// served; an outside marketing-automation service): an HTTP response: its status and body bytes.
package com.norrovio.net;

import java.io.UnsupportedEncodingException;

public class Response {
    public final int status;
    private final byte[] body;

    public Response(int status, byte[] body) {
        this.status = status;
        this.body = body;
    }

    public String getStringBody(String charset) {
        try {
            return new String(body, charset);
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }
}
