/*
 * Gives typed access to the activity_collage layout: seventeen fields for views in the tree, plus
 * the RelativeLayout root. inflate creates the tree and hands its root to bind, and bind can also
 * be called on a tree that already exists. bind resolves sixteen children by id below the root, in
 * a fixed order, and takes mainLayout from the root itself. The first id that resolves to nothing
 * stops the process with a NullPointerException naming it.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.CollageGrid;
import com.garlaro.solnovo.ui.widget.TouchInterceptingRecyclerView;

public final class ActivityCollageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final ImageView collageAddBorder;

  /**
   * collageBackground and collageGrid are two views of the same CollageGrid class, told apart only
   * by their ids.
   */
  @NonNull
  public final CollageGrid collageBackground;

  @NonNull
  public final Button collageButtonSave;

  @NonNull
  public final ImageView collageChangeLayout;

  @NonNull
  public final RelativeLayout collageContainer;

  @NonNull
  public final ImageView collageDropHere;

  @NonNull
  public final CollageGrid collageGrid;

  @NonNull
  public final RelativeLayout collageImagesContainer;

  @NonNull
  public final TextView collageInfo;

  @NonNull
  public final RelativeLayout collageInfoContainer;

  /**
   * Declared as TouchInterceptingRecyclerView, so the view at collage_recycler_view has to be that
   * class or a subclass, not a plain RecyclerView.
   */
  @NonNull
  public final TouchInterceptingRecyclerView collageRecyclerView;

  @NonNull
  public final LinearLayout hintPressToEdit;

  /**
   * Same object as rootView and getRoot(); bind takes it from the root rather than looking it up.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView tipPress;

  @NonNull
  public final TextView tipPressText;

  /**
   * Private, so only bind creates bindings, after all sixteen lookups have passed; every field is
   * therefore non-null.
   */
  private ActivityCollageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout buttons,
      @NonNull ImageView collageAddBorder, @NonNull CollageGrid collageBackground,
      @NonNull Button collageButtonSave, @NonNull ImageView collageChangeLayout,
      @NonNull RelativeLayout collageContainer, @NonNull ImageView collageDropHere,
      @NonNull CollageGrid collageGrid, @NonNull RelativeLayout collageImagesContainer,
      @NonNull TextView collageInfo, @NonNull RelativeLayout collageInfoContainer,
      @NonNull TouchInterceptingRecyclerView collageRecyclerView,
      @NonNull LinearLayout hintPressToEdit, @NonNull RelativeLayout mainLayout,
      @NonNull ImageView tipPress, @NonNull TextView tipPressText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.buttons = buttons;
    this.collageAddBorder = collageAddBorder;
    this.collageBackground = collageBackground;
    this.collageButtonSave = collageButtonSave;
    this.collageChangeLayout = collageChangeLayout;
    this.collageContainer = collageContainer;
    this.collageDropHere = collageDropHere;
    this.collageGrid = collageGrid;
    this.collageImagesContainer = collageImagesContainer;
    this.collageInfo = collageInfo;
    this.collageInfoContainer = collageInfoContainer;
    this.collageRecyclerView = collageRecyclerView;
    this.hintPressToEdit = hintPressToEdit;
    this.mainLayout = mainLayout;
    this.tipPress = tipPress;
    this.tipPressText = tipPressText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from the inflater and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's root rather than parent. parent only
    // supplies layout params, and the add below does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_collage, parent, false);
    // A true attachToParent needs a non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set, for the error below.
    int id;
    missingId: {
      // Lookups run in field order and the first miss leaves the block, so a layout lacking both
      // buttons and collage_info reports buttons.
      id = R.id.bottomLayout;
      // Only descendants of rootView are searched. A view of a different class than the local's
      // type throws ClassCastException on assignment.
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.collage_add_border;
      ImageView collageAddBorder = ViewBindings.findChildViewById(rootView, id);
      if (collageAddBorder == null) {
        break missingId;
      }

      id = R.id.collageBackground;
      CollageGrid collageBackground = ViewBindings.findChildViewById(rootView, id);
      if (collageBackground == null) {
        break missingId;
      }

      id = R.id.collage_button_save;
      Button collageButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (collageButtonSave == null) {
        break missingId;
      }

      id = R.id.collage_change_layout;
      ImageView collageChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (collageChangeLayout == null) {
        break missingId;
      }

      id = R.id.collageContainer;
      RelativeLayout collageContainer = ViewBindings.findChildViewById(rootView, id);
      if (collageContainer == null) {
        break missingId;
      }

      id = R.id.collage_drop_here;
      ImageView collageDropHere = ViewBindings.findChildViewById(rootView, id);
      if (collageDropHere == null) {
        break missingId;
      }

      id = R.id.collageGrid;
      CollageGrid collageGrid = ViewBindings.findChildViewById(rootView, id);
      if (collageGrid == null) {
        break missingId;
      }

      id = R.id.collageImagesContainer;
      RelativeLayout collageImagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (collageImagesContainer == null) {
        break missingId;
      }

      id = R.id.collage_info;
      TextView collageInfo = ViewBindings.findChildViewById(rootView, id);
      if (collageInfo == null) {
        break missingId;
      }

      id = R.id.collage_info_container;
      RelativeLayout collageInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (collageInfoContainer == null) {
        break missingId;
      }

      id = R.id.collage_recycler_view;
      TouchInterceptingRecyclerView collageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (collageRecyclerView == null) {
        break missingId;
      }

      id = R.id.hint_press_to_edit;
      LinearLayout hintPressToEdit = ViewBindings.findChildViewById(rootView, id);
      if (hintPressToEdit == null) {
        break missingId;
      }

      // This view is the root itself. findChildViewById searches only below the root and could
      // never return it, so rootView is cast instead. This step cannot break out of the block, so
      // no error ever names it, but a root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.tip_press;
      ImageView tipPress = ViewBindings.findChildViewById(rootView, id);
      if (tipPress == null) {
        break missingId;
      }

      id = R.id.tip_press_text;
      TextView tipPressText = ViewBindings.findChildViewById(rootView, id);
      if (tipPressText == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so getRoot() and mainLayout return the same
      // object.
      return new ActivityCollageBinding((RelativeLayout) rootView, bottomLayout, buttons,
          collageAddBorder, collageBackground, collageButtonSave, collageChangeLayout,
          collageContainer, collageDropHere, collageGrid, collageImagesContainer, collageInfo,
          collageInfoContainer, collageRecyclerView, hintPressToEdit, mainLayout, tipPress,
          tipPressText);
    }
    // id still holds the failed lookup's id, for example R.id.tip_press_text if that is the only
    // absent view. getResourceName turns it into a package:type/entry name ending in
    // id/tip_press_text.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised, never returned as null, so callers of bind either get a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
