/*
 * Gives typed references to the fragment_dialog_rate layout: a FrameLayout root with three
 * LinearLayouts (awesome, help, rate), six buttons and three text views. The inflate overloads
 * inflate the layout and hand the root to bind, which can also be called on a root inflated
 * elsewhere. bind looks up the twelve children in the same order as the fields. It builds the
 * binding only when every lookup succeeds and otherwise throws with the first absent id.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class FragmentDialogRateBinding implements ViewBinding {
  /**
   * The root given to bind, cast to FrameLayout and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout awesome;

  @NonNull
  public final Button bCouldBeBetter;

  @NonNull
  public final Button bHelp;

  @NonNull
  public final Button bItsSuper;

  @NonNull
  public final Button bNo;

  @NonNull
  public final Button bNotNow;

  @NonNull
  public final Button bYes;

  @NonNull
  public final LinearLayout help;

  @NonNull
  public final TextView message1;

  @NonNull
  public final TextView message2;

  @NonNull
  public final TextView message3;

  @NonNull
  public final LinearLayout rate;

  /**
   * The constructor is private, so instances exist only through bind, and every looked-up field
   * has passed bind's null check.
   */
  private FragmentDialogRateBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout awesome,
      @NonNull Button bCouldBeBetter, @NonNull Button bHelp, @NonNull Button bItsSuper,
      @NonNull Button bNo, @NonNull Button bNotNow, @NonNull Button bYes,
      @NonNull LinearLayout help, @NonNull TextView message1, @NonNull TextView message2,
      @NonNull TextView message3, @NonNull LinearLayout rate) {
    this.rootView = rootView;
    this.awesome = awesome;
    this.bCouldBeBetter = bCouldBeBetter;
    this.bHelp = bHelp;
    this.bItsSuper = bItsSuper;
    this.bNo = bNo;
    this.bNotNow = bNotNow;
    this.bYes = bYes;
    this.help = help;
    this.message1 = message1;
    this.message2 = message2;
    this.message3 = message3;
    this.rate = rate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree without parent layout params, so the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, parent serves only to build the root's layout params. Attaching is
    // done explicitly below.
    View root = inflater.inflate(R.layout.fragment_dialog_rate, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent set to true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogRateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // id is set before each lookup, so a break carries the failing id to the throw. For example,
    // if awesome through bYes exist but help does not, the message names R.id.help's resource, and
    // message1 onward are never looked up.
    missingId: {
      id = R.id.awesome;
      LinearLayout awesome = ViewBindings.findChildViewById(rootView, id);
      if (awesome == null) {
        break missingId;
      }

      id = R.id.bCouldBeBetter;
      // The generic lookup is cast to Button on assignment, so a view with the same id but another
      // class throws ClassCastException.
      Button bCouldBeBetter = ViewBindings.findChildViewById(rootView, id);
      if (bCouldBeBetter == null) {
        break missingId;
      }

      id = R.id.bHelp;
      Button bHelp = ViewBindings.findChildViewById(rootView, id);
      if (bHelp == null) {
        break missingId;
      }

      id = R.id.bItsSuper;
      Button bItsSuper = ViewBindings.findChildViewById(rootView, id);
      if (bItsSuper == null) {
        break missingId;
      }

      id = R.id.bNo;
      Button bNo = ViewBindings.findChildViewById(rootView, id);
      if (bNo == null) {
        break missingId;
      }

      id = R.id.bNotNow;
      Button bNotNow = ViewBindings.findChildViewById(rootView, id);
      if (bNotNow == null) {
        break missingId;
      }

      id = R.id.bYes;
      Button bYes = ViewBindings.findChildViewById(rootView, id);
      if (bYes == null) {
        break missingId;
      }

      id = R.id.help;
      LinearLayout help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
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

      id = R.id.rate;
      LinearLayout rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null views.
      return new FragmentDialogRateBinding((FrameLayout) rootView, awesome, bCouldBeBetter, bHelp,
          bItsSuper, bNo, bNotNow, bYes, help, message1, message2, message3, rate);
    }
    // The numeric id becomes its resource name, so the error names the view rather than showing a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
