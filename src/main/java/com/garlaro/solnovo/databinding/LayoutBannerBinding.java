/*
 * Holds typed references to the views of the layout_banner layout, so callers can reach them
 * without repeated view lookups. Callers get an instance from one of the inflate overloads, which
 * inflate the layout and pass its root to bind, or they call bind on a tree that is already
 * inflated. bind resolves seven required children under a RelativeLayout root and stops at the
 * first one it cannot find, throwing with that view's resource name. All fields are final and set
 * once in the private constructor, so an instance always reflects the tree it was bound to.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garlaro.solnovo.R;

public final class LayoutBannerBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final PercentRelativeLayout pagerContent;

  @NonNull
  public final TabLayout pagerIndicator;

  @NonNull
  public final RelativeLayout promo;

  @NonNull
  public final TextView promoText;

  private LayoutBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView icon, @NonNull ViewPager2 pager,
      @NonNull PercentRelativeLayout pagerContent, @NonNull TabLayout pagerIndicator,
      @NonNull RelativeLayout promo, @NonNull TextView promoText) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.icon = icon;
    this.pager = pager;
    this.pagerContent = pagerContent;
    this.pagerIndicator = pagerIndicator;
    this.promo = promo;
    this.promoText = promoText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the parent only supplies layout
   * parameters; attaching happens afterwards through addView. If attachToParent is true, parent
   * must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by ID in a fixed order. Before each lookup the ID is stored in
   * id, so when a lookup returns null the break leaves id naming the missing view. The cast to
   * RelativeLayout throws ClassCastException if rootView is some other type.
   */
  @NonNull
  public static LayoutBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pagerContent;
      PercentRelativeLayout pagerContent = ViewBindings.findChildViewById(rootView, id);
      if (pagerContent == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      TabLayout pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.promo;
      RelativeLayout promo = ViewBindings.findChildViewById(rootView, id);
      if (promo == null) {
        break missingId;
      }

      id = R.id.promoText;
      TextView promoText = ViewBindings.findChildViewById(rootView, id);
      if (promoText == null) {
        break missingId;
      }

      return new LayoutBannerBinding((RelativeLayout) rootView, arrow, icon, pager, pagerContent,
          pagerIndicator, promo, promoText);
    }
    // Reached only through a break. For example, if pager is absent, id still holds R.id.pager, so
    // the message ends with that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
