/*
 * Wraps a view tree inflated from item_photo_copy_edit, whose root is a ConstraintLayout, and
 * exposes each named view as a typed final field so callers need no findViewById. Either inflate
 * overload inflates the layout without attaching it, optionally adds it to a parent, and passes
 * the root to bind. bind can also be called on a view inflated elsewhere from the same layout.
 * bind looks each id up in a fixed order and stops at the first one it cannot find, throwing with
 * that id's resource name, so an instance exists only when every view was found. No reference
 * changes after construction.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.AspectRatioGridView;

public final class ItemPhotoCopyEditBinding implements ViewBinding {

  /**
   * The view passed to bind. getRoot returns it, and it is the same object as the public root
   * field, because bind fills both from casts of one reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amount;

  /**
   * Barriers and Groups are ConstraintLayout helpers that draw nothing themselves. They are bound
   * so callers can reach them. For example, setting a Group's visibility applies to every view
   * that the Group references.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Barrier barrierWarning;

  @NonNull
  public final View blockEditOverlay;

  @NonNull
  public final TextView crop;

  @NonNull
  public final ImageView decreaseAmount;

  @NonNull
  public final TextView edit;

  @NonNull
  public final View gradient;

  @NonNull
  public final Group groupRemoveStop;

  @NonNull
  public final Group groupRetro;

  @NonNull
  public final ImageView increaseAmount;

  /**
   * Typed as the project's AspectRatioGridView. The layout must declare that class under the id
   * mask, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AspectRatioGridView mask;

  @NonNull
  public final ImageView photoCopyImage;

  @NonNull
  public final TextView photoWasRemoved;

  /**
   * A ProgressBar here, while in ItemProductWithMaskBinding a field with the same name is a
   * FrameLayout.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView removeItem;

  @NonNull
  public final View removeOverlay;

  @NonNull
  public final ImageView retroMask;

  @NonNull
  public final View retroWarningSpace;

  /**
   * bind fills this by casting rootView, not by an id lookup, so it always refers to the same view
   * that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView stopRemovingItem;

  @NonNull
  public final View topHeight;

  @NonNull
  public final View topParent;

  @NonNull
  public final TextView warning;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a non-null
   * view. The constructor only stores the references.
   */
  private ItemPhotoCopyEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amount, @NonNull Barrier barrierBottom,
      @NonNull Barrier barrierWarning, @NonNull View blockEditOverlay, @NonNull TextView crop,
      @NonNull ImageView decreaseAmount, @NonNull TextView edit, @NonNull View gradient,
      @NonNull Group groupRemoveStop, @NonNull Group groupRetro, @NonNull ImageView increaseAmount,
      @NonNull AspectRatioGridView mask, @NonNull ImageView photoCopyImage,
      @NonNull TextView photoWasRemoved, @NonNull ProgressBar progress,
      @NonNull ImageView removeItem, @NonNull View removeOverlay, @NonNull ImageView retroMask,
      @NonNull View retroWarningSpace, @NonNull ConstraintLayout root, @NonNull View separator,
      @NonNull TextView stopRemovingItem, @NonNull View topHeight, @NonNull View topParent,
      @NonNull TextView warning) {
    this.rootView = rootView;
    this.amount = amount;
    this.barrierBottom = barrierBottom;
    this.barrierWarning = barrierWarning;
    this.blockEditOverlay = blockEditOverlay;
    this.crop = crop;
    this.decreaseAmount = decreaseAmount;
    this.edit = edit;
    this.gradient = gradient;
    this.groupRemoveStop = groupRemoveStop;
    this.groupRetro = groupRetro;
    this.increaseAmount = increaseAmount;
    this.mask = mask;
    this.photoCopyImage = photoCopyImage;
    this.photoWasRemoved = photoWasRemoved;
    this.progress = progress;
    this.removeItem = removeItem;
    this.removeOverlay = removeOverlay;
    this.retroMask = retroMask;
    this.retroWarningSpace = retroWarningSpace;
    this.root = root;
    this.separator = separator;
    this.stopRemovingItem = stopRemovingItem;
    this.topHeight = topHeight;
    this.topParent = topParent;
    this.warning = warning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, typed as ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemPhotoCopyEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The root therefore gets no LayoutParams from
    // a parent until something adds it.
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root's layout attributes become LayoutParams of
   * the parent's type. Attaching it is a separate step below.
   */
  @NonNull
  public static ItemPhotoCopyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root rather than parent, and the
    // layout root is what bind needs.
    View root = inflater.inflate(R.layout.item_photo_copy_edit, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach. A missing id therefore still throws even though the
    // view has already been added to parent.
    return bind(root);
  }

  /**
   * id is set before each lookup, so when a lookup returns null, the break leaves the block with
   * id still naming that view. The checks run in the listed order, so if both amount and crop are
   * absent, only amount is reported.
   */
  @NonNull
  public static ItemPhotoCopyEditBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every break jumps to the throw below the block. Reaching the return inside it
    // means all lookups succeeded.
    missingId:
    {
      id = R.id.amount;
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.barrierBottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.barrierWarning;
      Barrier barrierWarning = ViewBindings.findChildViewById(rootView, id);
      if (barrierWarning == null) {
        break missingId;
      }

      id = R.id.blockEditOverlay;
      View blockEditOverlay = ViewBindings.findChildViewById(rootView, id);
      if (blockEditOverlay == null) {
        break missingId;
      }

      id = R.id.crop;
      TextView crop = ViewBindings.findChildViewById(rootView, id);
      if (crop == null) {
        break missingId;
      }

      id = R.id.decreaseAmount;
      ImageView decreaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (decreaseAmount == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.gradient;
      View gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.groupRemoveStop;
      Group groupRemoveStop = ViewBindings.findChildViewById(rootView, id);
      if (groupRemoveStop == null) {
        break missingId;
      }

      id = R.id.groupRetro;
      Group groupRetro = ViewBindings.findChildViewById(rootView, id);
      if (groupRetro == null) {
        break missingId;
      }

      id = R.id.increaseAmount;
      ImageView increaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (increaseAmount == null) {
        break missingId;
      }

      id = R.id.mask;
      AspectRatioGridView mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.photoCopyImage;
      ImageView photoCopyImage = ViewBindings.findChildViewById(rootView, id);
      if (photoCopyImage == null) {
        break missingId;
      }

      id = R.id.photoWasRemoved;
      TextView photoWasRemoved = ViewBindings.findChildViewById(rootView, id);
      if (photoWasRemoved == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.removeItem;
      ImageView removeItem = ViewBindings.findChildViewById(rootView, id);
      if (removeItem == null) {
        break missingId;
      }

      id = R.id.removeOverlay;
      View removeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (removeOverlay == null) {
        break missingId;
      }

      id = R.id.retroMask;
      ImageView retroMask = ViewBindings.findChildViewById(rootView, id);
      if (retroMask == null) {
        break missingId;
      }

      id = R.id.retroWarningSpace;
      View retroWarningSpace = ViewBindings.findChildViewById(rootView, id);
      if (retroWarningSpace == null) {
        break missingId;
      }

      // The cast comes after the lookups above it. A root of another type is therefore detected,
      // as a ClassCastException, only once every earlier view was found, and it never reaches the
      // missing-id message.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.stopRemovingItem;
      TextView stopRemovingItem = ViewBindings.findChildViewById(rootView, id);
      if (stopRemovingItem == null) {
        break missingId;
      }

      id = R.id.topHeight;
      View topHeight = ViewBindings.findChildViewById(rootView, id);
      if (topHeight == null) {
        break missingId;
      }

      id = R.id.topParent;
      View topParent = ViewBindings.findChildViewById(rootView, id);
      if (topParent == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // rootView is cast again for the first argument. Both casts yield the same object, which
      // becomes both rootView and root.
      return new ItemPhotoCopyEditBinding((ConstraintLayout) rootView, amount, barrierBottom,
          barrierWarning, blockEditOverlay, crop, decreaseAmount, edit, gradient, groupRemoveStop,
          groupRetro, increaseAmount, mask, photoCopyImage, photoWasRemoved, progress, removeItem,
          removeOverlay, retroMask, retroWarningSpace, root, separator, stopRemovingItem, topHeight,
          topParent, warning);
    }
    // getResourceName turns the numeric id into its package:type/entry name, such as one ending in
    // id/amount. The message then names the view in the layout rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
