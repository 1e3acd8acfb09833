/*
 * Looks up the fragment's RecyclerView and progress view in its inflated layout and assigns them
 * to its fields. unbind nulls both and refuses a second call.
 */
package com.garlaro.solnovo.ui.location.choose;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class ChooseLocationFragment_ViewBinding implements Unbinder {
  private ChooseLocationFragment target;

  public ChooseLocationFragment_ViewBinding(ChooseLocationFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // Uses the untyped lookup because progressView is a plain View; a missing id still throws,
    // naming the field.
    target.progressView = Utils.findRequiredView(source, R.id.progress_view, "field 'progressView'");
  }

  @Override
  public void unbind() {
    ChooseLocationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.progressView = null;
  }
}
