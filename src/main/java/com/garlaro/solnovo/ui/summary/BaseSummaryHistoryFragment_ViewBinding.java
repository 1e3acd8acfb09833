/*
 * Binds the optional toolbar of a BaseSummaryHistoryFragment with ButterKnife and clears it again
 * in unbind, which may run only once per binding.
 */
package com.garlaro.solnovo.ui.summary;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class BaseSummaryHistoryFragment_ViewBinding implements Unbinder {
  private BaseSummaryHistoryFragment target;

  public BaseSummaryHistoryFragment_ViewBinding(BaseSummaryHistoryFragment target, View source) {
    this.target = target;

    // Optional: the address list shows a plain placeholder view when there is no earlier address.
    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseSummaryHistoryFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
