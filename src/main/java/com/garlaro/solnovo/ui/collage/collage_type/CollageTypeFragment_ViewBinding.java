/*
 * Binds the collage type fragment's list to its mRecyclerView field on construction and clears it
 * on unbind. A missing id fails on construction, and a second unbind throws.
 */
package com.garlaro.solnovo.ui.collage.collage_type;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class CollageTypeFragment_ViewBinding implements Unbinder {
  private CollageTypeFragment target;

  @UiThread
  public CollageTypeFragment_ViewBinding(CollageTypeFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.collage_type_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollageTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
