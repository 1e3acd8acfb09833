/*
 * Connects the views of a PrintPaperAdapter.ViewHolder to the views in its item layout, and routes
 * clicks on the root view to the holder's onItemClick. unbind undoes both: it clears the fields
 * and detaches the click listener.
 */
package com.garlaro.solnovo.ui.shop.product.photogift.pop_overlays;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class PrintPaperAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PrintPaperAdapter.ViewHolder target;

  /**
   * The clicked view is kept apart from target.root, so unbind can still remove the listener after
   * the target's fields are nulled.
   */
  private View viewRoot;

  public PrintPaperAdapter$ViewHolder_ViewBinding(final PrintPaperAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.thick = Utils.findRequiredViewAsType(source, R.id.thick, "field 'thick'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.pricesLayout = Utils.findRequiredViewAsType(source, R.id.pricesLayout, "field 'pricesLayout'", LinearLayout.class);
    // The same root view serves both as a field and as the click target, so a single lookup is
    // shared by both.
    view = Utils.findRequiredView(source, R.id.root, "field 'root' and method 'onItemClick'");
    target.root = Utils.castView(view, R.id.root, "field 'root'", RelativeLayout.class);
    viewRoot = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables itself, so a
    // quick double tap reports the paper change once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    PrintPaperAdapter.ViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thick = null;
    target.name = null;
    target.description = null;
    target.pricesLayout = null;
    target.root = null;

    // Removing the listener releases the anonymous class's reference to the holder, which lets the
    // holder be collected once unbound.
    viewRoot.setOnClickListener(null);
    viewRoot = null;
  }
}
