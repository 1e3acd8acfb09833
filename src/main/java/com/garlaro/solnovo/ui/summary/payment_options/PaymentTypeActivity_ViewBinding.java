/*
 * Binds PaymentTypeActivity's views and click handlers to a layout hierarchy and can undo that
 * binding. The constructor looks up each required view by id and assigns it to the activity, then
 * attaches debounced click listeners to the delivery and card containers that call onDeliveryClick
 * and onCardClick. unbind clears those fields and listeners and may run only once.
 */
package com.garlaro.solnovo.ui.summary.payment_options;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class PaymentTypeActivity_ViewBinding implements Unbinder {
  private PaymentTypeActivity target;

  /**
   * Kept so that unbind can detach the listeners set on the two container views.
   */
  private View deliveryView;

  private View cardView;

  public PaymentTypeActivity_ViewBinding(PaymentTypeActivity target) {
    // Binding against the window's decor view searches the activity's whole view hierarchy for the
    // ids.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentTypeActivity_ViewBinding(final PaymentTypeActivity target, View source) {
    this.target = target;

    View view;
    // The quoted field name goes into the error reported when an id is absent or its view has the
    // wrong type.
    target.deliveryRadioButton = Utils.findRequiredViewAsType(source, R.id.delivery_radio_button, "field 'deliveryRadioButton'", RadioButton.class);
    target.cardRadioButton = Utils.findRequiredViewAsType(source, R.id.card_radio_button, "field 'cardRadioButton'", RadioButton.class);
    target.deliveryLine = Utils.findRequiredView(source, R.id.delivery_line, "field 'deliveryLine'");
    target.cardLine = Utils.findRequiredView(source, R.id.card_line, "field 'cardLine'");
    target.deliveryLabel = Utils.findRequiredViewAsType(source, R.id.deliveryLabel, "field 'deliveryLabel'", TextView.class);
    target.cardLabel = Utils.findRequiredViewAsType(source, R.id.cardLabel, "field 'cardLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delivery, "method 'onDeliveryClick'");
    deliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeliveryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.card, "method 'onCardClick'");
    cardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCardClick();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentTypeActivity target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of touching
    // views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deliveryRadioButton = null;
    target.cardRadioButton = null;
    target.deliveryLine = null;
    target.cardLine = null;
    target.deliveryLabel = null;
    target.cardLabel = null;

    deliveryView.setOnClickListener(null);
    deliveryView = null;
    cardView.setOnClickListener(null);
    cardView = null;
  }
}
