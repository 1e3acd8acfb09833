/*
 * Gives typed access to the four required views of the fragment_reward layout, whose root is a
 * ConstraintLayout. inflate builds the tree and delegates to bind. bind resolves each id in turn
 * and throws naming the first id it cannot find, so a returned instance never holds a null view.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class FragmentRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView infoContent;

  /**
   * A ConstraintLayout helper, found like any other view. It sits in the hierarchy but draws
   * nothing itself, and it controls the visibility of the views it references.
   */
  @NonNull
  public final Group infoGroup;

  @NonNull
  public final TextView infoHeader;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentRewardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView infoContent,
      @NonNull Group infoGroup, @NonNull TextView infoHeader,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.infoContent = infoContent;
    this.infoGroup = infoGroup;
    this.infoHeader = infoHeader;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's root, not parent, is returned. parent, if
    // given, only supplies layout parameters, and addView attaches the root when requested.
    View root = inflater.inflate(R.layout.fragment_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.infoContent;
      TextView infoContent = ViewBindings.findChildViewById(rootView, id);
      if (infoContent == null) {
        break missingId;
      }

      id = R.id.infoGroup;
      Group infoGroup = ViewBindings.findChildViewById(rootView, id);
      if (infoGroup == null) {
        break missingId;
      }

      id = R.id.infoHeader;
      TextView infoHeader = ViewBindings.findChildViewById(rootView, id);
      if (infoHeader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, the same type getRoot returns.
      return new FragmentRewardBinding((ConstraintLayout) rootView, infoContent, infoGroup,
          infoHeader, recyclerView);
    }
    // id still holds the id that failed. For example, it holds R.id.infoGroup when infoContent was
    // found but the group was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
