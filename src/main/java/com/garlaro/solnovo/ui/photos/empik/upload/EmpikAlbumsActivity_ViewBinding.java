/*
 * Binds the albums activity's recycler view and progress overlay into its fields and attaches a
 * debounced click handler to the create-new-album view, which calls onCreateNewAlbumClick. unbind
 * clears all three and throws if run twice.
 */
package com.garlaro.solnovo.ui.photos.empik.upload;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class EmpikAlbumsActivity_ViewBinding implements Unbinder {
  private EmpikAlbumsActivity target;

  private View createNewAlbumView;

  @UiThread
  public EmpikAlbumsActivity_ViewBinding(EmpikAlbumsActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmpikAlbumsActivity_ViewBinding(final EmpikAlbumsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.create_album_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mForProgress = Utils.findRequiredViewAsType(source, R.id.for_progress, "field 'mForProgress'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.create_new_album, "method 'onCreateNewAlbumClick'");
    createNewAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateNewAlbumClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmpikAlbumsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mForProgress = null;

    // Removing the listener releases its captured reference to the activity.
    createNewAlbumView.setOnClickListener(null);
    createNewAlbumView = null;
  }
}
