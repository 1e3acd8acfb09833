/*
 * Binds the fragment's recycler view, skip button and progress view after the base binding handles
 * its own fields, and routes skip clicks to onSkipButtonClick. All three lookups accept a missing
 * view, so binding the blank view returned for an empty list leaves them null and no listener is
 * attached.
 */
package com.garlaro.solnovo.ui.summary.history.history_address;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.summary.BaseSummaryHistoryFragment_ViewBinding;

public class SummaryHistoryAddressFragment_ViewBinding extends BaseSummaryHistoryFragment_ViewBinding {
  private SummaryHistoryAddressFragment target;

  private View mSkipView;

  public SummaryHistoryAddressFragment_ViewBinding(final SummaryHistoryAddressFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = source.findViewById(R.id.summary_history_skip);
    target.mSkip = Utils.castView(view, R.id.summary_history_skip, "field 'mSkip'", Button.class);
    if (view != null) {
      mSkipView = view;
      // Debouncing drops further clicks until the current one has been handled, so a double tap
      // doesn't launch the delivery-address screen twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSkipButtonClick();
        }
      });
    }
    target.progressBar = source.findViewById(R.id.progress);
  }

  @Override
  public void unbind() {
    SummaryHistoryAddressFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSkip = null;
    target.progressBar = null;

    // Removing the listener stops the view from keeping a reference to the fragment after
    // unbinding.
    if (mSkipView != null) {
      mSkipView.setOnClickListener(null);
      mSkipView = null;
    }

    super.unbind();
  }
}
