/*
 * Wraps a layout whose root is itself a BannerView, so the root and the bannerView field are the
 * same object and bind needs no child lookups.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.BannerView;

public final class ItemPhotoBannerBinding implements ViewBinding {
  @NonNull
  private final BannerView rootView;

  @NonNull
  public final BannerView bannerView;

  private ItemPhotoBannerBinding(@NonNull BannerView rootView, @NonNull BannerView bannerView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
  }

  @Override
  @NonNull
  public BannerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBannerBinding bind(@NonNull View rootView) {
    // bind does no id lookup, so this explicit check is what rejects a null view; the casts below
    // throw ClassCastException if the root is not a BannerView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same reference is passed twice, once as the root and once as the named field.
    BannerView bannerView = (BannerView) rootView;
    return new ItemPhotoBannerBinding((BannerView) rootView, bannerView);
  }
}
