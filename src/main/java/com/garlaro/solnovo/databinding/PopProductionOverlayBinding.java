/*
 * Binds pop_production_overlay, a LinearLayout of text views for production, delivery and total
 * time, together with two titles, a courier logo image and a separator. Callers go through
 * inflate, which delegates to bind, or call bind on an existing tree. bind resolves seven children
 * by ID in a fixed sequence and stops at the first one that is absent, throwing an exception with
 * its resource name. Each field is final and assigned once in the private constructor.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class PopProductionOverlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final TextView empikTitle;

  @NonNull
  public final ImageView logoCourier;

  @NonNull
  public final TextView productionTime;

  /**
   * Held as a plain View, so the lookup accepts a view of any class with this ID.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalTime;

  private PopProductionOverlayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deliveryTime, @NonNull TextView empikTitle, @NonNull ImageView logoCourier,
      @NonNull TextView productionTime, @NonNull View separator, @NonNull TextView title,
      @NonNull TextView totalTime) {
    this.rootView = rootView;
    this.deliveryTime = deliveryTime;
    this.empikTitle = empikTitle;
    this.logoCourier = logoCourier;
    this.productionTime = productionTime;
    this.separator = separator;
    this.title = title;
    this.totalTime = totalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopProductionOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached, then adds the root to parent when attachToParent is true; that
   * case needs a non-null parent, or addView throws.
   */
  @NonNull
  public static PopProductionOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_production_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order the fields are declared, and each one writes its ID into id
   * first. A null result breaks out, so only the first missing child is reported, and the views
   * after it are never searched.
   */
  @NonNull
  public static PopProductionOverlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deliveryTime;
      TextView deliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = R.id.empikTitle;
      TextView empikTitle = ViewBindings.findChildViewById(rootView, id);
      if (empikTitle == null) {
        break missingId;
      }

      id = R.id.logoCourier;
      ImageView logoCourier = ViewBindings.findChildViewById(rootView, id);
      if (logoCourier == null) {
        break missingId;
      }

      id = R.id.productionTime;
      TextView productionTime = ViewBindings.findChildViewById(rootView, id);
      if (productionTime == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalTime;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      return new PopProductionOverlayBinding((LinearLayout) rootView, deliveryTime, empikTitle,
          logoCourier, productionTime, separator, title, totalTime);
    }
    // Example: if separator is missing, the four lookups before it succeeded, id equals
    // R.id.separator, and title and totalTime are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
