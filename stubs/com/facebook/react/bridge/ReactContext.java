// Stand-in for React Native (com.facebook.react.bridge), a JavaScript host that is not rebuilt here: the context of
// a running JavaScript instance. The stand-in's instance manager never creates one.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.lang.ref.WeakReference;

public class ReactContext extends ContextWrapper {
    private WeakReference<Activity> currentActivity;

    public ReactContext(Context base) {
        super(base);
    }

    /**
     * The host calls this when its activity comes to the front.
     */
    public void onHostResume(Activity activity) {
        // Only stores it; React Native also calls lifecycle listeners.
        currentActivity = new WeakReference<>(activity);
    }

    public Activity getCurrentActivity() {
        return currentActivity == null ? null : currentActivity.get();
    }

    public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
        throw new IllegalStateException("No JavaScript runtime for " + jsInterface.getName());
    }
}
