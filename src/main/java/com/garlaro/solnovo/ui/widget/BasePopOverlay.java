/*
 * Base for bottom-sheet style overlays placed inside a given RelativeLayout. show inflates a fresh
 * overlay layout, inserts the subclass's content view and adds the result to the root. It then
 * slides the panel up from below the screen while fading in a dimming background and tinting the
 * status bar toward the overlay colour. Tapping the close view or the background runs
 * animateClose, which reverses both animations. When that animation ends or is cancelled, it
 * restores the status bar colour and removes the overlay through finish. The isClosing flag and
 * the overlayView reference together keep a close from running twice.
 */
package com.garlaro.solnovo.ui.widget;

import android.animation.Animator;
import android.animation.Animator.AnimatorListener;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.app.ActionBar;
import android.app.Activity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.core.graphics.ColorUtils;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.utils.Utils;

public abstract class BasePopOverlay {

    protected RelativeLayout root;

    private View overlayView;

    private View toAnimate;

    private boolean fullHeight;

    private View bg;

    private boolean isClosing;

    protected BasePopOverlay(RelativeLayout root, boolean fullHeight) {
        this.root = root;
        this.fullHeight = fullHeight;
    }

    public BasePopOverlay show() {
        isClosing = false;
        create();
        root.addView(overlayView);
        startOpenAnimation();
        return this;
    }

    private void create() {
        // Inflated with no parent; root applies its own default layout params when show adds it.
        overlayView = LayoutInflater.from(root.getContext()).inflate(R.layout.pop_base_overlay, null);
        toAnimate = overlayView.findViewById(R.id.toAnimate);
        bg = overlayView.findViewById(R.id.bg);
        RelativeLayout contentLayout = (RelativeLayout) overlayView.findViewById(R.id.contentLayout);
        overlayView.findViewById(R.id.close).setOnClickListener(view -> animateClose());
        bg.setOnClickListener(view -> animateClose());
        contentLayout.addView(getContentView(), ActionBar.LayoutParams.MATCH_PARENT, fullHeight ? ActionBar.LayoutParams.MATCH_PARENT : ActionBar.LayoutParams.WRAP_CONTENT);

        //Blocks click on background
        contentLayout.setOnClickListener(view -> {
        });
    }

    public boolean animateClose() {
        // Guards against a second close while one is running, or a close before show. isClosing is
        // reset by show, so a reshown overlay can be closed again.
        if (isClosing) {
            return false;
        } else if (overlayView == null) {
            return false;
        } else {
            isClosing = true;
            // Slides the panel down by a full screen height, back to where startOpenAnimation
            // started it.
            toAnimate.animate()
                    .setInterpolator(new AccelerateInterpolator())
                    .translationY(Utils.getScreenHeight(toAnimate.getContext()));
            bg.animate()
                    .setInterpolator(new AccelerateInterpolator())
                    .alpha(0f)
                    .setUpdateListener(getOutAnimationStatusBarListener())
                    .setListener(endAnimationListener);
            return true;
        }
    }

    private AnimatorListener endAnimationListener = new AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animator) {
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            setDefaultStatusBarColor();
            finish();
        }

        @Override
        public void onAnimationCancel(Animator animator) {
            setDefaultStatusBarColor();
            finish();
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }
    };

    public void finish() {
        // finish can also be called directly. Clearing overlayView makes a second call do nothing
        // and makes a later animateClose return false.
        if ((bg != null) && (bg.getAnimation() != null)) {
            bg.getAnimation().cancel();
        }

        if (overlayView != null) {
            root.removeView(overlayView);
            overlayView = null;
        }
    }

    private void startOpenAnimation() {
        // Starts the panel one screen height below its place, so it rises from off screen.
        toAnimate.setTranslationY(Utils.getScreenHeight(toAnimate.getContext()));
        toAnimate.animate()
                .setInterpolator(new DecelerateInterpolator())
                .translationY(0);

        bg.setAlpha(0);
        bg.animate()
                .setInterpolator(new DecelerateInterpolator())
                .alpha(getAlphaValue())
                .setUpdateListener(getInAnimationStatusBarListener());
    }

    private AnimatorUpdateListener getInAnimationStatusBarListener() {
        int statusbarColor = root.getContext().getResources().getColor(R.color.statusBarColor);
        int overlayBgColor = root.getContext().getResources().getColor(R.color.overlay_bg);
        Window window = getWindow();
        return animation -> {
            float fraction = animation.getAnimatedFraction();
            // The target mix is the fraction times the overlay alpha. With an alpha of 0.5, the
            // colour ends halfway between the status bar and overlay colours.
            int part = ColorUtils.blendARGB(statusbarColor, overlayBgColor, fraction * getAlphaValue());
            window.setStatusBarColor(part);
        };
    }

    private AnimatorUpdateListener getOutAnimationStatusBarListener() {
        int statusbarColor = root.getContext().getResources().getColor(R.color.statusBarColor);
        int overlayBgColor = root.getContext().getResources().getColor(R.color.overlay_bg);
        Window window = getWindow();
        return animation -> {
            float fraction = animation.getAnimatedFraction();
            // Starts where the open animation stopped and ends at the plain status bar colour.
            // With an alpha of 0.5, the ratio runs from 0.5 at fraction 0 to 1 at fraction 1.
            int part = ColorUtils.blendARGB(overlayBgColor, statusbarColor, fraction * getAlphaValue() + (1 - getAlphaValue()));
            window.setStatusBarColor(part);
        };
    }

    private float getAlphaValue() {
        TypedValue value = new TypedValue();
        // Reads a float stored as a dimen resource. It is looked up again on every call, including
        // on each animation frame.
        root.getResources().getValue(R.dimen.overlay_bg_alpha, value, true);
        return value.getFloat();
    }

    private Window getWindow() {
        // Requires root's context to be an Activity. The flag is needed for setStatusBarColor to
        // take effect.
        Window window = ((Activity) root.getContext()).getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        return window;
    }

    private void setDefaultStatusBarColor() {
        Window window = getWindow();
        int statusbarColor = root.getContext().getResources().getColor(R.color.statusBarColor);
        window.setStatusBarColor(statusbarColor);
    }

    /**
     * Supplies the view placed inside the overlay; it is called again on each show.
     */
    protected abstract View getContentView();
}
