package com.pelvinex.checkout;

import android.content.Context;
import android.net.Uri;

/**
 * The address of the checkout button's page under the checkout environment.
 */
final class ButtonHtmlBuilder {

    private ButtonHtmlBuilder() {
    }

    static String build(Context context, String environment, String path) {
        // appendEncodedPath keeps the slashes and escapes already in the path, and adds it after
        // the environment's own path.
        return Uri.parse(environment).buildUpon().appendEncodedPath(path).build().toString();
    }
}
