/*
 * Attaches the views of a cover item layout to a CoverViewHolder's fields and later releases them.
 * The constructor requires collage, looks up name as optional, and finds info and pen by plain id
 * lookup, so a layout without them leaves those fields null. unbind nulls every field and works
 * once only.
 */
package com.garlaro.solnovo.ui.book.edit;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.PhotoBookCollageView;

public class BookItemAdapter$CoverViewHolder_ViewBinding implements Unbinder {
  private BookItemAdapter.CoverViewHolder target;

  public BookItemAdapter$CoverViewHolder_ViewBinding(BookItemAdapter.CoverViewHolder target,
      View source) {
    this.target = target;

    target.collage = Utils.findRequiredViewAsType(source, R.id.collage, "field 'collage'", PhotoBookCollageView.class);
    target.mName = Utils.findOptionalViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mInfo = source.findViewById(R.id.info);
    target.pen = source.findViewById(R.id.pen);
  }

  @Override
  public void unbind() {
    BookItemAdapter.CoverViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collage = null;
    target.mName = null;
    target.mInfo = null;
    target.pen = null;
  }
}
