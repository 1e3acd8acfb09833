/*
 * Gives typed access to the item_profile_header layout. bind finds the logged-in-as text by id and
 * exposes the LinearLayout root both through getRoot and as profileLoggedInAsLayout. The inflate
 * overloads create the tree and delegate to bind.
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

public final class ItemProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView profileLoggedInAs;

  /**
   * The root view under a second name, so it is identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout profileLoggedInAsLayout;

  private ItemProfileHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView profileLoggedInAs,
      @NonNull LinearLayout profileLoggedInAsLayout) {
    this.rootView = rootView;
    this.profileLoggedInAs = profileLoggedInAs;
    this.profileLoggedInAsLayout = profileLoggedInAsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only child that is searched for; if it is missing, the block is left with id
      // set to profile_logged_in_as for the error message.
      id = R.id.profile_logged_in_as;
      TextView profileLoggedInAs = ViewBindings.findChildViewById(rootView, id);
      if (profileLoggedInAs == null) {
        break missingId;
      }

      // The root is taken as the layout field without any lookup, so it cannot be reported as
      // missing; a root that is not a LinearLayout fails the cast instead.
      LinearLayout profileLoggedInAsLayout = (LinearLayout) rootView;

      return new ItemProfileHeaderBinding((LinearLayout) rootView, profileLoggedInAs,
          profileLoggedInAsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
