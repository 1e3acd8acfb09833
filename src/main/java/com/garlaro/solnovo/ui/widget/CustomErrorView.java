package com.garlaro.solnovo.ui.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows an error message in a bar at the bottom of the screen that holds the given view; with a
 * progress view the bar stays until dismissed or tapped.
 */
public class CustomErrorView {

    private Snackbar mSnackbar;

    public void show(View parentView, CharSequence text, boolean showProgressView) {
        if (parentView == null) {
            return;
        }
        // Only one bar shows at a time; the previous one is closed before the new one is made.
        dismiss();
        mSnackbar = Snackbar.make(parentView, text, showProgressView ? Snackbar.LENGTH_INDEFINITE : Snackbar.LENGTH_LONG);
        TextView message = mSnackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        // This lifts the bar's line limit so the whole message is shown.
        message.setMaxLines(Integer.MAX_VALUE);
        mSnackbar.getView().setOnClickListener(view -> dismiss());
        if (showProgressView) {
            ((ViewGroup) message.getParent()).addView(new ProgressBar(parentView.getContext()), 0);
        }
        mSnackbar.show();
    }

    public void show(View parentView, @StringRes int textId, boolean showProgressView) {
        if (parentView == null) {
            return;
        }
        show(parentView, parentView.getContext().getText(textId), showProgressView);
    }

    public void dismiss() {
        if (mSnackbar != null) {
            mSnackbar.dismiss();
            mSnackbar = null;
        }
    }
}
