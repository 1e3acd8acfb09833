/*
 * Binds the create-album layout, whose root is a ScrollView, to a name input, an AppCompat
 * toolbar, a back arrow, a save button, a title and the firebase text. bind resolves the children
 * by id and builds the instance, throwing on the first missing one. The scrollView field is not
 * looked up; it is the root itself.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.CustomTextInputLayout;

public final class ActivityEmpikCreateAlbumBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView firebase;

  @NonNull
  public final CustomTextInputLayout newAlbumName;

  /**
   * Refers to the same object as rootView, so scrollView and getRoot() return one view.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * A plain AppCompat Toolbar. The back arrow, save button and title are separate fields found
   * from the root, not through a nested binding.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBackArrow;

  @NonNull
  public final Button toolbarSave;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityEmpikCreateAlbumBinding(@NonNull ScrollView rootView,
      @NonNull TextView firebase, @NonNull CustomTextInputLayout newAlbumName,
      @NonNull ScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarBackArrow, @NonNull Button toolbarSave,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.firebase = firebase;
    this.newAlbumName = newAlbumName;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarBackArrow = toolbarBackArrow;
    this.toolbarSave = toolbarSave;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmpikCreateAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmpikCreateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here as well; an attachToParent of true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_empik_create_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmpikCreateAlbumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firebase;
      TextView firebase = ViewBindings.findChildViewById(rootView, id);
      if (firebase == null) {
        break missingId;
      }

      id = R.id.new_album_name;
      CustomTextInputLayout newAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (newAlbumName == null) {
        break missingId;
      }

      // There is no lookup here because the root itself is the scroll view, and findChildViewById
      // only scans below the root. The cast throws ClassCastException for a non-ScrollView root
      // before id moves on, so id still holds new_album_name.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarBackArrow;
      ImageView toolbarBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackArrow == null) {
        break missingId;
      }

      id = R.id.toolbar_save;
      Button toolbarSave = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSave == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityEmpikCreateAlbumBinding((ScrollView) rootView, firebase, newAlbumName,
          scrollView, toolbar, toolbarBackArrow, toolbarSave, toolbarTitle);
    }
    // The resource name of the failed id, e.g. package:id/toolbarTitle, is appended to the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
