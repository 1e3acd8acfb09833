/*
 * Switches the app's locale at runtime by setting the JVM default locale and updating the
 * resources' configuration. The two getters read a configuration's primary locale on older and
 * newer API levels.
 */
package com.garlaro.solnovo.ui.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

public class LangUtils {

    @SuppressWarnings("deprecation")
    public static void setLanguage(Context context, String languageShortcut, Locale myLocale) {
        // The shortcut only guards the call; the locale actually applied is myLocale.
        if (languageShortcut != null && !languageShortcut.isEmpty()) {
            Configuration config = context.getResources().getConfiguration();

            Locale currentLocal;
            // Versions above N use the locale list; N itself takes the legacy field, which still
            // works there.
            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.N) {
                currentLocal = getSystemLocale(config);
            } else {
                currentLocal = getSystemLocaleLegacy(config);
            }
            // Locales are compared by toString, for example "pl_PL". The update is skipped only
            // when both the configuration and the JVM default already match.
            if (currentLocal.toString().equals(myLocale.toString()) && Locale.getDefault().toString().equals(myLocale.toString())) {
                return;
            }
            Locale.setDefault(myLocale);
            Configuration configuration = new Configuration();
            configuration.setLocale(myLocale);
            context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());

            // Also updates the application's resources, so strings loaded through the application
            // context use the new locale too.
            if (context instanceof Activity) {
                ((Activity) context).getApplication().getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
            }
        }
    }

    @SuppressWarnings("deprecation")
    public static Locale getSystemLocaleLegacy(Configuration config){
        return config.locale;
    }

    /**
     * Needs API 24 or later, where Configuration.getLocales exists.
     */
    @TargetApi(Build.VERSION_CODES.N)
    public static Locale getSystemLocale(Configuration config){
        return config.getLocales().get(0);
    }
}
