/*
 * Binds a collage type row to its view holder: an image and a number text, both required. unbind
 * nulls them and refuses a second call by throwing IllegalStateException.
 */
package com.garlaro.solnovo.ui.collage.collage_type;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class CollageTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CollageTypeAdapter.ViewHolder target;

  public CollageTypeAdapter$ViewHolder_ViewBinding(CollageTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.collage_type_item, "field 'mImage'", ImageView.class);
    // Both lookups fail on construction if the row layout lacks the id.
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.collage_type_item_number, "field 'mNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    CollageTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mNumber = null;
  }
}
