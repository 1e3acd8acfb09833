/*
 * Binds the promo-code layout, rooted at a ScrollView, to five TextViews and one ImageView.
 * inflate creates the tree from R.layout.fragment_promo_code and calls bind. bind looks up the six
 * children in field order and stops at the first absent ID, throwing with its name; otherwise it
 * builds the immutable binding.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class FragmentPromoCodeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView copy;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView infoContent;

  @NonNull
  public final TextView infoHeader;

  @NonNull
  public final TextView rules;

  /**
   * Private; bind is its only caller and supplies views already checked for null.
   */
  private FragmentPromoCodeBinding(@NonNull ScrollView rootView, @NonNull TextView code,
      @NonNull TextView copy, @NonNull ImageView imageView2, @NonNull TextView infoContent,
      @NonNull TextView infoHeader, @NonNull TextView rules) {
    this.rootView = rootView;
    this.code = code;
    this.copy = copy;
    this.imageView2 = imageView2;
    this.infoContent = infoContent;
    this.infoHeader = infoHeader;
    this.rules = rules;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id at the ID just searched and jumps past the return to the error
    // path.
    missingId: {
      id = R.id.code;
      // The search covers rootView's descendants, and findChildViewById returns null when none
      // matches.
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.infoContent;
      TextView infoContent = ViewBindings.findChildViewById(rootView, id);
      if (infoContent == null) {
        break missingId;
      }

      id = R.id.infoHeader;
      TextView infoHeader = ViewBindings.findChildViewById(rootView, id);
      if (infoHeader == null) {
        break missingId;
      }

      id = R.id.rules;
      TextView rules = ViewBindings.findChildViewById(rootView, id);
      if (rules == null) {
        break missingId;
      }

      // Requires the view passed in to be a ScrollView.
      return new FragmentPromoCodeBinding((ScrollView) rootView, code, copy, imageView2,
          infoContent, infoHeader, rules);
    }
    // For example, a layout without rules but with the other five views reports id/rules, since
    // that lookup comes last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
