/*
 * Attaches a ClientHolderSummary to its layout by finding four views by id under source and
 * writing them into the holder's fields, then releases them in unbind.
 */
package com.garlaro.solnovo.ui.summary.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class ClientHolderSummary_ViewBinding implements Unbinder {
  private ClientHolderSummary target;

  public ClientHolderSummary_ViewBinding(ClientHolderSummary target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the found view is
    // not the TextView or ImageView given, so layout mistakes show up as soon as the binding is
    // built.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.summary_client_details_title, "field 'mTitle'", TextView.class);
    target.mRequired = Utils.findRequiredViewAsType(source, R.id.summary_client_detail_required, "field 'mRequired'", ImageView.class);
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.summary_client_details_message, "field 'mMessage'", TextView.class);
    target.mError = Utils.findRequiredViewAsType(source, R.id.summary_client_details_error, "field 'mError'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClientHolderSummary target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind hits the null check and throws.
    this.target = null;

    target.mTitle = null;
    target.mRequired = null;
    target.mMessage = null;
    target.mError = null;
  }
}
