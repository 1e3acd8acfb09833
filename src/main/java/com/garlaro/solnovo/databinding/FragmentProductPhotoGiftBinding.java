/*
 * Wraps the photo-gift product screen layout in an object with one typed, non-null field for each
 * view that the layout must contain. Callers either inflate the layout through one of the two
 * inflate overloads or hand an already inflated tree to bind, and both inflate paths end in bind.
 * bind looks up each required view by resource ID in a fixed order and calls the private
 * constructor only after every lookup has succeeded, so any instance holds all of its views. If a
 * lookup fails, no instance is made and a NullPointerException naming the first missing ID is
 * thrown instead.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.BannerView;
import com.garlaro.solnovo.ui.widget.CustomProductView;

/**
 * Instances are immutable holders: every field is final and set once in the private constructor,
 * which only bind calls.
 */
public final class FragmentProductPhotoGiftBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, returned by getRoot and kept private so callers reach
   * it through the ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addItem;

  @NonNull
  public final RelativeLayout addRemoveButtonsLayout;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final LinearLayout changeEditImageLayout;

  @NonNull
  public final TextView changeImage;

  @NonNull
  public final FrameLayout changeImageLayout;

  @NonNull
  public final TextView dropText;

  @NonNull
  public final FrameLayout editImageLayout;

  @NonNull
  public final TextView editPhoto;

  @NonNull
  public final Button goToEditor;

  @NonNull
  public final ProgressBar goToEditorButtonProgress;

  @NonNull
  public final RelativeLayout goToEditorLayout;

  @NonNull
  public final CustomProductView image;

  @NonNull
  public final Button itemAmount;

  @NonNull
  public final TextView itemCurrentAmount;

  @NonNull
  public final LinearLayout itemQuantityLayout;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final TextView photoGiftHistoryPrice;

  @NonNull
  public final TextView photoGiftItemDescription;

  @NonNull
  public final TextView photoGiftItemPrice;

  @NonNull
  public final TextView photoGiftItemTitle;

  @NonNull
  public final LinearLayout photoGiftRecyclerLayout;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final TextView regularPrice;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView removeItem;

  /**
   * Same object as rootView, exposed under the layout's own ID name. bind casts the root to get it
   * rather than searching for it among its descendants.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Button selectPhoto;

  @NonNull
  public final Button toBasket;

  @NonNull
  public final Button toBasket2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBackArrow;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LinearLayout voucherTermsOfService;

  @NonNull
  public final CheckBox voucherTermsOfServiceCheckbox;

  @NonNull
  public final TextView voucherTermsOfServiceLink;

  /**
   * Takes every view already resolved and null-checked by bind. The parameter order must match the
   * argument list at the end of bind, because many parameters share a type and a swap would still
   * compile.
   */
  private FragmentProductPhotoGiftBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addItem,
      @NonNull RelativeLayout addRemoveButtonsLayout, @NonNull BannerView bannerView,
      @NonNull LinearLayout changeEditImageLayout, @NonNull TextView changeImage,
      @NonNull FrameLayout changeImageLayout, @NonNull TextView dropText,
      @NonNull FrameLayout editImageLayout, @NonNull TextView editPhoto, @NonNull Button goToEditor,
      @NonNull ProgressBar goToEditorButtonProgress, @NonNull RelativeLayout goToEditorLayout,
      @NonNull CustomProductView image, @NonNull Button itemAmount,
      @NonNull TextView itemCurrentAmount, @NonNull LinearLayout itemQuantityLayout,
      @NonNull LinearLayout linearContainer, @NonNull TextView photoGiftHistoryPrice,
      @NonNull TextView photoGiftItemDescription, @NonNull TextView photoGiftItemPrice,
      @NonNull TextView photoGiftItemTitle, @NonNull LinearLayout photoGiftRecyclerLayout,
      @NonNull FrameLayout progressBar, @NonNull TextView regularPrice,
      @NonNull RelativeLayout relativeLayout, @NonNull ImageView removeItem,
      @NonNull RelativeLayout root, @NonNull NestedScrollView scrollView,
      @NonNull Button selectPhoto, @NonNull Button toBasket, @NonNull Button toBasket2,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarBackArrow,
      @NonNull TextView toolbarTitle, @NonNull LinearLayout voucherTermsOfService,
      @NonNull CheckBox voucherTermsOfServiceCheckbox,
      @NonNull TextView voucherTermsOfServiceLink) {
    this.rootView = rootView;
    this.addItem = addItem;
    this.addRemoveButtonsLayout = addRemoveButtonsLayout;
    this.bannerView = bannerView;
    this.changeEditImageLayout = changeEditImageLayout;
    this.changeImage = changeImage;
    this.changeImageLayout = changeImageLayout;
    this.dropText = dropText;
    this.editImageLayout = editImageLayout;
    this.editPhoto = editPhoto;
    this.goToEditor = goToEditor;
    this.goToEditorButtonProgress = goToEditorButtonProgress;
    this.goToEditorLayout = goToEditorLayout;
    this.image = image;
    this.itemAmount = itemAmount;
    this.itemCurrentAmount = itemCurrentAmount;
    this.itemQuantityLayout = itemQuantityLayout;
    this.linearContainer = linearContainer;
    this.photoGiftHistoryPrice = photoGiftHistoryPrice;
    this.photoGiftItemDescription = photoGiftItemDescription;
    this.photoGiftItemPrice = photoGiftItemPrice;
    this.photoGiftItemTitle = photoGiftItemTitle;
    this.photoGiftRecyclerLayout = photoGiftRecyclerLayout;
    this.progressBar = progressBar;
    this.regularPrice = regularPrice;
    this.relativeLayout = relativeLayout;
    this.removeItem = removeItem;
    this.root = root;
    this.scrollView = scrollView;
    this.selectPhoto = selectPhoto;
    this.toBasket = toBasket;
    this.toBasket2 = toBasket2;
    this.toolbar = toolbar;
    this.toolbarBackArrow = toolbarBackArrow;
    this.toolbarTitle = toolbarTitle;
    this.voucherTermsOfService = voucherTermsOfService;
    this.voucherTermsOfServiceCheckbox = voucherTermsOfServiceCheckbox;
    this.voucherTermsOfServiceLink = voucherTermsOfServiceLink;
  }

  /**
   * Satisfies ViewBinding, and the return type is narrowed to RelativeLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from a container. This is the same
   * as calling the three-argument overload with null and false.
   */
  @NonNull
  public static FragmentProductPhotoGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
   * otherwise parent.addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentProductPhotoGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent. parent is still passed so that the root's layout attributes become LayoutParams
    // suited to that container.
    View root = inflater.inflate(R.layout.fragment_product_photo_gift, parent, false);
    // Attaching by hand keeps root pointing at the inflated view while giving the same result as
    // attaching during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true and bind throws, the view has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree comes from this layout, such as one inflated elsewhere. rootView
   * must be a RelativeLayout, or the casts throw a ClassCastException.
   */
  @NonNull
  public static FragmentProductPhotoGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block serves as an early exit: each failed lookup breaks out of it to the throw
    // below and skips the return. The label and the String variable after the block share the name
    // missingId without conflict, because Java keeps labels and variables in separate namespaces.
    missingId: {
      // id is assigned before each lookup so that, on a break, it still holds the ID of the view
      // that was not found.
      id = R.id.add_item;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no descendant has the ID.
      ImageView addItem = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in declaration order and stop at the first null. For example, if add_item and
      // add_remove_buttons_layout are found but bannerView is not, id ends as R.id.bannerView and
      // the later views are never looked up.
      if (addItem == null) {
        break missingId;
      }

      id = R.id.add_remove_buttons_layout;
      RelativeLayout addRemoveButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (addRemoveButtonsLayout == null) {
        break missingId;
      }

      id = R.id.bannerView;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.change_edit_image_layout;
      LinearLayout changeEditImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeEditImageLayout == null) {
        break missingId;
      }

      id = R.id.change_image;
      TextView changeImage = ViewBindings.findChildViewById(rootView, id);
      if (changeImage == null) {
        break missingId;
      }

      id = R.id.change_image_layout;
      FrameLayout changeImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeImageLayout == null) {
        break missingId;
      }

      id = R.id.drop_text;
      TextView dropText = ViewBindings.findChildViewById(rootView, id);
      if (dropText == null) {
        break missingId;
      }

      id = R.id.edit_image_layout;
      FrameLayout editImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (editImageLayout == null) {
        break missingId;
      }

      id = R.id.edit_photo;
      TextView editPhoto = ViewBindings.findChildViewById(rootView, id);
      if (editPhoto == null) {
        break missingId;
      }

      id = R.id.go_to_editor;
      Button goToEditor = ViewBindings.findChildViewById(rootView, id);
      if (goToEditor == null) {
        break missingId;
      }

      id = R.id.go_to_editor_button_progress;
      ProgressBar goToEditorButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (goToEditorButtonProgress == null) {
        break missingId;
      }

      id = R.id.go_to_editor_layout;
      RelativeLayout goToEditorLayout = ViewBindings.findChildViewById(rootView, id);
      if (goToEditorLayout == null) {
        break missingId;
      }

      id = R.id.image;
      CustomProductView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_amount;
      Button itemAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.item_current_amount;
      TextView itemCurrentAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemCurrentAmount == null) {
        break missingId;
      }

      id = R.id.item_quantity_layout;
      LinearLayout itemQuantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemQuantityLayout == null) {
        break missingId;
      }

      id = R.id.linear_container;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.photo_gift_history_price;
      TextView photoGiftHistoryPrice = ViewBindings.findChildViewById(rootView, id);
      if (photoGiftHistoryPrice == null) {
        break missingId;
      }

      id = R.id.photo_gift_item_description;
      TextView photoGiftItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (photoGiftItemDescription == null) {
        break missingId;
      }

      id = R.id.photo_gift_item_price;
      TextView photoGiftItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (photoGiftItemPrice == null) {
        break missingId;
      }

      id = R.id.photo_gift_item_title;
      TextView photoGiftItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (photoGiftItemTitle == null) {
        break missingId;
      }

      id = R.id.photo_gift_recycler_layout;
      LinearLayout photoGiftRecyclerLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoGiftRecyclerLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.regular_price;
      TextView regularPrice = ViewBindings.findChildViewById(rootView, id);
      if (regularPrice == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.remove_item;
      ImageView removeItem = ViewBindings.findChildViewById(rootView, id);
      if (removeItem == null) {
        break missingId;
      }

      // The root RelativeLayout comes straight from rootView and is not looked up, so this step
      // cannot break out of the block and leaves id unchanged.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_photo;
      Button selectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (selectPhoto == null) {
        break missingId;
      }

      id = R.id.to_basket;
      Button toBasket = ViewBindings.findChildViewById(rootView, id);
      if (toBasket == null) {
        break missingId;
      }

      id = R.id.to_basket2;
      Button toBasket2 = ViewBindings.findChildViewById(rootView, id);
      if (toBasket2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarBackArrow;
      ImageView toolbarBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackArrow == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.voucher_terms_of_service;
      LinearLayout voucherTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (voucherTermsOfService == null) {
        break missingId;
      }

      id = R.id.voucher_terms_of_service_checkbox;
      CheckBox voucherTermsOfServiceCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (voucherTermsOfServiceCheckbox == null) {
        break missingId;
      }

      id = R.id.voucher_terms_of_service_link;
      TextView voucherTermsOfServiceLink = ViewBindings.findChildViewById(rootView, id);
      if (voucherTermsOfServiceLink == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what lets the @NonNull
      // fields hold.
      return new FragmentProductPhotoGiftBinding((RelativeLayout) rootView, addItem,
          addRemoveButtonsLayout, bannerView, changeEditImageLayout, changeImage, changeImageLayout,
          dropText, editImageLayout, editPhoto, goToEditor, goToEditorButtonProgress,
          goToEditorLayout, image, itemAmount, itemCurrentAmount, itemQuantityLayout, linearContainer,
          photoGiftHistoryPrice, photoGiftItemDescription, photoGiftItemPrice, photoGiftItemTitle,
          photoGiftRecyclerLayout, progressBar, regularPrice, relativeLayout, removeItem, root,
          scrollView, selectPhoto, toBasket, toBasket2, toolbar, toolbarBackArrow, toolbarTitle,
          voucherTermsOfService, voucherTermsOfServiceCheckbox, voucherTermsOfServiceLink);
    }
    // id here is the first ID that failed. getResourceName turns it into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, makes the failure show at bind time with the
    // view's name rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
