// Stand-in for React Native (com.facebook.react.bridge), a JavaScript host that is not rebuilt here: the context the
// host hands to native modules.
package com.facebook.react.bridge;

import android.content.Context;

public class ReactApplicationContext extends ReactContext {
    public ReactApplicationContext(Context context) {
        // React Native passes getApplicationContext() even when null.
        super(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }
}
