// Stand-in for the SALESmanago-style mobile marketing SDK (the renamed com.norrovio vendor library, not
// served; an outside marketing-automation service): an HTTP request: method, URL, query parameters and
// what it is for.
package com.norrovio.net;

import java.util.List;

public class Request {
    public enum RequestType {
        PAYLOAD_DOWNLOAD
    }

    public final String method;
    public final String url;
    public final List<Pair> params;
    public final RequestType type;

    public Request(String method, String url, List<Pair> params, RequestType type) {
        this.method = method;
        this.url = url;
        this.params = params;
        this.type = type;
    }
}
