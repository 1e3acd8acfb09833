/*
 * ButterKnife binding for the progress row of the opened album list. The constructor finds the
 * row's progress bar by id and stores it in the holder, and unbind clears it again.
 */
package com.garlaro.solnovo.ui.photos;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class OpenedAlbumAdapter$ProgressViewHolder_ViewBinding implements Unbinder {
  private OpenedAlbumAdapter.ProgressViewHolder target;

  public OpenedAlbumAdapter$ProgressViewHolder_ViewBinding(OpenedAlbumAdapter.ProgressViewHolder target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.item_progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    OpenedAlbumAdapter.ProgressViewHolder target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
  }
}
