/*
 * Binds the ad layout's root NativeAdView and its three required children (body, headline, media)
 * to typed fields. It can inflate the layout first or look the ids up in a view that already
 * exists. Both inflate overloads end in bind, which checks the children in a fixed order. If one
 * is absent, bind throws with the resource name of the first missing child.
 */
package com.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnovo.R;
import com.google.android.gms.ads.nativead.MediaView;

public final class LayoutGoogleAdBinding implements ViewBinding {
  @NonNull
  private final com.google.android.gms.ads.nativead.NativeAdView rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView headline;

  @NonNull
  public final MediaView media;

  private LayoutGoogleAdBinding(@NonNull com.google.android.gms.ads.nativead.NativeAdView rootView,
      @NonNull TextView body, @NonNull TextView headline, @NonNull MediaView media) {
    this.rootView = rootView;
    this.body = body;
    this.headline = headline;
    this.media = media;
  }

  @Override
  @NonNull
  public com.google.android.gms.ads.nativead.NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoogleAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoogleAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and then added by hand below. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_google_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoogleAdBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before it searches. When a break leaves this labeled block, id
    // therefore names the first absent view, checked in the order body, headline, media.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.media;
      MediaView media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      // The cast requires the root itself to be a NativeAdView. Any other root type throws
      // ClassCastException, even when all three children are present.
      return new LayoutGoogleAdBinding((com.google.android.gms.ads.nativead.NativeAdView) rootView,
          body, headline, media);
    }
    // This line is reached only through a break. getResourceName turns the int id into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
