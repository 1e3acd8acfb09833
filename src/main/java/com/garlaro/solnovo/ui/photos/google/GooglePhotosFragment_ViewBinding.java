/*
 * Binds a GooglePhotosFragment to its layout. After the base class binds the shared photo views,
 * the view with id google gets a debouncing click listener that calls the fragment's
 * onConnectClick. unbind reverses this by dropping the listener and the view reference before the
 * base class clears its own bindings.
 */
package com.garlaro.solnovo.ui.photos.google;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.photos.BasePhotosFragment_ViewBinding;

public class GooglePhotosFragment_ViewBinding extends BasePhotosFragment_ViewBinding {

  private GooglePhotosFragment target;

  private View webPhotosView;

  public GooglePhotosFragment_ViewBinding(GooglePhotosFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.google, "method 'onConnectClick'");
    webPhotosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnectClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of touching the views twice.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    webPhotosView.setOnClickListener(null);
    webPhotosView = null;

    super.unbind();
  }
}
