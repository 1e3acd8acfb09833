/*
 * Binds the fragment's collage view and wires both fill buttons to its single onClick through
 * ButterKnife's debouncing listeners, which ignore taps that arrive in quick succession. unbind
 * clears the collage field, detaches both listeners and drops the view references.
 */
package com.garlaro.solnovo.ui.book.fill;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.PhotoBookCollageView;

public class BookFillFragment_ViewBinding implements Unbinder {
  private BookFillFragment target;

  private View fillManuallyView;
  private View fillAutomaticView;

  public BookFillFragment_ViewBinding(final BookFillFragment target, View source) {
    this.target = target;

    // findRequired throws if the layout lacks this id, so fragment_book_fill must contain the
    // collage and both buttons.
    target.collage = Utils.findRequiredViewAsType(source, R.id.collage, "field 'collage'", PhotoBookCollageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fill_manually, "method 'onClick'");
    fillManuallyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fill_automatic, "method 'onClick'");
    fillAutomaticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BookFillFragment target = this.target;
    // target is nulled on the first unbind, so a second call on the same binding throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collage = null;

    fillManuallyView.setOnClickListener(null);
    fillManuallyView = null;
    fillAutomaticView.setOnClickListener(null);
    fillAutomaticView = null;
  }
}
