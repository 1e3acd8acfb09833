/*
 * Connects RateDialogFragment to its inflated dialog view. The constructor looks up six views into
 * the fragment's fields and gives each of six buttons a click listener that calls the matching
 * handler, with bNotNow and bNo both routed to onNotNowClick. It keeps its own references to the
 * buttons so that unbind can remove the listeners. unbind then clears both the fragment's fields
 * and its own, after which this binding cannot be reused.
 */
package com.garlaro.solnovo.ui.shop.rate_dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

@SuppressWarnings("all")
public class RateDialogFragment_ViewBinding implements Unbinder {
  private RateDialogFragment target;

  private View superButton;

  private View couldBeBetterButton;

  private View notNowButton;

  private View noButton;

  private View helpButton;

  private View yesButton;

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is missing from source or has the
   * wrong view type, and the quoted text names the field or method in the message. The layout must
   * therefore contain all twelve ids.
   */
  public RateDialogFragment_ViewBinding(final RateDialogFragment target, View source) {
    this.target = target;

    target.mMessage1 = Utils.findRequiredViewAsType(source, R.id.message1, "field 'mMessage1'", TextView.class);
    target.mMessage2 = Utils.findRequiredViewAsType(source, R.id.message2, "field 'mMessage2'", TextView.class);
    target.mMessage3 = Utils.findRequiredViewAsType(source, R.id.message3, "field 'mMessage3'", TextView.class);
    target.mRate = Utils.findRequiredView(source, R.id.rate, "field 'mRate'");
    target.mAwesome = Utils.findRequiredView(source, R.id.awesome, "field 'mAwesome'");
    target.mHelp = Utils.findRequiredView(source, R.id.help, "field 'mHelp'");
    View view;
    view = Utils.findRequiredView(source, R.id.bItsSuper, "method 'onSuperClick'");
    superButton = view;
    // The debouncing listener ignores repeat clicks that arrive before the main thread re-enables
    // it, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSuperClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bCouldBeBetter, "method 'onCouldBeBetterClick'");
    couldBeBetterButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCouldBeBetterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bNotNow, "method 'onNotNowClick'");
    notNowButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNotNowClick();
      }
    });
    // bNo gets its own listener and field but calls the same handler as bNotNow.
    view = Utils.findRequiredView(source, R.id.bNo, "method 'onNotNowClick'");
    noButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNotNowClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bHelp, "method 'onHelpClick'");
    helpButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHelpClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bYes, "method 'onYesClick'");
    yesButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onYesClick();
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag: null means unbind already ran, so a second call throws
    // instead of touching null views.
    RateDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields drops its references to the old view hierarchy.
    target.mMessage1 = null;
    target.mMessage2 = null;
    target.mMessage3 = null;
    target.mRate = null;
    target.mAwesome = null;
    target.mHelp = null;

    // Listeners are removed before the button references are dropped, so the views no longer call
    // back into the fragment.
    superButton.setOnClickListener(null);
    superButton = null;
    couldBeBetterButton.setOnClickListener(null);
    couldBeBetterButton = null;
    notNowButton.setOnClickListener(null);
    notNowButton = null;
    noButton.setOnClickListener(null);
    noButton = null;
    helpButton.setOnClickListener(null);
    helpButton = null;
    yesButton.setOnClickListener(null);
    yesButton = null;
  }
}
