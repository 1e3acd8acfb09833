/*
 * Gives typed access to the views of the item_profile_agreement layout. Both inflate overloads
 * build the view tree and pass it to bind, while code that already has the tree can call bind
 * itself. bind finds the checkbox and the read-more text once and keeps them in final fields, and
 * getRoot returns the LinearLayout at the top of the tree.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.LinkCheckBox;

public final class ItemProfileAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only by bind, after a null check, so it is non-null on any instance that exists.
   */
  @NonNull
  public final LinkCheckBox itemProfileAgreementCheckbox;

  @NonNull
  public final TextView itemProfileAgreementReadMore;

  private ItemProfileAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull LinkCheckBox itemProfileAgreementCheckbox,
      @NonNull TextView itemProfileAgreementReadMore) {
    this.rootView = rootView;
    this.itemProfileAgreementCheckbox = itemProfileAgreementCheckbox;
    this.itemProfileAgreementReadMore = itemProfileAgreementReadMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attaching
    // happens separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves id naming the first view that
    // is missing. For example, if the checkbox is found and the read-more text is not, the message
    // names item_profile_agreement_read_more.
    missingId: {
      id = R.id.item_profile_agreement_checkbox;
      LinkCheckBox itemProfileAgreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileAgreementCheckbox == null) {
        break missingId;
      }

      id = R.id.item_profile_agreement_read_more;
      TextView itemProfileAgreementReadMore = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileAgreementReadMore == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemProfileAgreementBinding((LinearLayout) rootView, itemProfileAgreementCheckbox,
          itemProfileAgreementReadMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
