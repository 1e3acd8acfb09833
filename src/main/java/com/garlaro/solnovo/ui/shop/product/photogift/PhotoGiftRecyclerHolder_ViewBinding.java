/*
 * Binds the image view of a thumbnail row to PhotoGiftRecyclerHolder as its mImage field. It also
 * sends debounced clicks on that view to onImageClick. The constructor throws if the image id is
 * missing from source or is not an ImageView. unbind clears the field and detaches the listener.
 */
package com.garlaro.solnovo.ui.shop.product.photogift;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class PhotoGiftRecyclerHolder_ViewBinding implements Unbinder {
  private PhotoGiftRecyclerHolder target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View imageClickView;

  public PhotoGiftRecyclerHolder_ViewBinding(final PhotoGiftRecyclerHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image, "field 'mImage' and method 'onImageClick'");
    target.mImage = Utils.castView(view, R.id.image, "field 'mImage'", ImageView.class);
    imageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onImageClick();
      }
    });
  }

  @Override
  public void unbind() {
    PhotoGiftRecyclerHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;

    imageClickView.setOnClickListener(null);
    imageClickView = null;
  }
}
