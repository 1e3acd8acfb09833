/*
 * Binds the item_tooltip layout, whose LinearLayout root contains two RelativeLayouts, two
 * ImageViews and two TextViews, to public final fields. inflate creates the tree, adds it to a
 * parent on request, and calls bind. bind resolves all six children by id in a fixed order,
 * starting with the two RelativeLayouts. If any is absent, it throws a NullPointerException naming
 * the first missing id. Otherwise it builds the binding through the private constructor, so no
 * field is ever null.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class ItemTooltipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout moveMain;

  @NonNull
  public final RelativeLayout selectManyMain;

  @NonNull
  public final ImageView tipMove;

  @NonNull
  public final TextView tipMoveText;

  @NonNull
  public final ImageView tipSelectMany;

  @NonNull
  public final TextView tipSelectManyText;

  private ItemTooltipBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout moveMain,
      @NonNull RelativeLayout selectManyMain, @NonNull ImageView tipMove,
      @NonNull TextView tipMoveText, @NonNull ImageView tipSelectMany,
      @NonNull TextView tipSelectManyText) {
    this.rootView = rootView;
    this.moveMain = moveMain;
    this.selectManyMain = selectManyMain;
    this.tipMove = tipMove;
    this.tipMoveText = tipMoveText;
    this.tipSelectMany = tipSelectMany;
    this.tipSelectManyText = tipSelectManyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false, so the root gets no container layout parameters and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, and attaching, if wanted, happens
    // in the next step.
    View root = inflater.inflate(R.layout.item_tooltip, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTooltipBinding bind(@NonNull View rootView) {
    // The id is kept current so a missing view can be reported by name.
    int id;
    // All six lookups search the descendants of rootView, including views nested inside move_main
    // or select_many_main. If, for example, move_main is found but tip_move is not, the lookup
    // stops there and tip_move is reported.
    missingId: {
      id = R.id.move_main;
      RelativeLayout moveMain = ViewBindings.findChildViewById(rootView, id);
      if (moveMain == null) {
        break missingId;
      }

      id = R.id.select_many_main;
      RelativeLayout selectManyMain = ViewBindings.findChildViewById(rootView, id);
      if (selectManyMain == null) {
        break missingId;
      }

      id = R.id.tip_move;
      ImageView tipMove = ViewBindings.findChildViewById(rootView, id);
      if (tipMove == null) {
        break missingId;
      }

      id = R.id.tip_move_text;
      TextView tipMoveText = ViewBindings.findChildViewById(rootView, id);
      if (tipMoveText == null) {
        break missingId;
      }

      id = R.id.tip_select_many;
      ImageView tipSelectMany = ViewBindings.findChildViewById(rootView, id);
      if (tipSelectMany == null) {
        break missingId;
      }

      id = R.id.tip_select_many_text;
      TextView tipSelectManyText = ViewBindings.findChildViewById(rootView, id);
      if (tipSelectManyText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every child
      // was found.
      return new ItemTooltipBinding((LinearLayout) rootView, moveMain, selectManyMain, tipMove,
          tipMoveText, tipSelectMany, tipSelectManyText);
    }
    // id holds the first child not found. Its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
