/*
 * Gives typed access to the single title TextView inside a LinearLayout row. inflate loads the
 * layout resource and passes the result to bind. bind finds the title by id and throws a
 * NullPointerException naming that id if it is absent.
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

import com.garlaro.solnovo.R;

public final class ItemOrderGroupInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderGroupTitle;

  private ItemOrderGroupInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderGroupTitle) {
    this.rootView = rootView;
    this.orderGroupTitle = orderGroupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_group_info, parent, false);
    // A null parent here fails on addView, so attaching needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderGroupInfoBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the labeled block still serves as the error path: a missing title
    // breaks straight to the throw below.
    missingId: {
      id = R.id.order_group_title;
      TextView orderGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderGroupTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ItemOrderGroupInfoBinding((LinearLayout) rootView, orderGroupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
