/*
 * Gives typed references to the fragment_dialog_event layout: a FrameLayout root, one button, and
 * eight text views numbered message1 to message8. Inflating through either overload ends in bind.
 * bind checks the button and then the text views by id in numeric order, and returns a binding
 * only when all nine exist. The first absent one is reported in a NullPointerException.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class FragmentDialogEventBinding implements ViewBinding {
  /**
   * The root view, which is the same object bind received and the one getRoot returns.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button bOK;

  @NonNull
  public final TextView message1;

  @NonNull
  public final TextView message2;

  @NonNull
  public final TextView message3;

  @NonNull
  public final TextView message4;

  @NonNull
  public final TextView message5;

  @NonNull
  public final TextView message6;

  @NonNull
  public final TextView message7;

  @NonNull
  public final TextView message8;

  private FragmentDialogEventBinding(@NonNull FrameLayout rootView, @NonNull Button bOK,
      @NonNull TextView message1, @NonNull TextView message2, @NonNull TextView message3,
      @NonNull TextView message4, @NonNull TextView message5, @NonNull TextView message6,
      @NonNull TextView message7, @NonNull TextView message8) {
    this.rootView = rootView;
    this.bOK = bOK;
    this.message1 = message1;
    this.message2 = message2;
    this.message3 = message3;
    this.message4 = message4;
    this.message5 = message5;
    this.message6 = message6;
    this.message7 = message7;
    this.message8 = message8;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogEventBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is left unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given and attach set to false, the inflater uses parent only to make layout
    // params. Attaching waits until the check below.
    View root = inflater.inflate(R.layout.fragment_dialog_event, parent, false);
    // This calls addView on parent, so a true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogEventBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Each lookup updates id first, so breaking out leaves the failing id in place. For example,
    // with bOK and message1 to message3 found but message4 absent, id is R.id.message4 at the
    // throw.
    missingId: {
      id = R.id.bOK;
      Button bOK = ViewBindings.findChildViewById(rootView, id);
      if (bOK == null) {
        break missingId;
      }

      id = R.id.message1;
      // If the view found under this id is of a class other than TextView, the assignment cast
      // throws ClassCastException.
      TextView message1 = ViewBindings.findChildViewById(rootView, id);
      if (message1 == null) {
        break missingId;
      }

      id = R.id.message2;
      TextView message2 = ViewBindings.findChildViewById(rootView, id);
      if (message2 == null) {
        break missingId;
      }

      id = R.id.message3;
      TextView message3 = ViewBindings.findChildViewById(rootView, id);
      if (message3 == null) {
        break missingId;
      }

      id = R.id.message4;
      TextView message4 = ViewBindings.findChildViewById(rootView, id);
      if (message4 == null) {
        break missingId;
      }

      id = R.id.message5;
      TextView message5 = ViewBindings.findChildViewById(rootView, id);
      if (message5 == null) {
        break missingId;
      }

      id = R.id.message6;
      TextView message6 = ViewBindings.findChildViewById(rootView, id);
      if (message6 == null) {
        break missingId;
      }

      id = R.id.message7;
      TextView message7 = ViewBindings.findChildViewById(rootView, id);
      if (message7 == null) {
        break missingId;
      }

      id = R.id.message8;
      TextView message8 = ViewBindings.findChildViewById(rootView, id);
      if (message8 == null) {
        break missingId;
      }

      // Runs only after all nine lookups returned non-null views. The root must be a FrameLayout
      // for the cast to succeed.
      return new FragmentDialogEventBinding((FrameLayout) rootView, bOK, message1, message2,
          message3, message4, message5, message6, message7, message8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
