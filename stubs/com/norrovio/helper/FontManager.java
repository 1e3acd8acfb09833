// Stand-in for the SALESmanago-style mobile marketing SDK (the renamed com.norrovio vendor library, not
// served; an outside marketing-automation service): its icon-font helper. The SDK's icon font is not here, so
// the default typeface stands in for it.
package com.norrovio.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public class FontManager {
    public static Typeface getTypeface(Context context, String fontPath) {
        return Typeface.DEFAULT;
    }

    public static void markAsIconContainer(TextView view, Typeface typeface) {
        view.setTypeface(typeface);
    }
}
