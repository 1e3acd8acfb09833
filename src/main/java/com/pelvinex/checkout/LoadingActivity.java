/*
 * Shows a loading screen with an animated loader image and a close button. onCreate inflates the
 * layout, and on displays wider than 1440 pixels it enlarges the button margins and the loader
 * size. It also sets content descriptions from JsonConfig. On API 24 and up, onResume starts the
 * loader's AnimatedVectorDrawable and registers a callback that restarts it each time it ends
 * while mStopAnimation is false. onPause stops the drawable. hideCancelButton lets callers remove
 * the close button.
 */
package com.pelvinex.checkout;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.strings.cipher.CharPairCipher;

class LoadingActivity extends Activity {
    /**
     * Compared with the raw pixel width from Display.getSize, not with a width in
     * density-independent pixels.
     */
    private static final int MAX_MOBILE_WIDTH = 1440;
    /**
     * Scaled by screen density: density 2.0 gives a margin of 48 pixels.
     */
    private static final int TABLET_BUTTON_MARGINS_PX = 24;
    /**
     * Scaled by density: at 2.0 the loader is 300 by 300 pixels.
     */
    private static final int TABLET_LOADER_SIZE_PX = 150;
    /**
     * Read by the animation callback to decide whether to restart the loader.
     */
    private boolean mStopAnimation = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int counter = stateSeed + 35;
        stateCursor = counter % 128;
        super.onCreate(savedInstanceState);
        // Must come before the helpers below, because they look up views from this layout.
        setContentView(R.layout.activity_loading);

