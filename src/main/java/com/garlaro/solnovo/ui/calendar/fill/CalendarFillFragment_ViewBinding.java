/*
 * Binds the fill fragment's two choice buttons, cover view and progress views, sending both choice
 * buttons to onClick and the retry button to onRetryClick. Each clickable view is also kept in a
 * field so that unbind can remove its listener. unbind clears the fragment's fields and throws
 * IllegalStateException if it is called again.
 */
package com.garlaro.solnovo.ui.calendar.fill;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.CustomProductView;

public class CalendarFillFragment_ViewBinding implements Unbinder {
  private CalendarFillFragment target;

  private View fillAutomaticView;

  private View fillManuallyView;

  private View retryButtonView;

  public CalendarFillFragment_ViewBinding(final CalendarFillFragment target, View source) {
    this.target = target;

    View view;
    // A single required lookup serves both the field and the click listener; castView then checks
    // the type and names the field if it does not match.
    view = Utils.findRequiredView(source, R.id.fill_automatic, "field 'mFillAutomatic' and method 'onClick'");
    target.mFillAutomatic = Utils.castView(view, R.id.fill_automatic, "field 'mFillAutomatic'", Button.class);
    fillAutomaticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing the tapped view lets the shared onClick handler switch on its id to tell the two
        // buttons apart.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fill_manually, "field 'mFillManually' and method 'onClick'");
    target.mFillManually = Utils.castView(view, R.id.fill_manually, "field 'mFillManually'", Button.class);
    fillManuallyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mImage = Utils.findRequiredViewAsType(source, R.id.calendar_cover, "field 'mImage'", CustomProductView.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_bar_layout, "field 'mProgressLayout'", FrameLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.retry_button, "field 'mRetryButton' and method 'onRetryClick'");
    target.mRetryButton = Utils.castView(view, R.id.retry_button, "field 'mRetryButton'", Button.class);
    retryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetryClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CalendarFillFragment target = this.target;
    // A null target means unbind has already run, so a second call fails instead of dereferencing
    // the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFillAutomatic = null;
    target.mFillManually = null;
    target.mImage = null;
    target.mProgressLayout = null;
    target.mProgressBar = null;
    target.mRetryButton = null;

    // Detaching each listener releases the fragment reference that the anonymous classes captured.
    fillAutomaticView.setOnClickListener(null);
    fillAutomaticView = null;
    fillManuallyView.setOnClickListener(null);
    fillManuallyView = null;
    retryButtonView.setOnClickListener(null);
    retryButtonView = null;
  }
}
