/*
 * Binds the intro layout, a RelativeLayout root, to a ViewPagerFixed pager, a PageIndicatorView
 * from the com.rd library and the firebase text view. inflate builds the tree and passes it to
 * bind. bind resolves the three children in order and throws on the first absent one; the result
 * holds only final references.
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
import com.garlaro.solnovo.ui.widget.ViewPagerFixed;
import com.rd.PageIndicatorView;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView firebase;

  /**
   * The view with this id must be a ViewPagerFixed or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ViewPagerFixed pager;

  @NonNull
  public final PageIndicatorView pagerIndicator;

  private ActivityIntroBinding(@NonNull RelativeLayout rootView, @NonNull TextView firebase,
      @NonNull ViewPagerFixed pager, @NonNull PageIndicatorView pagerIndicator) {
    this.rootView = rootView;
    this.firebase = firebase;
    this.pager = pager;
    this.pagerIndicator = pagerIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the RelativeLayout root itself; attaching is
    // done separately below when requested.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firebase;
      TextView firebase = ViewBindings.findChildViewById(rootView, id);
      if (firebase == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPagerFixed pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      // Looked up last, so its absence is reported only when firebase and pager were both found.
      PageIndicatorView pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      return new ActivityIntroBinding((RelativeLayout) rootView, firebase, pager, pagerIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends in the resource name of the missing id, e.g. package:id/pager_indicator.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
