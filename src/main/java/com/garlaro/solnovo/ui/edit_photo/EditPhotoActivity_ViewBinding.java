/*
 * Connects an EditPhotoActivity to its layout. The constructor looks up the photo view, aspect
 * ratio grid, filter container and progress bar and stores them in the activity's fields, then
 * routes clicks on the save, rotate and flip buttons to the activity's handler methods. Each
 * button gets a DebouncingOnClickListener, which collapses rapid repeat taps. unbind undoes all of
 * this once, clearing the activity fields and the listeners; a second call throws.
 */
package com.garlaro.solnovo.ui.edit_photo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.AspectRatioGridView;

public class EditPhotoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
   */
  private EditPhotoActivity target;

  /**
   * The button views are kept so that unbind can detach their listeners later.
   */
  private View saveView;

  private View rotateCwView;

  private View rotateCcwView;

  private View flipHorizontallyView;

  private View flipVerticallyView;

  public EditPhotoActivity_ViewBinding(EditPhotoActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's content view
    // must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public EditPhotoActivity_ViewBinding(final EditPhotoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type; the quoted
    // string names the member in that error.
    target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'mPhotoView'", PhotoView.class);
    target.mAspectRatioGrid = Utils.findRequiredViewAsType(source, R.id.aspect_ratio_grid, "field 'mAspectRatioGrid'", AspectRatioGridView.class);
    target.mForFilters = Utils.findRequiredViewAsType(source, R.id.for_filters, "field 'mForFilters'", LinearLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.save, "method 'onSaveClick'");
    saveView = view;
    // The listener captures the final target parameter, not the field, so it keeps calling the
    // activity until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rotate_cw, "method 'onRotateCWClick'");
    rotateCwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRotateCWClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rotate_ccw, "method 'onRotateCCWClick'");
    rotateCcwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRotateCCWClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.flip_horizontally, "method 'onFlipHorizontallyClick'");
    flipHorizontallyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFlipHorizontallyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.flip_vertically, "method 'onFlipVerticallyClick'");
    flipVerticallyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFlipVerticallyClick();
      }
    });
  }

  @Override
  public void unbind() {
    EditPhotoActivity target = this.target;
    // Nulling target first makes any later call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotoView = null;
    target.mAspectRatioGrid = null;
    target.mForFilters = null;
    target.mProgressBar = null;

    // Listeners are removed because each one holds a reference to the activity.
    saveView.setOnClickListener(null);
    saveView = null;
    rotateCwView.setOnClickListener(null);
    rotateCwView = null;
    rotateCcwView.setOnClickListener(null);
    rotateCcwView = null;
    flipHorizontallyView.setOnClickListener(null);
    flipHorizontallyView = null;
    flipVerticallyView.setOnClickListener(null);
    flipVerticallyView = null;
  }
}
