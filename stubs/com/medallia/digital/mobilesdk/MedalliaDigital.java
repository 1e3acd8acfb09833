// Stand-in for the Medallia Digital survey SDK (com.medallia.digital.mobilesdk), an outside service that can't
// be had here. init reports success; no survey can be fetched, so showForm reports an error.
package com.medallia.digital.mobilesdk;

import android.app.Application;

public class MedalliaDigital {
    private static boolean initialized;

    public static void init(Application application, String apiToken, MDResultCallback callback) {
        initialized = true;
        callback.onSuccess();
    }

    public static void showForm(String formId, MDResultCallback callback) {
        callback.onError(new MDExternalError(initialized ? "No form " + formId : "SDK not initialized"));
    }
}
