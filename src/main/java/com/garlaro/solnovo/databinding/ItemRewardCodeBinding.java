/*
 * Binds the item_reward_code layout: a ConstraintLayout root with a Barrier and three TextViews,
 * claimed, code and copy, held as public final fields. Both inflate overloads end in bind. bind
 * finds each child by id and either builds the holder with all four set or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class ItemRewardCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView claimed;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView copy;

  private ItemRewardCodeBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView claimed, @NonNull TextView code, @NonNull TextView copy) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.claimed = claimed;
    this.code = code;
    this.copy = copy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent, if given, only supplies layout parameters. The
    // view is added below only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_reward_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the missing view. For example, if
    // claimed is absent, the barrier lookup succeeds, id stays R.id.claimed, and the message names
    // that resource.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.claimed;
      TextView claimed = ViewBindings.findChildViewById(rootView, id);
      if (claimed == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ItemRewardCodeBinding((ConstraintLayout) rootView, barrier, claimed, code, copy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
