/*
 * Gives typed access to the views of the item_profile_connection layout: an image, a radio button,
 * a title and an account-name text, all inside a ConstraintLayout root. The inflate overloads
 * create the tree and delegate to bind. bind resolves the four children by id and fails with a
 * NullPointerException naming the first one that is missing. Instances come only from bind, so
 * every field is set.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class ItemProfileConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView profileConnectionsImage;

  /**
   * A RadioButton found by id; this class only exposes it and sets no listener or group on it.
   */
  @NonNull
  public final RadioButton profileConnectionsRadioButton;

  @NonNull
  public final TextView profileConnectionsTitle;

  /**
   * Resolved last in bind, so it is checked only when the three views before it were all found.
   */
  @NonNull
  public final TextView tvAccountName;

  private ItemProfileConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView profileConnectionsImage,
      @NonNull RadioButton profileConnectionsRadioButton,
      @NonNull TextView profileConnectionsTitle, @NonNull TextView tvAccountName) {
    this.rootView = rootView;
    this.profileConnectionsImage = profileConnectionsImage;
    this.profileConnectionsRadioButton = profileConnectionsRadioButton;
    this.profileConnectionsTitle = profileConnectionsTitle;
    this.tvAccountName = tvAccountName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience path with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the same bind step runs whether or not the
    // root is added to the parent; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_profile_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileConnectionBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the shared error path, with id still
    // holding the id being searched. A missing radio button, for example, yields a message naming
    // profile_connections_radio_button.
    missingId: {
      id = R.id.profile_connections_image;
      ImageView profileConnectionsImage = ViewBindings.findChildViewById(rootView, id);
      if (profileConnectionsImage == null) {
        break missingId;
      }

      id = R.id.profile_connections_radio_button;
      RadioButton profileConnectionsRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (profileConnectionsRadioButton == null) {
        break missingId;
      }

      id = R.id.profile_connections_title;
      TextView profileConnectionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileConnectionsTitle == null) {
        break missingId;
      }

      id = R.id.tvAccountName;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout.
      return new ItemProfileConnectionBinding((ConstraintLayout) rootView,
          profileConnectionsImage, profileConnectionsRadioButton, profileConnectionsTitle,
          tvAccountName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
