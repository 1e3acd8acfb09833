/*
 * Binds the profile screen layout, whose root is a LinearLayout, to four required child views: a
 * list, a progress bar, a toolbar and its title. Both inflate overloads end in bind, which looks
 * up the views by ID in order and throws a NullPointerException naming the first missing one, so a
 * built instance never has a null field.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class FragmentProfilBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView profileListView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentProfilBinding(@NonNull LinearLayout rootView, @NonNull ListView profileListView,
      @NonNull ProgressBar progress, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.profileListView = profileListView;
    this.progress = progress;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root and not parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it names the view that was not found.
      // findChildViewById searches only below rootView.
      id = R.id.profile_list_view;
      ListView profileListView = ViewBindings.findChildViewById(rootView, id);
      if (profileListView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, and any other root type throws a
      // ClassCastException.
      return new FragmentProfilBinding((LinearLayout) rootView, profileListView, progress, toolbar,
          toolbarTitle);
    }
    // Reached only through a break, where id is the failed lookup. It is resolved to its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
