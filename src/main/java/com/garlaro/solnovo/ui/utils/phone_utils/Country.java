package com.garlaro.solnovo.ui.utils.phone_utils;

import android.content.Context;

import java.util.Locale;

/**
 * A region with its display name and phone dial code.
 */
public class Country {

    private final String code;
    private final String name;
    private final int dialCode;

    public Country(String code, String name, int dialCode) {
        this.code = code;
        this.name = name;
        this.dialCode = dialCode;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getDialCode() {
        return dialCode;
    }

    /**
     * The flag drawable is named flag_ and the lower-case region code, e.g. flag_pl; 0 when the app
     * has none.
     */
    public int getResId(Context context) {
        // Locale.ROOT makes the lower-casing the same in every device language; in a Turkish
        // locale, "IN" would otherwise not become "in".
        return context.getResources().getIdentifier("flag_" + code.toLowerCase(Locale.ROOT), "drawable", context.getPackageName());
    }
}
