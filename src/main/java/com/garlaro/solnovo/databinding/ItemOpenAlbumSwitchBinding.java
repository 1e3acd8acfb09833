/*
 * Gives typed access to a row whose LinearLayout root holds a SwitchButton and a TextView. Both
 * inflate overloads build the view tree from the layout resource and hand it to bind. bind looks
 * up each child by id and throws if any is absent, so a returned instance always has every field
 * set.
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

public final class ItemOpenAlbumSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton selectSwitch;

  @NonNull
  public final TextView title;

  private ItemOpenAlbumSwitchBinding(@NonNull LinearLayout rootView,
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
  public static ItemOpenAlbumSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenAlbumSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens through addView below, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_open_album_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenAlbumSwitchBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still naming that view, so the message below reports the
    // first missing child in lookup order.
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

      return new ItemOpenAlbumSwitchBinding((LinearLayout) rootView, selectSwitch, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
