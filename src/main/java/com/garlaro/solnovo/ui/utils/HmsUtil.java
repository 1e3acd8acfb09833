package com.garlaro.solnovo.ui.utils;

import android.content.Context;

public class HmsUtil {
    public static boolean isHmsAvailable(Context context) {
        // Always reports unavailable, whatever the context.
        return false;
    }
}
