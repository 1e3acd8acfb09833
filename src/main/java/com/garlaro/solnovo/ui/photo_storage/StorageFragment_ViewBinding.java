/*
 * Connects StorageFragment to its layout. The constructor looks up the required RecyclerView and
 * save button. A save click goes through DebouncingOnClickListener to onSaveClick. unbind drops
 * the view reference and the click listener. A second unbind throws IllegalStateException, because
 * target is cleared the first time.
 */
package com.garlaro.solnovo.ui.photo_storage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.CustomDragSelectRecyclerView;

public class StorageFragment_ViewBinding implements Unbinder {
  private StorageFragment target;

  private View saveView;

  @UiThread
  public StorageFragment_ViewBinding(final StorageFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", CustomDragSelectRecyclerView.class);
    // The error text names the handler method so a missing save view can be traced when lookup
    // fails.
    view = Utils.findRequiredView(source, R.id.save, "method 'onSaveClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StorageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Removing the listener stops a late click from reaching a fragment whose bindings were
    // cleared.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
