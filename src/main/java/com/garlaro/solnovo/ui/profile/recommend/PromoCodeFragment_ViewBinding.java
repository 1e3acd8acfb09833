/*
 * Wires PromoCodeFragment's layout to its fields and click handlers, on the UI thread. The
 * constructor looks up each required id in source and casts the view to TextView; it throws if an
 * id is absent or has the wrong type. It then attaches debounced listeners that call onCopyClick
 * and onRulesClick. unbind must be called only once: it nulls the fragment's view fields and
 * detaches both listeners.
 */
package com.garlaro.solnovo.ui.profile.recommend;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class PromoCodeFragment_ViewBinding implements Unbinder {
  private PromoCodeFragment target;

  /**
   * Kept only so that unbind can remove the listener from this exact view.
   */
  private View copyView;

  private View rulesView;

  @UiThread
  public PromoCodeFragment_ViewBinding(final PromoCodeFragment target, View source) {
    this.target = target;

    View view;
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copy, "field 'copy' and method 'onCopyClick'");
    target.copy = Utils.castView(view, R.id.copy, "field 'copy'", TextView.class);
    copyView = view;
    // The debouncing listener drops a click that arrives before the main thread's next posted
    // task, so a quick double tap shares once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCopyClick();
      }
    });
    target.infoHeader = Utils.findRequiredViewAsType(source, R.id.infoHeader, "field 'infoHeader'", TextView.class);
    target.infoContent = Utils.findRequiredViewAsType(source, R.id.infoContent, "field 'infoContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rules, "field 'rules' and method 'onRulesClick'");
    target.rules = Utils.castView(view, R.id.rules, "field 'rules'", TextView.class);
    rulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRulesClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PromoCodeFragment target = this.target;
    // A second unbind throws instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.code = null;
    target.copy = null;
    target.infoHeader = null;
    target.infoContent = null;
    target.rules = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listener classes.
    copyView.setOnClickListener(null);
    copyView = null;
    rulesView.setOnClickListener(null);
    rulesView = null;
  }
}
