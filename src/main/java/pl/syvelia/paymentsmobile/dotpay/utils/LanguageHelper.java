/*
 * Changes the locale of a context's resources so that later string lookups use the given language.
 */
package pl.syvelia.paymentsmobile.dotpay.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Switches the resources of a context to the payment language, e.g. "pl" or "en".
 */
public class LanguageHelper {

    public static void setLanguage(Context context, String language) {
        // A null or empty language leaves the configuration unchanged.
        if (StringHelper.isNullOrEmpty(language)) {
            return;
        }
        Locale locale = new Locale(language);
        Resources resources = context.getResources();
        // Works on a copy instead of the configuration object that the resources hand out.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        // Updates this Resources object in place. Views that are already inflated keep their text
        // until they are reloaded.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
