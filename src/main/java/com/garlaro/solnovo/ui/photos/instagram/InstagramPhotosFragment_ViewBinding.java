/*
 * Binds the views of InstagramPhotosFragment. The base binding runs first, then the recycler view
 * is looked up and the connect button gets a debouncing click listener that calls onConnectClick.
 * unbind clears these fields, removes the listener and then calls the base unbind, and it throws
 * if it is called a second time.
 */
package com.garlaro.solnovo.ui.photos.instagram;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.photos.BasePhotosFragment_ViewBinding;
import com.garlaro.solnovo.ui.widget.CustomDragSelectRecyclerView;

public class InstagramPhotosFragment_ViewBinding extends BasePhotosFragment_ViewBinding {
  private InstagramPhotosFragment target;

  /**
   * The connect button is kept only so that unbind can remove its click listener.
   */
  private View view2131427690;

  @UiThread
  public InstagramPhotosFragment_ViewBinding(final InstagramPhotosFragment target, View source) {
    super(target, source);

    this.target = target;

    // A required lookup throws if the layout has no such view, and the message names the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", CustomDragSelectRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.connect, "method 'onConnectClick'");
    view2131427690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onConnectClick();
      }
    });
  }

  @Override
  public void unbind() {
    InstagramPhotosFragment target = this.target;
    // target is set to null on the first unbind, so a second call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    view2131427690.setOnClickListener(null);
    view2131427690 = null;

    // The base bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
