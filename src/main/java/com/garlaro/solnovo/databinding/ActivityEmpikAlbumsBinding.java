/*
 * Binds the album-list layout, rooted in a LinearLayout, to its recycler view, create-album
 * button, firebase text, progress frame and progress bar. inflate produces the view tree and
 * passes it to bind. bind checks each child in turn and either returns a fully populated binding
 * or throws, naming the first absent id.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class ActivityEmpikAlbumsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView createAlbumRecyclerView;

  @NonNull
  public final Button createNewAlbum;

  @NonNull
  public final TextView firebase;

  @NonNull
  public final FrameLayout forProgress;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityEmpikAlbumsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView createAlbumRecyclerView, @NonNull Button createNewAlbum,
      @NonNull TextView firebase, @NonNull FrameLayout forProgress,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.createAlbumRecyclerView = createAlbumRecyclerView;
    this.createNewAlbum = createNewAlbum;
    this.firebase = firebase;
    this.forProgress = forProgress;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmpikAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; adding it to a window or parent is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmpikAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root must be a LinearLayout for the cast in bind to succeed.
    View root = inflater.inflate(R.layout.activity_empik_albums, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmpikAlbumsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so breaking out of this block leaves id naming the view that
    // was not found. The success path returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.create_album_recycler_view;
      RecyclerView createAlbumRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (createAlbumRecyclerView == null) {
        break missingId;
      }

      id = R.id.create_new_album;
      Button createNewAlbum = ViewBindings.findChildViewById(rootView, id);
      if (createNewAlbum == null) {
        break missingId;
      }

      id = R.id.firebase;
      TextView firebase = ViewBindings.findChildViewById(rootView, id);
      if (firebase == null) {
        break missingId;
      }

      id = R.id.for_progress;
      FrameLayout forProgress = ViewBindings.findChildViewById(rootView, id);
      if (forProgress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityEmpikAlbumsBinding((LinearLayout) rootView, createAlbumRecyclerView,
          createNewAlbum, firebase, forProgress, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With R.id.for_progress absent, for example, the block breaks at that lookup and the message
    // ends in its resource name, package:id/for_progress.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
