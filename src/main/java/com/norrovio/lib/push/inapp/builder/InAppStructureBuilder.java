/*
 * Shapes the in-app container before its content is filled. It hides views the chosen format and
 * button count do not need, places mainLayout by gravity, sets the container's color and corner
 * radius, and dims the background. Each with* call changes the shared drawable or layout params in
 * place and returns the builder. build() must come last, since only it applies the layout params
 * and drawable to mainLayout.
 */
package com.norrovio.lib.push.inapp.builder;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.norrovio.lib.R;
import com.norrovio.lib.push.inapp.components.InAppButton;
import com.norrovio.lib.push.inapp.components.InAppFormat;
import com.norrovio.lib.push.inapp.components.InAppPosition;

public class InAppStructureBuilder {
    /**
     * Built up by withColor and withRadius and attached to the container only in build().
     */
    private GradientDrawable drawable = new GradientDrawable();
    private LinearLayout constraintLayout;
    /**
     * The same object as mainLayout's current layout params, edited by withPosition and handed
     * back to the view in build().
     */
    private FrameLayout.LayoutParams layoutParams;
    private FrameLayout backgroundLayout;

    public InAppStructureBuilder(final FrameLayout backgroundLayout) {
        this.backgroundLayout = backgroundLayout;
        constraintLayout = (LinearLayout) backgroundLayout.findViewById(R.id.mainLayout);
        layoutParams = (FrameLayout.LayoutParams) backgroundLayout.findViewById(R.id.mainLayout).getLayoutParams();
    }

    public InAppStructureBuilder withFormat(InAppFormat inAppFormat) {
        // Other formats keep both the image and the text visible.
        switch (inAppFormat) {
            case TEXT:
                constraintLayout.findViewById(R.id.middleLayoutImage).setVisibility(View.GONE);
                break;
            case PICTURE:
                constraintLayout.findViewById(R.id.middleLayoutText).setVisibility(View.GONE);
                break;
        }

        return this;
    }

    public InAppStructureBuilder withPosition(InAppPosition Position) {
        this.layoutParams.gravity = Position.getGravity();

        if (InAppPosition.FULLSCREEN.equals(Position)) {
            // This is the same params object as the field, since both come from mainLayout.
            // Fullscreen fills the height and clears all margins.
            final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) constraintLayout.getLayoutParams();
            layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            layoutParams.setMargins(0, 0, 0, 0);
        }

        return this;
    }

    public InAppStructureBuilder withColor(String color) {
        this.drawable.setColor(Color.parseColor(color));
        return this;
    }

    public InAppStructureBuilder withRadius(Integer radius) {
        // The radius is scaled by 5 pixels, so 4 gives a corner radius of 20.
        this.drawable.setCornerRadius(radius * 5F);
        return this;
    }

    public InAppStructureBuilder withButtons(InAppButton button) {
        // NO_BUTTON hides the whole bottom bar, ONE_BUTTON hides only the second button, and other
        // values leave both visible.
        switch (button) {
            case NO_BUTTON:
                constraintLayout.findViewById(R.id.bottomLayout).setVisibility(View.GONE);
                break;
            case ONE_BUTTON:
                constraintLayout.findViewById(R.id.secondButton).setVisibility(View.GONE);
                break;
        }

        return this;
    }

    public InAppStructureBuilder withTransparent(Float transparent) {

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.BLACK);
        // The value is read as a 0 to 1 fraction of opacity over black; 0.5 gives
        // Math.round(127.5) = 128 alpha.
        gradientDrawable.setAlpha(Math.round(transparent * 255));

        // Below API 16 no dimming background is set.
        if (Build.VERSION.SDK_INT >= 16) {
            backgroundLayout.setBackground(gradientDrawable);
        }

        return this;
    }

    public void build() {
        // Setting the params back makes the view lay out again with the changed gravity, height
        // and margins.
        constraintLayout.setLayoutParams(layoutParams);
        if (Build.VERSION.SDK_INT >= 16) {
            constraintLayout.setBackground(drawable);
        }
    }

}
