/*
 * Connects a DeliveryTypeActivity to its views through ButterKnife. Three required views go into
 * the activity's fields, and the save button forwards taps to onSaveClick. unbind undoes both
 * steps and may run only once.
 */
package com.garlaro.solnovo.ui.summary.delivery_type;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class DeliveryTypeActivity_ViewBinding implements Unbinder {
  private DeliveryTypeActivity target;

  private View saveView;

  public DeliveryTypeActivity_ViewBinding(DeliveryTypeActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryTypeActivity_ViewBinding(final DeliveryTypeActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.save, "method 'onSaveClick'");
    saveView = view;
    // The debouncing listener ignores taps that arrive before the main thread has reset it, so a
    // quick double tap calls onSaveClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClick();
      }
    });
  }

  @Override
  public void unbind() {
    DeliveryTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.progressBar = null;
    target.recyclerView = null;

    // The listener is removed before saveView is dropped, so the button stops holding a reference
    // to the activity.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
