/*
 * Binds the four views of one collage-type row into the ViewHolder's fields, throwing if a
 * required id is absent or has the wrong type. unbind clears those fields, and a second unbind
 * throws because the target reference is nulled the first time.
 */
package com.garlaro.solnovo.ui.book.collage_selection;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.PhotoBookCollageView;

public class BookCollageTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BookCollageTypeAdapter.ViewHolder target;

  public BookCollageTypeAdapter$ViewHolder_ViewBinding(BookCollageTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // collage and thick are checked against their declared types; root and vClick are only looked
    // up as plain Views.
    target.collage = Utils.findRequiredViewAsType(source, R.id.collage, "field 'collage'", PhotoBookCollageView.class);
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.vClick = Utils.findRequiredView(source, R.id.vClick, "field 'vClick'");
    target.thick = Utils.findRequiredViewAsType(source, R.id.thick, "field 'thick'", ImageView.class);
  }

  @Override
  public void unbind() {
    BookCollageTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collage = null;
    target.root = null;
    target.vClick = null;
    target.thick = null;
  }
}
