/*
 * Static helpers that resolve colours and apply backgrounds and text appearances to views from
 * resource ids.
 */
package pl.syvelia.paymentsmobile.dotpay.utils;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

/**
 * Applies the colour, drawable and style resources that Configuration names.
 */
public class ResourcesHelper {

    public static int getColor(Context context, int colorResId) {
        // ContextCompat returns the colour as an ARGB int and resolves it against the context's
        // theme where the platform supports that.
        return ContextCompat.getColor(context, colorResId);
    }

    public static void setButtonStyle(Button button, int backgroundResId) {
        button.setBackgroundResource(backgroundResId);
    }

    public static void setEditTextStyle(TextView editText, Context context, int styleResId) {
        // Applies only the style's text attributes, such as size, colour and typeface, on every
        // API level.
        TextViewCompat.setTextAppearance(editText, styleResId);
    }

    public static void setTextStyle(TextView textView, Context context, int styleResId) {
        TextViewCompat.setTextAppearance(textView, styleResId);
    }
}
