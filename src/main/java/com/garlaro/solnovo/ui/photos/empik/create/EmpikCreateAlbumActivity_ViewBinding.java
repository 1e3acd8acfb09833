/*
 * Wires the create-album activity's views. It looks up the toolbar and the name layout into the
 * activity's fields and attaches a debounced click handler to the toolbar save view, which calls
 * onSaveClick. unbind undoes all of this and may run only once.
 */
package com.garlaro.solnovo.ui.photos.empik.create;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.CustomTextInputLayout;

public class EmpikCreateAlbumActivity_ViewBinding implements Unbinder {
  private EmpikCreateAlbumActivity target;

  private View toolbarSaveView;

  @UiThread
  public EmpikCreateAlbumActivity_ViewBinding(EmpikCreateAlbumActivity target) {
    // Binds against the window's decor view, so it must run after the content view is set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmpikCreateAlbumActivity_ViewBinding(final EmpikCreateAlbumActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or is of a different type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAlbumName = Utils.findRequiredViewAsType(source, R.id.new_album_name, "field 'mAlbumName'", CustomTextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_save, "method 'onSaveClick'");
    toolbarSaveView = view;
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
    EmpikCreateAlbumActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mAlbumName = null;

    // Removing the listener drops its captured reference to the activity.
    toolbarSaveView.setOnClickListener(null);
    toolbarSaveView = null;
  }
}
