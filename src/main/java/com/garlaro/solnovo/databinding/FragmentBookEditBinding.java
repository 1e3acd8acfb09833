/*
 * Binds the fragment_book_edit layout, a RelativeLayout holding two RecyclerViews, one of them a
 * TouchInterceptingRecyclerView, a bottom panel, a tip overlay, a progress overlay and a save
 * Button. inflate creates the tree and calls bind, which resolves the six children in a fixed
 * order. The root is exposed twice, as getRoot and as mainLayout. A missing child ends binding
 * with a NullPointerException naming its id.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.TouchInterceptingRecyclerView;

public final class FragmentBookEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bookItemRecyclerView;

  @NonNull
  public final TouchInterceptingRecyclerView bookPhotoRecyclerView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FrameLayout calendarTipInfo;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final Button save;

  private FragmentBookEditBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bookItemRecyclerView,
      @NonNull TouchInterceptingRecyclerView bookPhotoRecyclerView,
      @NonNull LinearLayout bottomLayout, @NonNull FrameLayout calendarTipInfo,
      @NonNull RelativeLayout mainLayout, @NonNull FrameLayout progressBar, @NonNull Button save) {
    this.rootView = rootView;
    this.bookItemRecyclerView = bookItemRecyclerView;
    this.bookPhotoRecyclerView = bookPhotoRecyclerView;
    this.bottomLayout = bottomLayout;
    this.calendarTipInfo = calendarTipInfo;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.save = save;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, as addView is called on it; the parent
    // otherwise only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_book_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.book_item_recycler_view;
      // Each lookup searches below rootView and stops the block on the first null, keeping the
      // failing id.
      RecyclerView bookItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bookItemRecyclerView == null) {
        break missingId;
      }

      id = R.id.book_photo_recycler_view;
      // The lookup is generic, so if a plain RecyclerView or another class carries this id, the
      // assignment throws ClassCastException instead of reporting a missing view.
      TouchInterceptingRecyclerView bookPhotoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bookPhotoRecyclerView == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.calendar_tip_info;
      FrameLayout calendarTipInfo = ViewBindings.findChildViewById(rootView, id);
      if (calendarTipInfo == null) {
        break missingId;
      }

      // mainLayout is the root itself and no id is assigned for it, so a failure in a later lookup
      // still reports progress_bar or save; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.progress_bar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The private root field and mainLayout receive the same RelativeLayout instance.
      return new FragmentBookEditBinding((RelativeLayout) rootView, bookItemRecyclerView,
          bookPhotoRecyclerView, bottomLayout, calendarTipInfo, mainLayout, progressBar, save);
    }
    // For example, if every child except save is present, id is R.id.save here, and that resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
