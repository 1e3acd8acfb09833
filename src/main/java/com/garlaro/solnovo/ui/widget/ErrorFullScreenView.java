/*
 * Shows a full-screen error layout and passes clicks on its tryAgain view to a listener that can
 * be set at any time. The click handler is attached once in init and reads the listener field at
 * click time, so clicks do nothing while it is null.
 */
package com.garlaro.solnovo.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.garlaro.solnovo.R;

public class ErrorFullScreenView extends FrameLayout {

    private View.OnClickListener onTryAgainClickListener = null;

    public ErrorFullScreenView(Context context) {
        super(context);
        init();
    }

    public ErrorFullScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ErrorFullScreenView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Inflated without a parent, so addView gives the layout default FrameLayout params.
        View mainView = LayoutInflater.from(getContext()).inflate(R.layout.error_full_screen_view, null);
        mainView.findViewById(R.id.tryAgain).setOnClickListener(view -> {
            if(onTryAgainClickListener != null) {
                onTryAgainClickListener.onClick(view);
            }
        });
        addView(mainView);
    }

    public void setOnTryAgainClickListener(OnClickListener onTryAgainClickListener) {
        this.onTryAgainClickListener = onTryAgainClickListener;
    }
}
