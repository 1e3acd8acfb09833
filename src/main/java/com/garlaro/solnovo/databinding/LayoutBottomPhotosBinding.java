/*
 * Gives typed access to the views of layout_bottom_photos, a LinearLayout bar that holds buttons,
 * a progress bar and count labels. The inflate overloads inflate the layout and hand the root to
 * bind, and bind can also wrap an existing tree. bind resolves nine children by ID and treats the
 * root itself as the photo bottom bar. It throws on the first ID it cannot find. References are
 * fixed at construction and never reassigned.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class LayoutBottomPhotosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomButtons;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final Button createCollage;

  @NonNull
  public final RelativeLayout imageCountContainer;

  @NonNull
  public final ImageView imageCountLabel;

  @NonNull
  public final RelativeLayout imageCountLayout;

  @NonNull
  public final Button next;

  /**
   * The same object as rootView: bind assigns the cast root instead of looking up a child, so any
   * change made through either field affects the same view.
   */
  @NonNull
  public final LinearLayout photoBottomBar;

  @NonNull
  public final TextView photoCountLabel;

  @NonNull
  public final Button uploadPhotos;

  private LayoutBottomPhotosBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomButtons, @NonNull ProgressBar bottomProgress,
      @NonNull Button createCollage, @NonNull RelativeLayout imageCountContainer,
      @NonNull ImageView imageCountLabel, @NonNull RelativeLayout imageCountLayout,
      @NonNull Button next, @NonNull LinearLayout photoBottomBar,
      @NonNull TextView photoCountLabel, @NonNull Button uploadPhotos) {
    this.rootView = rootView;
    this.bottomButtons = bottomButtons;
    this.bottomProgress = bottomProgress;
    this.createCollage = createCollage;
    this.imageCountContainer = imageCountContainer;
    this.imageCountLabel = imageCountLabel;
    this.imageCountLayout = imageCountLayout;
    this.next = next;
    this.photoBottomBar = photoBottomBar;
    this.photoCountLabel = photoCountLabel;
    this.uploadPhotos = uploadPhotos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent only provides layout parameters, then adds the root to
   * parent when attachToParent is true. Passing true with a null parent makes addView throw.
   */
  @NonNull
  public static LayoutBottomPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first writes its ID into id, and a null result breaks out of the labelled block.
   * The exception after the block therefore always names the first child that is absent, and later
   * children are not searched.
   */
  @NonNull
  public static LayoutBottomPhotosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_buttons;
      LinearLayout bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.create_collage;
      Button createCollage = ViewBindings.findChildViewById(rootView, id);
      if (createCollage == null) {
        break missingId;
      }

      id = R.id.image_count_container;
      RelativeLayout imageCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageCountContainer == null) {
        break missingId;
      }

      id = R.id.image_count_label;
      ImageView imageCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (imageCountLabel == null) {
        break missingId;
      }

      id = R.id.image_count_layout;
      RelativeLayout imageCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageCountLayout == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so id is not updated here. A failure after
      // this step reports whichever ID the next lookup assigns.
      LinearLayout photoBottomBar = (LinearLayout) rootView;

      id = R.id.photo_count_label;
      TextView photoCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (photoCountLabel == null) {
        break missingId;
      }

      id = R.id.upload_photos;
      Button uploadPhotos = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotos == null) {
        break missingId;
      }

      return new LayoutBottomPhotosBinding((LinearLayout) rootView, bottomButtons, bottomProgress,
          createCollage, imageCountContainer, imageCountLabel, imageCountLayout, next,
          photoBottomBar, photoCountLabel, uploadPhotos);
    }
    // Example: if upload_photos is absent, every earlier lookup has succeeded, id equals
    // R.id.upload_photos, and the exception message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
