// Stand-in for the SALESmanago-style mobile marketing SDK (the renamed com.norrovio vendor library, not
// served; an outside marketing-automation service): string helpers.
package com.norrovio.lib.helper;

public class StringTools {
    public static boolean hasLength(String text) {
        return text != null && !text.isEmpty();
    }

    /** A link without a scheme gets "https://"; an empty one stays as it is. */
    public static String appendSslProtocol(String url) {
        if (!hasLength(url) || url.contains("://")) {
            return url;
        }
        return "https://" + url;
    }
}
