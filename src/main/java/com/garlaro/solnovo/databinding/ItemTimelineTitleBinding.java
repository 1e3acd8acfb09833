/*
 * Gives typed access to the item_timeline_title layout: a LinearLayout root with a SwitchButton
 * from the switchbutton library and a TextView. inflate builds the tree and hands it to bind. bind
 * finds selectSwitch and then title by id and stores them only when both exist. If either is
 * missing, it throws a NullPointerException naming the missing id.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.garlaro.solnovo.R;

public final class ItemTimelineTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton selectSwitch;

  @NonNull
  public final TextView title;

  private ItemTimelineTitleBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton selectSwitch, @NonNull TextView title) {
    this.rootView = rootView;
    this.selectSwitch = selectSwitch;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached without a parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_timeline_title, parent, false);
    // addView is called directly on parent, so this requires a non-null parent when attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineTitleBinding bind(@NonNull View rootView) {
    // The id is kept current so a missing view can be reported by name.
    int id;
    // selectSwitch is checked first. If both views are absent, its id is the one reported.
    missingId: {
      id = R.id.selectSwitch;
      SwitchButton selectSwitch = ViewBindings.findChildViewById(rootView, id);
      if (selectSwitch == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemTimelineTitleBinding((LinearLayout) rootView, selectSwitch, title);
    }
    // Reached only by a break, with id on the first missing view. Its resource name is placed in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
