/*
 * Binds an album row holder's thumbnail, title and subtitle views from the row view, and releases
 * them in unbind. The constructor must finish before the holder reads these fields, and unbind
 * must be called at most once.
 */
package com.garlaro.solnovo.ui.photos.local;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class AlbumsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AlbumsAdapter.ViewHolder target;

  public AlbumsAdapter$ViewHolder_ViewBinding(AlbumsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view has another class, so all
    // three fields are non-null once the constructor returns.
    target.mPhoto = Utils.findRequiredViewAsType(source, R.id.photo, "field 'mPhoto'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mSubTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'mSubTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AlbumsAdapter.ViewHolder target = this.target;
    // Rejects a repeated unbind; target is cleared first so later calls always reach this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoto = null;
    target.mTitle = null;
    target.mSubTitle = null;
  }
}
