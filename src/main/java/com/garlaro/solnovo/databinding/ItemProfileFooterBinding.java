/*
 * Gives typed access to the item_profile_footer layout. bind looks up one child, the version text,
 * and exposes the RelativeLayout root twice: once through getRoot and once as
 * profileLoggedInAsLayout. The inflate overloads create the tree and pass it to bind.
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

public final class ItemProfileFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the root view itself, not a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout profileLoggedInAsLayout;

  @NonNull
  public final TextView version;

  private ItemProfileFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout profileLoggedInAsLayout, @NonNull TextView version) {
    this.rootView = rootView;
    this.profileLoggedInAsLayout = profileLoggedInAsLayout;
    this.version = version;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below when the caller asks
    // for it.
    View root = inflater.inflate(R.layout.item_profile_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileFooterBinding bind(@NonNull View rootView) {
    // No lookup is done: the root is cast directly, so the root element must be a RelativeLayout
    // or this line throws ClassCastException before version is checked.
    RelativeLayout profileLoggedInAsLayout = (RelativeLayout) rootView;

    // With a single required child, the miss is handled inline and no labeled block is needed; the
    // message names the version id.
    int id = R.id.version;
    TextView version = ViewBindings.findChildViewById(rootView, id);
    if (version == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemProfileFooterBinding((RelativeLayout) rootView, profileLoggedInAsLayout,
        version);
  }
}
