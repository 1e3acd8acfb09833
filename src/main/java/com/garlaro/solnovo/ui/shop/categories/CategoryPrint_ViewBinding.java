/*
 * Connects CategoryPrint's annotated fields and click handler to views under a root. The
 * constructor looks up the list and the send-photos button, throwing if either is missing, and
 * unbind releases them. The button's listener is a DebouncingOnClickListener, which filters rapid
 * repeat taps before they reach onSendPhotosClick.
 */
package com.garlaro.solnovo.ui.shop.categories;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class CategoryPrint_ViewBinding implements Unbinder {
  private CategoryPrint target;

  /**
   * Kept only so unbind can remove the click listener from the button.
   */
  private View view7f0b0560;

  public CategoryPrint_ViewBinding(final CategoryPrint target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.send_photos, "field 'mSendPhotos' and method 'onSendPhotosClick'");
    target.mSendPhotos = Utils.castView(view, R.id.send_photos, "field 'mSendPhotos'", Button.class);
    view7f0b0560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSendPhotosClick();
      }
    });
  }

  @Override
  public void unbind() {
    CategoryPrint target = this.target;
    // target is cleared before the fields, so any repeat call to unbind fails here instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSendPhotos = null;

    view7f0b0560.setOnClickListener(null);
    view7f0b0560 = null;
  }
}
