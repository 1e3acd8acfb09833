/*
 * Gives typed access to the item_promo_banner layout, whose RelativeLayout root holds two
 * TextViews, bottom and text. The inflate overloads create the tree and pass it to bind. bind
 * resolves both by id and throws, naming the first missing id, if either is absent.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class ItemPromoBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the id R.id.bottom and exposed as a TextView.
   */
  @NonNull
  public final TextView bottom;

  @NonNull
  public final TextView text;

  private ItemPromoBannerBinding(@NonNull RelativeLayout rootView, @NonNull TextView bottom,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; it is added to the parent below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_promo_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoBannerBinding bind(@NonNull View rootView) {
    int id;
    // bottom is looked up before text, so a layout lacking both is reported as missing bottom.
    missingId: {
      id = R.id.bottom;
      TextView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Requires the layout's root element to be a RelativeLayout.
      return new ItemPromoBannerBinding((RelativeLayout) rootView, bottom, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
