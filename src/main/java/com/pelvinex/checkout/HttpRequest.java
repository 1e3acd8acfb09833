package com.pelvinex.checkout;

import java.nio.charset.StandardCharsets;
import java.util.Map;

final class HttpRequest {

    /**
     * The URL of the request.
     *
     * @return Location.
     */
    final String getUrl() {
        return url;
    }

    private String url;

    /**
     * The optional headers of the request.
     *
     * @return optional headers.
     */
    final Map<String, String> getHeaders() {
        return headers;
    }

    private Map<String, String> headers;

    /**
     * The body of the request, in bytes.
     *
     * @return The body.
     */
    final byte[] getBody() {
        return body;
    }

    private byte[] body;

    /**
     * The method of the request (standard HTTP methods).
     *
     * @return The method in uppercase.
     */
    final String getMethod() {
        return method;
    }

    private String method;

    /**
     * The content type of the request.
     *
     * @return The content type.
     */
    final String getContentType() {
        return contentType;
    }

    /**
     * The content type of the request.
     */
    private String contentType;


    /**
     * Constructor.
     *
     * @param url         The URL of the request.
     * @param method      (optional) The method name of the request (such as "GET" or "POST").
     * @param headers     (optional) Custom headers to use for the request.
     * @param body        (optional) An optional body for the request.
     * @param contentType (optional) The content type of the request.
     */
    public HttpRequest(String url, String method, Map<String, String> headers,
            String body, String contentType) {
        this.url = url;
        this.method = (method != null ? method.toUpperCase() : decode(3, 102, true, 3, "").intern());
        this.headers = headers;
        this.body = (body == null ? new byte[(int) 0] : body.getBytes(StandardCharsets.UTF_8));
        this.contentType = contentType;
    }

    /**
     * The encoding key for the string
     */
    private static int key = 28;

    /**
     * Decodes an encoded string constant: shifts every char, rotates the result and
     * optionally reverses it.
     */
    private static String decode(int rotation, int offset, boolean applyReverse,
            int sectionLength, String source) {
        char[] chars = source != null ? source.toCharArray() : null;
        char[] result = new char[sectionLength];
        for (int l = 0; l < sectionLength; l++) {
            result[l] = (char) ((char) (chars[l] + offset) - key);
        }
        if (rotation > 0) {
            char[] copy = new char[sectionLength];
            System.arraycopy(result, 0, copy, 0, sectionLength);
            int rest = sectionLength - rotation;
            System.arraycopy(copy, 0, result, rest, rotation);
            System.arraycopy(copy, rotation, result, 0, rest);
        }
        if (applyReverse) {
            char[] reversed = new char[sectionLength];
            for (int k = 0; k < sectionLength; k++) {
                reversed[k] = result[sectionLength - k - 1];
            }
            result = reversed;
        }

        return new String(result);
    }
}
