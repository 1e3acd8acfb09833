/*
 * Binds the views of the fragment_social_photos layout: fifteen plain views plus a tooltip view,
 * which is wrapped in its own ItemTooltipBinding. inflate builds the tree from the layout and
 * passes its root to bind. bind resolves every id in a fixed order and either returns a fully
 * populated instance or throws naming the first id it could not find. The nested binding is built
 * only after its containing view has been found, and callers reach it through the tooltip field.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.FixedDragSelectRecyclerView;

public final class FragmentSocialPhotosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookTip;

  @NonNull
  public final Button buttonAddMorePhotos;

  /**
   * Typed as a FrameLayout and separate from the google Button field; bind requires both ids to
   * exist.
   */
  @NonNull
  public final FrameLayout buttonGoogle;

  @NonNull
  public final LinearLayout buttonPickMorePhotosContainer;

  @NonNull
  public final Button buttonPickPhotos;

  @NonNull
  public final Button connect;

  @NonNull
  public final LinearLayout emptyPhotosLayout;

  @NonNull
  public final FrameLayout forProgress;

  @NonNull
  public final Button google;

  @NonNull
  public final RelativeLayout grid;

  @NonNull
  public final LinearLayout layoutConnect;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView noPhotosIcon;

  @NonNull
  public final TextView noPhotosTitle;

  /**
   * Uses the app's FixedDragSelectRecyclerView type, so the view under R.id.recyclerView must be
   * that class or a subclass; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FixedDragSelectRecyclerView recyclerView;

  /**
   * A nested binding rather than a view; it wraps the view found under R.id.tooltip.
   */
  @NonNull
  public final ItemTooltipBinding tooltip;

  /**
   * Private; only bind calls it, with seventeen arguments in the same order as the fields, the
   * root first and the tooltip binding last.
   */
  private FragmentSocialPhotosBinding(@NonNull LinearLayout rootView, @NonNull TextView bookTip,
      @NonNull Button buttonAddMorePhotos, @NonNull FrameLayout buttonGoogle,
      @NonNull LinearLayout buttonPickMorePhotosContainer, @NonNull Button buttonPickPhotos,
      @NonNull Button connect, @NonNull LinearLayout emptyPhotosLayout,
      @NonNull FrameLayout forProgress, @NonNull Button google, @NonNull RelativeLayout grid,
      @NonNull LinearLayout layoutConnect, @NonNull ImageView logo, @NonNull ImageView noPhotosIcon,
      @NonNull TextView noPhotosTitle, @NonNull FixedDragSelectRecyclerView recyclerView,
      @NonNull ItemTooltipBinding tooltip) {
    this.rootView = rootView;
    this.bookTip = bookTip;
    this.buttonAddMorePhotos = buttonAddMorePhotos;
    this.buttonGoogle = buttonGoogle;
    this.buttonPickMorePhotosContainer = buttonPickMorePhotosContainer;
    this.buttonPickPhotos = buttonPickPhotos;
    this.connect = connect;
    this.emptyPhotosLayout = emptyPhotosLayout;
    this.forProgress = forProgress;
    this.google = google;
    this.grid = grid;
    this.layoutConnect = layoutConnect;
    this.logo = logo;
    this.noPhotosIcon = noPhotosIcon;
    this.noPhotosTitle = noPhotosTitle;
    this.recyclerView = recyclerView;
    this.tooltip = tooltip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's root instead of parent. parent
    // only supplies layout parameters, and addView attaches the root when requested.
    View root = inflater.inflate(R.layout.fragment_social_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialPhotosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.book_tip;
      TextView bookTip = ViewBindings.findChildViewById(rootView, id);
      if (bookTip == null) {
        break missingId;
      }

      id = R.id.button_add_more_photos;
      Button buttonAddMorePhotos = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddMorePhotos == null) {
        break missingId;
      }

      id = R.id.buttonGoogle;
      FrameLayout buttonGoogle = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoogle == null) {
        break missingId;
      }

      id = R.id.button_pick_more_photos_container;
      LinearLayout buttonPickMorePhotosContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonPickMorePhotosContainer == null) {
        break missingId;
      }

      id = R.id.button_pick_photos;
      Button buttonPickPhotos = ViewBindings.findChildViewById(rootView, id);
      if (buttonPickPhotos == null) {
        break missingId;
      }

      id = R.id.connect;
      Button connect = ViewBindings.findChildViewById(rootView, id);
      if (connect == null) {
        break missingId;
      }

      id = R.id.empty_photos_layout;
      LinearLayout emptyPhotosLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyPhotosLayout == null) {
        break missingId;
      }

      id = R.id.for_progress;
      FrameLayout forProgress = ViewBindings.findChildViewById(rootView, id);
      if (forProgress == null) {
        break missingId;
      }

      id = R.id.google;
      Button google = ViewBindings.findChildViewById(rootView, id);
      if (google == null) {
        break missingId;
      }

      id = R.id.grid;
      RelativeLayout grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.layout_connect;
      LinearLayout layoutConnect = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnect == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.no_photos_icon;
      ImageView noPhotosIcon = ViewBindings.findChildViewById(rootView, id);
      if (noPhotosIcon == null) {
        break missingId;
      }

      id = R.id.no_photos_title;
      TextView noPhotosTitle = ViewBindings.findChildViewById(rootView, id);
      if (noPhotosTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      FixedDragSelectRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tooltip;
      // Only the presence of this id is checked here; the view is then handed to
      // ItemTooltipBinding.bind, and the result is what the tooltip field stores.
      View tooltip = ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }
      ItemTooltipBinding binding_tooltip = ItemTooltipBinding.bind(tooltip);

      // Reached only after all sixteen lookups succeed; rootView must be a LinearLayout for the
      // cast.
      return new FragmentSocialPhotosBinding((LinearLayout) rootView, bookTip, buttonAddMorePhotos,
          buttonGoogle, buttonPickMorePhotosContainer, buttonPickPhotos, connect, emptyPhotosLayout,
          forProgress, google, grid, layoutConnect, logo, noPhotosIcon, noPhotosTitle, recyclerView,
          binding_tooltip);
    }
    // Turns the failing id into its resource name, so the message names the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
