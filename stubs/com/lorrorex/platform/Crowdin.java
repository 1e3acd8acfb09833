// Stand-in for the Crowdin over-the-air translations SDK (renamed com.lorrorex.platform, not served;
// an outside translation-distribution service): no distribution is downloaded, so the app keeps
// its own strings, and a forced update finishes at once with nothing new.
package com.lorrorex.platform;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class Crowdin {
    private static CrowdinConfig config;

    private Crowdin() {
    }

    public static void init(Context context, CrowdinConfig crowdinConfig) {
        config = crowdinConfig;
    }

    public static void forceUpdate(Context context, Function0<Unit> onFinished) {
        if (onFinished != null) {
            onFinished.invoke();
        }
    }
}
