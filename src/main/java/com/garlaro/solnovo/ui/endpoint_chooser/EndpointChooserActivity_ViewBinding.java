/*
 * Binds the activity's view fields by id and wires the copy and getConfiguration buttons to their
 * click handlers, then undoes all of it on unbind. The constructor looks up each required view in
 * the source view and stores it on the target. It also keeps the two clickable views so their
 * listeners can be removed later. unbind may run only once: it clears the target reference first,
 * then the fields and listeners.
 */
package com.garlaro.solnovo.ui.endpoint_chooser;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class EndpointChooserActivity_ViewBinding implements Unbinder {
  private EndpointChooserActivity target;

  private View copyView;

  private View getConfigurationView;

  public EndpointChooserActivity_ViewBinding(EndpointChooserActivity target) {
    // With only the activity given, lookups run against its window's decor view, which covers the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public EndpointChooserActivity_ViewBinding(final EndpointChooserActivity target, View source) {
    this.target = target;

    View view;
    target.uuid = Utils.findRequiredViewAsType(source, R.id.uuid, "field 'uuid'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    // findRequiredView fails with the description string if the id is absent, so the layout must
    // contain every bound id.
    view = Utils.findRequiredView(source, R.id.copy, "field 'copy' and method 'onCopyClick'");
    target.copy = Utils.castView(view, R.id.copy, "field 'copy'", Button.class);
    copyView = view;
    // Clicks go through a debouncing listener, so a fast double tap triggers onCopyClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCopyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.getConfiguration, "field 'getConfiguration' and method 'onGetConfigurationClick'");
    target.getConfiguration = Utils.castView(view, R.id.getConfiguration, "field 'getConfiguration'", Button.class);
    getConfigurationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onGetConfigurationClick();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    EndpointChooserActivity target = this.target;
    // A second unbind call throws, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.uuid = null;
    target.progress = null;
    target.copy = null;
    target.getConfiguration = null;
    target.toolbar = null;

    // Removing the listeners drops the views' references to the anonymous classes, which hold the
    // activity.
    copyView.setOnClickListener(null);
    copyView = null;
    getConfigurationView.setOnClickListener(null);
    getConfigurationView = null;
  }
}
