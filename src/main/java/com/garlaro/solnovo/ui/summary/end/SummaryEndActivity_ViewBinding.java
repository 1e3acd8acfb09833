/*
 * Connects SummaryEndActivity's layout to its code. The constructor looks up three text views and
 * the toolbar exit button by id, stores them in the activity's fields and routes exit clicks to
 * onExitButtonClick. unbind undoes this and may be called only once.
 */
package com.garlaro.solnovo.ui.summary.end;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class SummaryEndActivity_ViewBinding implements Unbinder {
  private SummaryEndActivity target;

  private View toolbarExitButton;

  /**
   * With only the activity given, views are looked up under the window's decor view.
   */
  public SummaryEndActivity_ViewBinding(SummaryEndActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SummaryEndActivity_ViewBinding(final SummaryEndActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a wrong view type fails with an exception that
    // names the field given in the quoted text.
    target.message = Utils.findRequiredViewAsType(source, R.id.end_top_date_info, "field 'message'", TextView.class);
    target.mBottomDateInfo = Utils.findRequiredViewAsType(source, R.id.end_bottom_date_info, "field 'mBottomDateInfo'", TextView.class);
    target.mWelcomeAgain = Utils.findRequiredViewAsType(source, R.id.end_welcome_again, "field 'mWelcomeAgain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_exit_button, "method 'onExitButtonClick'");
    toolbarExitButton = view;
    // The debouncing listener lets a burst of quick repeated clicks reach onExitButtonClick once
    // instead of many times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onExitButtonClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SummaryEndActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.mBottomDateInfo = null;
    target.mWelcomeAgain = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    toolbarExitButton.setOnClickListener(null);
    toolbarExitButton = null;
  }
}
