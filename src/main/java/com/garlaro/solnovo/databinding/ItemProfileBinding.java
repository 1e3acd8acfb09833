/*
 * Gives typed access to the seven child views of the item_profile layout, which include a badge
 * group with its label, three images, a spacer and a title. The inflate overloads create the tree
 * and pass it to bind, which resolves every child by id and builds the only instance through the
 * private constructor. A layout that lacks any of these ids cannot produce a binding at all.
 * Callers reach the whole row through getRoot.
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

public final class ItemProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The badge container itself; its label is a separate field, badgeCountLabel, looked up on its
   * own and not through this group.
   */
  @NonNull
  public final RelativeLayout badgeCount;

  @NonNull
  public final TextView badgeCountLabel;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ImageView profileNext;

  /**
   * Typed as plain View, so any widget carrying the profile_space id satisfies the lookup.
   */
  @NonNull
  public final View profileSpace;

  @NonNull
  public final TextView profileTitle;

  private ItemProfileBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout badgeCount,
      @NonNull TextView badgeCountLabel, @NonNull ImageView ivBg, @NonNull ImageView profileImage,
      @NonNull ImageView profileNext, @NonNull View profileSpace,
      @NonNull TextView profileTitle) {
    this.rootView = rootView;
    this.badgeCount = badgeCount;
    this.badgeCountLabel = badgeCountLabel;
    this.ivBg = ivBg;
    this.profileImage = profileImage;
    this.profileNext = profileNext;
    this.profileSpace = profileSpace;
    this.profileTitle = profileTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params from that parent without adding
    // it; addView below attaches only on request.
    View root = inflater.inflate(R.layout.item_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order and stop at the first miss. If badgeCount and
    // badgeCountLabel are found but ivBg is not, id still holds R.id.ivBg, and the exception
    // reports that name. Views later in the list are not checked once one is missing.
    missingId: {
      id = R.id.badgeCount;
      RelativeLayout badgeCount = ViewBindings.findChildViewById(rootView, id);
      if (badgeCount == null) {
        break missingId;
      }

      id = R.id.badgeCountLabel;
      TextView badgeCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (badgeCountLabel == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_next;
      ImageView profileNext = ViewBindings.findChildViewById(rootView, id);
      if (profileNext == null) {
        break missingId;
      }

      id = R.id.profile_space;
      View profileSpace = ViewBindings.findChildViewById(rootView, id);
      if (profileSpace == null) {
        break missingId;
      }

      id = R.id.profile_title;
      TextView profileTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTitle == null) {
        break missingId;
      }

      // Constructed only after all seven lookups return non-null. The root must be a LinearLayout
      // for the cast to succeed.
      return new ItemProfileBinding((LinearLayout) rootView, badgeCount, badgeCountLabel, ivBg,
          profileImage, profileNext, profileSpace, profileTitle);
    }
    // getResourceName turns the numeric id into its "package:type/entry" form, so the message
    // names the missing view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
