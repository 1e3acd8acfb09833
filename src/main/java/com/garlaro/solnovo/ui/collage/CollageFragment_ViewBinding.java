/*
 * Wires CollageFragment's view fields and click handlers to views found under a given root, and
 * undoes that in unbind. The constructor looks up each required id in source and throws with the
 * quoted description if a view is missing or of the wrong type. It then attaches debouncing
 * listeners to the save, add-border and change-layout buttons that call the fragment's handler
 * methods. The three button views are kept only so unbind can detach their listeners. unbind works
 * once; a second call throws.
 */
package com.garlaro.solnovo.ui.collage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.CollageGrid;
import com.garlaro.solnovo.ui.widget.TouchInterceptingRecyclerView;

public class CollageFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private CollageFragment target;

  /**
   * Held only so unbind can remove this button's listener; the same goes for the two button fields
   * below.
   */
  private View saveButtonView;

  private View addBorderButtonView;

  private View changeLayoutButtonView;

  @UiThread
  public CollageFragment_ViewBinding(final CollageFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at once if the id is absent or the view cannot be cast, so a layout
    // mismatch surfaces when binding, not at first use.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.collage_recycler_view, "field 'mRecyclerView'", TouchInterceptingRecyclerView.class);
    target.mInfo = Utils.findRequiredViewAsType(source, R.id.collage_info, "field 'mInfo'", TextView.class);
    // This field needs no specific view subtype, so the lookup is not cast-checked.
    target.mCollageInfoContainer = Utils.findRequiredView(source, R.id.collage_info_container, "field 'mCollageInfoContainer'");
    target.mCollageImagesContainer = Utils.findRequiredViewAsType(source, R.id.collageImagesContainer, "field 'mCollageImagesContainer'", RelativeLayout.class);
    target.mCollageContainer = Utils.findRequiredViewAsType(source, R.id.collageContainer, "field 'mCollageContainer'", RelativeLayout.class);
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mMainLayout'", RelativeLayout.class);
    target.mCollageBackground = Utils.findRequiredViewAsType(source, R.id.collageBackground, "field 'mCollageBackground'", CollageGrid.class);
    target.mCollageGrid = Utils.findRequiredViewAsType(source, R.id.collageGrid, "field 'mCollageGrid'", CollageGrid.class);
    target.mHintPressToEdit = Utils.findRequiredView(source, R.id.hint_press_to_edit, "field 'mHintPressToEdit'");
    target.mButtonsLayout = Utils.findRequiredViewAsType(source, R.id.buttons, "field 'mButtonsLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.collage_button_save, "method 'onSaveButtonClick'");
    saveButtonView = view;
    // The debouncing listener ignores a second click that arrives before the main thread runs the
    // re-enable posted after the first, so a quick double tap reaches onSaveButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Uses the final constructor parameter, not the field, so this would still reach the
        // fragment after unbind nulls the field; unbind removes the listener to stop that.
        target.onSaveButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.collage_add_border, "method 'onAddBorderButtonClick'");
    addBorderButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddBorderButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.collage_change_layout, "method 'onChangeLayoutButtonClick'");
    changeLayoutButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onChangeLayoutButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollageFragment target = this.target;
    // Guard against a second unbind, which throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call hits the guard above.
    this.target = null;

    target.mRecyclerView = null;
    target.mInfo = null;
    target.mCollageInfoContainer = null;
    target.mCollageImagesContainer = null;
    target.mCollageContainer = null;
    target.mMainLayout = null;
    target.mCollageBackground = null;
    target.mCollageGrid = null;
    target.mHintPressToEdit = null;
    target.mButtonsLayout = null;

    // Removing the listeners drops each anonymous listener's hold on the fragment from button
    // views that may outlive it.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    addBorderButtonView.setOnClickListener(null);
    addBorderButtonView = null;
    changeLayoutButtonView.setOnClickListener(null);
    changeLayoutButtonView = null;
  }
}
