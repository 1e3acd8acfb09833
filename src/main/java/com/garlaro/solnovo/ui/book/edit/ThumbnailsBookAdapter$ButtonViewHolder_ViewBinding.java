/*
 * Binds a ButtonViewHolder's image view and sends clicks on the view with id click to onAddMore
 * through a debouncing listener. unbind clears the image field and the listener, and it throws if
 * called a second time.
 */
package com.garlaro.solnovo.ui.book.edit;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class ThumbnailsBookAdapter$ButtonViewHolder_ViewBinding implements Unbinder {
  private ThumbnailsBookAdapter.ButtonViewHolder target;

  /**
   * Holds the clicked view so unbind can remove its listener. The constructor's local of the same
   * name shadows this field, which is why the constructor assigns it through this.view.
   */
  private View view;

  public ThumbnailsBookAdapter$ButtonViewHolder_ViewBinding(
      final ThumbnailsBookAdapter.ButtonViewHolder target, View source) {
    this.target = target;

    View view;
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.click, "method 'onAddMore'");
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddMore();
      }
    });
  }

  @Override
  public void unbind() {
    ThumbnailsBookAdapter.ButtonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;

    view.setOnClickListener(null);
    view = null;
  }
}
