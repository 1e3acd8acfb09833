/*
 * Gives typed references to the fragment_empik_event layout: a LinearLayout root holding a button,
 * a ScrollView and a text view. Both inflate overloads end in bind. bind looks up the three
 * children by id and builds the binding only when all exist, and otherwise throws a
 * NullPointerException naming the first absent id.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class FragmentEmpikEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button accept;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView staticPageText;

  private FragmentEmpikEventBinding(@NonNull LinearLayout rootView, @NonNull Button accept,
      @NonNull ScrollView scrollView, @NonNull TextView staticPageText) {
    this.rootView = rootView;
    this.accept = accept;
    this.scrollView = scrollView;
    this.staticPageText = staticPageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmpikEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmpikEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_empik_event, parent, false);
    // parent must be non-null when this flag is true. The inflater was told not to attach, so
    // adding the root happens only here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmpikEventBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // With accept found and scroll_view absent, id is R.id.scroll_view when the block is left, and
    // static_page_text is never looked up.
    missingId: {
      id = R.id.accept;
      Button accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.static_page_text;
      TextView staticPageText = ViewBindings.findChildViewById(rootView, id);
      if (staticPageText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentEmpikEventBinding((LinearLayout) rootView, accept, scrollView,
          staticPageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