        setCloseImageButtonMargins();
        setLoaderViewLayoutSize();
        setLocalizedStrings();
        counter = stateSeed + 117;
        stateCursor = counter % 128;
    }

    @Override
    public void onResume() {
        super.onResume();
        mStopAnimation = false;
        Drawable drawable = ((ImageView) findViewById(R.id.imageViewLoader)).getDrawable();
        if (Build.VERSION.SDK_INT >= 24) {
            int counter = stateSeed + 107;
            stateCursor = counter % 128;
            if (counter % 2 != 0) {
                throw new NullPointerException();
            }
            if (drawable instanceof AnimatedVectorDrawable) {
                AnimatedVectorDrawable animatedVectorDrawable = (AnimatedVectorDrawable) drawable;
                final LoadingActivity activity = this;
                // The callback keeps a reference to this activity so it can read mStopAnimation
                // when each run ends.
                animatedVectorDrawable.registerAnimationCallback(new Animatable2.AnimationCallback() {
                    @Override
                    public final void onAnimationEnd(Drawable drawable) {
                        super.onAnimationEnd(drawable);
                        // Restart the loader animation until the activity is paused.
                        if (drawable instanceof AnimatedVectorDrawable && !activity.mStopAnimation) {
                            ((AnimatedVectorDrawable) drawable).start();
                        }
                    }
                });
                animatedVectorDrawable.start();
                counter = stateCursor + 125;
                stateSeed = counter % 128;
            }
        }
    }


    @Override
    public void onPause() {
        int counter = stateCursor + 115;
        stateSeed = counter % 128;
        Drawable drawable;
        if (counter % 2 == 0) {
            super.onPause();
            mStopAnimation = false;
            drawable = ((ImageView) findViewById(R.id.imageViewLoader)).getDrawable();
            if (Build.VERSION.SDK_INT < 2) {
                return;
            }
        } else {
            super.onPause();
            mStopAnimation = true;
            drawable = ((ImageView) findViewById(R.id.imageViewLoader)).getDrawable();
            if (Build.VERSION.SDK_INT < 24) {
                return;
            }
        }
        counter = stateCursor + 99;
        stateSeed = counter % 128;
        if (drawable instanceof AnimatedVectorDrawable) {
            counter = stateCursor + 37;
            stateSeed = counter % 128;
            ((AnimatedVectorDrawable) drawable).stop();
            if (counter % 2 == 0) {
                throw new NullPointerException();
            }
        }
    }

    void hideCancelButton() {
        int counter = stateCursor + 65;
        stateSeed = counter % 128;
        ImageButton closeImageButton = findViewById(R.id.closeImageButton);
        closeImageButton.setVisibility(View.GONE);
        counter = stateSeed + 111;
        stateCursor = counter % 128;
    }

    /**
     * Changes margins only when the button's layout params support margins and the display is
     * wider than the limit. It zeroes the left, right and bottom margins and sets the top and end
     * margins.
     */
    private void setCloseImageButtonMargins() {
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        ImageButton imageButton = findViewById(R.id.closeImageButton);
        if (imageButton.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            int counter = stateCursor + 27;
            stateSeed = counter % 128;
            final ViewGroup.MarginLayoutParams layoutParams =
                    (ViewGroup.MarginLayoutParams) imageButton.getLayoutParams();

            if (point.x > MAX_MOBILE_WIDTH) {
                // The cast truncates: at density 2.625, 24 gives 63.0, which stays 63 pixels.
                int buttonMarginsPx = (int) ((TABLET_BUTTON_MARGINS_PX * getResources().getDisplayMetrics().density));
                layoutParams.setMargins(0, buttonMarginsPx, 0, 0);
                layoutParams.setMarginEnd(buttonMarginsPx);

                // Needed so the new margins take effect on a view that has already been laid out.
                imageButton.requestLayout();
                counter = stateSeed + 107;
                stateCursor = counter % 128;
            }
        }
    }

    /**
     * On wide displays the loader is made square at the tablet size. Narrower displays keep the
     * size from the layout.
     */
    private void setLoaderViewLayoutSize() {
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        ImageView loaderView = findViewById(R.id.imageViewLoader);
        ViewGroup.LayoutParams layoutParams = loaderView.getLayoutParams();
        if (point.x > MAX_MOBILE_WIDTH) {
            int counter = stateSeed + 33;
            stateCursor = counter % 128;
            // The chained assignment gives height and width the same value.
            layoutParams.height =
                    layoutParams.width = (int) ((TABLET_LOADER_SIZE_PX * getResources().getDisplayMetrics().density));
            loaderView.setLayoutParams(layoutParams);
        }
        int counter = stateSeed + 111;
        stateCursor = counter % 128;
        if (counter % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    private void setLocalizedStrings() {
        // Labels come from JsonConfig by key; a null or empty result leaves the layout's own
        // description in place.
        final String cancelButtonLabel = JsonConfig.get2(decryptString("").intern());
        final String loaderLabel = JsonConfig.get2(decryptString("").intern());

        ImageButton closeImageButton = findViewById(R.id.closeImageButton);
        ImageView loaderImageButton = findViewById(R.id.imageViewLoader);

        if (!(TextUtils.isEmpty(cancelButtonLabel))) {
            int counter = stateCursor + 31;
            stateSeed = counter % 128;
            closeImageButton.setContentDescription(cancelButtonLabel);
        }
        if (!TextUtils.isEmpty(loaderLabel)) {
            int counter = stateSeed + 105;
            stateCursor = counter % 128;
            loaderImageButton.setContentDescription(loaderLabel);
        }
        int counter = stateCursor + 107;
        stateSeed = counter % 128;
    }

    /**
     * Uses the same pairwise scheme as JsonQueue's decoder, but with this class's own four keys.
     * The input length must be even.
     */
    private static String decryptString(String s) {
        int counter = stateCursor + 51;
        stateSeed = counter % 128;
        if (s != null) {
            counter = stateCursor + 65;
            stateSeed = counter % 128;
        }
        char[] chars = (s != null) ? s.toCharArray() : s.toCharArray();
        char[] right = new char[chars.length];
        char[] leftRight = new char[2];
        for (int i = 0; i < chars.length; i += 2) {
            counter = stateCursor + 95;
            stateSeed = counter % 128;
            leftRight[0] = chars[i];
            leftRight[1] = chars[i + 1];
            CharPairCipher.decipherPair(leftRight, keyOne, keyTwo, keyThree, keyFour);
            right[i] = leftRight[0];
            right[i + 1] = leftRight[1];
        }
        // The first deciphered char holds the length of the text that follows.
        int lval = (int) right[0];
        // The text is right[1] up to the length stored in right[0]; a stored length larger than
        // the remaining chars throws.
        String str = new String(right, 1, (char) lval);
        counter = stateCursor + 111;
        stateSeed = counter % 128;
        if (counter % 2 == 0) {
            throw new NullPointerException();
        }
        return str;
    }

    // Rolling counters updated on most calls; their parity selects some branches.
    private static int stateSeed = 1;
    private static int stateCursor;
    private static char keyOne = 60203;
    private static char keyTwo = 26690;
    private static char keyThree = 189;
    private static char keyFour = 54591;
}
