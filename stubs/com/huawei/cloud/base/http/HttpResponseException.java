// Stand-in for Huawei Drive Kit (com.huawei.cloud.base.http), not served by any registry: a Drive call that
// the server answered with an error status.
package com.huawei.cloud.base.http;

import java.io.IOException;

public class HttpResponseException extends IOException {
    private final int statusCode;

    public HttpResponseException(int statusCode, String message) {
        super(statusCode + " " + message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
