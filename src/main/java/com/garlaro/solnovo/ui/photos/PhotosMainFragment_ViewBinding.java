/*
 * Looks up the fragment's views in the inflated layout by id, stores them in its fields, and wires
 * five clickable views to fragment methods. All binding happens once, in the constructor. unbind
 * reverses it: it clears the fragment fields and detaches the listeners through the view
 * references kept here. unbind can run only once, because it nulls the target. Both the next and
 * button_next ids lead to the same onNextClick.
 */
package com.garlaro.solnovo.ui.photos;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.garlaro.solnovo.R;

public class PhotosMainFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fragment. It becomes null after unbind, which marks this binding
   * as cleared.
   */
  private PhotosMainFragment target;

  /**
   * Kept apart from the fragment's own field so unbind can still remove the listener after that
   * field has been nulled.
   */
  private View mPhotoCountLayoutView;

  private View mUploadPhotosView;

  private View mNextView;

  private View mCreateCollageView;

  private View mButtonNextView;

  public PhotosMainFragment_ViewBinding(final PhotosMainFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type.
    // The description string only feeds that error message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.photoContent = Utils.findRequiredViewAsType(source, R.id.photoContent, "field 'photoContent'", FrameLayout.class);
    target.mBottomPhotos = Utils.findRequiredView(source, R.id.bottom_photos_layout, "field 'mBottomPhotos'");
    target.shadow = Utils.findRequiredView(source, R.id.shadow, "field 'shadow'");
    target.mPhotoCountText = Utils.findRequiredViewAsType(source, R.id.photo_count_label, "field 'mPhotoCountText'", TextView.class);
    // For clickable views the raw View is found first and then cast, so the listener is set on it
    // and the same reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.image_count_layout, "field 'mPhotoCountLayout' and method 'onStorageClick'");
    target.mPhotoCountLayout = Utils.castView(view, R.id.image_count_layout, "field 'mPhotoCountLayout'", RelativeLayout.class);
    mPhotoCountLayoutView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has handled the current one, so a fast double tap calls onStorageClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStorageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_photos, "field 'mUploadPhotos' and method 'onUploadPhotosClick'");
    target.mUploadPhotos = Utils.castView(view, R.id.upload_photos, "field 'mUploadPhotos'", Button.class);
    mUploadPhotosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadPhotosClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'mNext' and method 'onNextClick'");
    target.mNext = Utils.castView(view, R.id.next, "field 'mNext'", Button.class);
    mNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.create_collage, "field 'mCreateCollage' and method 'onCollageClick'");
    target.mCreateCollage = Utils.castView(view, R.id.create_collage, "field 'mCreateCollage'", Button.class);
    mCreateCollageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollageClick();
      }
    });
    // This button calls the same onNextClick as the next button, so both trigger the same action.
    view = Utils.findRequiredView(source, R.id.button_next, "field 'mButtonNext' and method 'onNextClick'");
    target.mButtonNext = Utils.castView(view, R.id.button_next, "field 'mButtonNext'", Button.class);
    mButtonNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    // These views are bound after the listeners above, so a missing id here throws with those
    // listeners already attached.
    target.mBottomButtons = Utils.findRequiredViewAsType(source, R.id.bottom_buttons, "field 'mBottomButtons'", ViewGroup.class);
    target.mBottomProgress = Utils.findRequiredViewAsType(source, R.id.bottom_progress, "field 'mBottomProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PhotosMainFragment target = this.target;
    // A second unbind call fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.photoContent = null;
    target.mBottomPhotos = null;
    target.shadow = null;
    target.mPhotoCountText = null;
    target.mPhotoCountLayout = null;
    target.mUploadPhotos = null;
    target.mNext = null;
    target.mCreateCollage = null;
    target.mButtonNext = null;
    target.mBottomButtons = null;
    target.mBottomProgress = null;

    // Each listener holds the fragment through the captured target, so removing them stops these
    // views from referring to it after unbind.
    mPhotoCountLayoutView.setOnClickListener(null);
    mPhotoCountLayoutView = null;
    mUploadPhotosView.setOnClickListener(null);
    mUploadPhotosView = null;
    mNextView.setOnClickListener(null);
    mNextView = null;
    mCreateCollageView.setOnClickListener(null);
    mCreateCollageView = null;
    mButtonNextView.setOnClickListener(null);
    mButtonNextView = null;
  }
}
