/*
 * Builds a row background from a colour resource: the colour while pressed, transparent otherwise.
 */
package pl.syvelia.paymentsmobile.dotpay.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;

public class DrawableHelper {

    /**
     * A row background that shows the given colour while pressed and is clear otherwise.
     */
    public static StateListDrawable getStateChannelDrawable(Context context, int pressedColorResId) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed},
                new ColorDrawable(ResourcesHelper.getColor(context, pressedColorResId)));
        // The empty state set matches every state, and StateListDrawable uses the first match, so
        // this entry must come after the pressed one.
        drawable.addState(new int[]{}, new ColorDrawable(Color.TRANSPARENT));
        return drawable;
    }
}
