/*
 * Binds a tree inflated from item_print_paper, whose outermost view is a FrameLayout. It exposes
 * six child views, including a RelativeLayout with the id root that is a different view from the
 * FrameLayout returned by getRoot. bind looks each id up under the outer view in the listed order
 * and throws on the first absent one. The two inflate overloads only create the tree and
 * optionally attach it before calling bind.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class ItemPrintPaperBinding implements ViewBinding {

  /**
   * The outermost view passed to bind. It is distinct from the public root field, which is a child
   * found by id.
   */
  private final FrameLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  /**
   * Typed as LinearLayout, so the layout must declare that class under pricesLayout, or bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final LinearLayout pricesLayout;

  /**
   * Found by the id root beneath the FrameLayout. getRoot() and this field therefore refer to
   * different views, and code that means the whole item should use getRoot().
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView thick;

  private ItemPrintPaperBinding(@NonNull FrameLayout rootView, @NonNull TextView description,
      @NonNull TextView name, @NonNull LinearLayout pricesLayout, @NonNull RelativeLayout root,
      @NonNull View separator, @NonNull ImageView thick) {
    this.rootView = rootView;
    this.description = description;
    this.name = name;
    this.pricesLayout = pricesLayout;
    this.root = root;
    this.separator = separator;
    this.thick = thick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrintPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrintPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind receives the FrameLayout itself. An attach, if
    // requested, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_print_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrintPaperBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pricesLayout;
      LinearLayout pricesLayout = ViewBindings.findChildViewById(rootView, id);
      if (pricesLayout == null) {
        break missingId;
      }

      // Looked up like any other child, because the view with id root is not the FrameLayout
      // passed in as rootView.
      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.thick;
      ImageView thick = ViewBindings.findChildViewById(rootView, id);
      if (thick == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The outer view is cast to FrameLayout here, so
      // another root type throws a ClassCastException.
      return new ItemPrintPaperBinding((FrameLayout) rootView, description, name, pricesLayout,
          root, separator, thick);
    }
    // Names the first id not found. For example, if every other view exists but thick is missing,
    // the message ends in id/thick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
