/*
 * Gives typed references to the fragment_empik_event_registration_finished layout: a FrameLayout
 * root, one button and five numbered text views. The inflate overloads build the view tree and
 * pass its root to bind, which can also wrap a root inflated elsewhere. bind looks up the six
 * children by id in field order and returns a binding only if all are present. Otherwise it
 * throws, naming the first absent one.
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

public final class FragmentEmpikEventRegistrationFinishedBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to FrameLayout and returned by getRoot.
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

  private FragmentEmpikEventRegistrationFinishedBinding(@NonNull FrameLayout rootView,
      @NonNull Button bOK, @NonNull TextView message1, @NonNull TextView message2,
      @NonNull TextView message3, @NonNull TextView message4, @NonNull TextView message5) {
    this.rootView = rootView;
    this.bOK = bOK;
    this.message1 = message1;
    this.message2 = message2;
    this.message3 = message3;
    this.message4 = message4;
    this.message5 = message5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmpikEventRegistrationFinishedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmpikEventRegistrationFinishedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the root's layout params; attaching is left to the explicit step
    // below.
    View root = inflater.inflate(R.layout.fragment_empik_event_registration_finished, parent, 
        false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmpikEventRegistrationFinishedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // A null lookup breaks out with id still holding that lookup's resource. For example, if
    // message3 is absent, id is R.id.message3, and message4 and message5 are never looked up.
    missingId: {
      id = R.id.bOK;
      Button bOK = ViewBindings.findChildViewById(rootView, id);
      if (bOK == null) {
        break missingId;
      }

      id = R.id.message1;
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

      return new FragmentEmpikEventRegistrationFinishedBinding((FrameLayout) rootView, bOK,
          message1, message2, message3, message4, message5);
    }
    // getResourceName converts the id to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
