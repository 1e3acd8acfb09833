// Stand-in for React Native (com.facebook.react), a JavaScript host that is not rebuilt here: no JavaScript
// runtime runs, so there is never a current React context and activity results have no listener.
package com.facebook.react;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.react.bridge.ReactContext;

import java.util.List;

public class ReactInstanceManager {
    private final Context context;
    private final List<ReactPackage> packages;
    private final String jsMainModuleName;

    ReactInstanceManager(Context context, List<ReactPackage> packages, String jsMainModuleName) {
        this.context = context;
        this.packages = packages;
        this.jsMainModuleName = jsMainModuleName;
    }

    public ReactContext getCurrentReactContext() {
        // Always null, unlike React Native once its context exists.
        return null;
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public void onBackPressed() {
    }
}
