package com.pelvinex.checkout;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

class KeyboardVisibilityDetector implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * The view associated with the Activity whose soft keyboard visibility is to be monitored.
     */
    private View rootView;

    /**
     * The listener to be notified of changes in the keyboard visibility.
     */
    private KeyboardVisibilityListener listener;

    /**
     * The pixel density of the target device screen.
     */
    private float density;

    /**
     * The previous state of the target's keyboard
     */
    private boolean keyboardVisible = false;

    /**
     * Standard constructor.
     *
     * @param activity The activity of which the content view has to be observed.
     * @param listener The listener that is to be notified of changes in the visibility of the
     *                 keyboard
     */
    public KeyboardVisibilityDetector(final Activity activity, KeyboardVisibilityListener listener) {

        this.listener = listener;

        this.rootView = (ViewGroup) activity.getWindow().getDecorView().getRootView();
        this.rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);

        this.density = activity.getResources().getDisplayMetrics().density;
    }

    /**
     * Constructor that can be used if an explicit view needs to be monitored.
     *
     * @param view     The view that is to be observed and its context will be used in obtaining the
     *                 device pixel density.
     * @param listener The listener that is to be notified of changes in the visibility of the
     *                 keyboard
     */
    public KeyboardVisibilityDetector(View view, KeyboardVisibilityListener listener) {
        this.listener = listener;

        this.rootView = view.getRootView();
        this.rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);

        this.density = view.getResources().getDisplayMetrics().density;
    }

    /**
     * Callback method that is invoked when the global layout of the target undergoes a change.
     */
    @Override
    public void onGlobalLayout() {

        Rect rect = new Rect();
        this.rootView.getWindowVisibleDisplayFrame(rect);

        // the keyboard counts as visible when more than 200dp of the root view are covered
        float heightSpan = this.rootView.getRootView().getHeight() - rect.bottom + rect.top;
        boolean isVisible = heightSpan / density > (int) 200;

        if (this.listener != null && isVisible != this.keyboardVisible) {
            this.keyboardVisible = isVisible;
            this.listener.onVisibilityChanged(isVisible);
        }
    }

    /**
     * Removes this layout listener from the observed view.
     */
    public final void removeListener() {
        if (this.rootView != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    /**
     * The listener interface definition.
     */
    public interface KeyboardVisibilityListener {
        /**
         * @param isVisible A boolean indicating the visibility state of the keyboard. True if it is
         *                  visible, false if it isn't.
         */
        public abstract void onVisibilityChanged(boolean isVisible);
    }
}
