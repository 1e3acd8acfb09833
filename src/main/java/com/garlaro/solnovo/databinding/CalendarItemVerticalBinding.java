/*
 * Binds the calendar_item_vertical layout, whose root is a RelativeLayout, to typed fields for its
 * card, content and image child views. Either inflate overload builds the view tree and passes it
 * to bind. bind looks up each child by id in a fixed order and builds the binding only when all
 * three are found; otherwise it throws, naming the first id it could not find.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.CustomProductView;

public final class CalendarItemVerticalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final CustomProductView image;

  private CalendarItemVerticalBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull RelativeLayout content, @NonNull CustomProductView image) {
    this.rootView = rootView;
    this.card = card;
    this.content = content;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarItemVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarItemVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, and
    // attaching is done separately only when asked; attachToParent may be true only with a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.calendar_item_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarItemVerticalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.card;
      // findChildViewById searches the views beneath rootView, not rootView itself, and yields
      // null when nothing there has the id; the checks run in the order card, content, image.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      CustomProductView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root passed in or inflated must be a RelativeLayout, or this cast throws
      // ClassCastException after all three children were found.
      return new CalendarItemVerticalBinding((RelativeLayout) rootView, card, content, image);
    }
    // For example, if card is found but content is not, id still holds R.id.content when the block
    // is left, so the exception text ends with that id's resource name in package:id/content form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
