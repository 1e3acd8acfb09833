/*
 * Binds the image_size view of a size row to PhotoGiftAdapterType.ViewHolder as its mTextView,
 * which must be a CheckedTextView. It also sends debounced clicks on that view to onTextViewClick.
 * unbind clears the field and the listener.
 */
package com.garlaro.solnovo.ui.shop.product.photogift;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class PhotoGiftAdapterType$ViewHolder_ViewBinding implements Unbinder {
  private PhotoGiftAdapterType.ViewHolder target;

  private View imageSizeView;

  public PhotoGiftAdapterType$ViewHolder_ViewBinding(final PhotoGiftAdapterType.ViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image_size, "field 'mTextView' and method 'onTextViewClick'");
    target.mTextView = Utils.castView(view, R.id.image_size, "field 'mTextView'", CheckedTextView.class);
    imageSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTextViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    PhotoGiftAdapterType.ViewHolder target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;

    imageSizeView.setOnClickListener(null);
    imageSizeView = null;
  }
}
