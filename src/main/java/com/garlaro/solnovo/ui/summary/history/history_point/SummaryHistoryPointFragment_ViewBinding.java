/*
 * Binds the fragment's recycler view, progress bar and skip button from the inflated layout, and
 * routes skip clicks to onSkipButtonClick. The constructor lets the base binding bind its own
 * views first, then looks up each required view. A lookup fails with the given description if the
 * id is missing or has another type. unbind clears everything and may run only once; a second call
 * throws because target was nulled by the first.
 */
package com.garlaro.solnovo.ui.summary.history.history_point;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.summary.BaseSummaryHistoryFragment_ViewBinding;

public class SummaryHistoryPointFragment_ViewBinding extends BaseSummaryHistoryFragment_ViewBinding {
  private SummaryHistoryPointFragment target;

  private View skipView;

  public SummaryHistoryPointFragment_ViewBinding(final SummaryHistoryPointFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.summary_history_skip, "field 'mSkip' and method 'onSkipButtonClick'");
    target.mSkip = Utils.castView(view, R.id.summary_history_skip, "field 'mSkip'", Button.class);
    skipView = view;
    // The debouncing listener ignores clicks that follow too closely after one already handled, so
    // one tap opens the map screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSkipButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    SummaryHistoryPointFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mProgressBar = null;
    target.mSkip = null;

    // The listener is removed so the view no longer refers to the fragment.
    skipView.setOnClickListener(null);
    skipView = null;

    super.unbind();
  }
}
