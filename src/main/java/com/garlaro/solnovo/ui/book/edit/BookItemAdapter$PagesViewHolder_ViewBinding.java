/*
 * Attaches the views of a pages item layout to a PagesViewHolder's fields and releases them again.
 * The constructor fills each field by id. collage1, collage2, group1, group2 and center are
 * required, so a layout lacking any of them fails at binding. The empty labels, the third and
 * fourth collages and groups, the name and the four pen icons are optional and stay null when
 * absent, as in a layout that shows only two pages. unbind drops the holder reference before
 * nulling every field, so a second call throws.
 */
package com.garlaro.solnovo.ui.book.edit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.PhotoBookCollageView;

public class BookItemAdapter$PagesViewHolder_ViewBinding implements Unbinder {
  private BookItemAdapter.PagesViewHolder target;

  public BookItemAdapter$PagesViewHolder_ViewBinding(BookItemAdapter.PagesViewHolder target,
      View source) {
    this.target = target;

    target.mEmpty1 = Utils.findOptionalViewAsType(source, R.id.empty1, "field 'mEmpty1'", TextView.class);
    target.mEmpty2 = Utils.findOptionalViewAsType(source, R.id.empty2, "field 'mEmpty2'", TextView.class);
    target.mEmpty3 = Utils.findOptionalViewAsType(source, R.id.empty3, "field 'mEmpty3'", TextView.class);
    target.mEmpty4 = Utils.findOptionalViewAsType(source, R.id.empty4, "field 'mEmpty4'", TextView.class);
    // Required lookups throw when the id is missing or the view has another type, which lets the
    // adapter use the first two collages and groups without null checks.
    target.collage1 = Utils.findRequiredViewAsType(source, R.id.collage1, "field 'collage1'", PhotoBookCollageView.class);
    target.collage2 = Utils.findRequiredViewAsType(source, R.id.collage2, "field 'collage2'", PhotoBookCollageView.class);
    // Optional lookups leave the field null when the id is absent; the adapter's page binding
    // returns early for a null collage, so its group and empty label are never touched.
    target.collage3 = Utils.findOptionalViewAsType(source, R.id.collage3, "field 'collage3'", PhotoBookCollageView.class);
    target.collage4 = Utils.findOptionalViewAsType(source, R.id.collage4, "field 'collage4'", PhotoBookCollageView.class);
    target.group1 = Utils.findRequiredViewAsType(source, R.id.group1, "field 'group1'", Group.class);
    target.group2 = Utils.findRequiredViewAsType(source, R.id.group2, "field 'group2'", Group.class);
    target.group3 = Utils.findOptionalViewAsType(source, R.id.group3, "field 'group3'", Group.class);
    target.group4 = Utils.findOptionalViewAsType(source, R.id.group4, "field 'group4'", Group.class);
    target.center = Utils.findRequiredView(source, R.id.center, "field 'center'");
    target.mName = Utils.findOptionalViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.pen1 = Utils.findOptionalViewAsType(source, R.id.pen1, "field 'pen1'", ImageView.class);
    target.pen2 = Utils.findOptionalViewAsType(source, R.id.pen2, "field 'pen2'", ImageView.class);
    target.pen3 = Utils.findOptionalViewAsType(source, R.id.pen3, "field 'pen3'", ImageView.class);
    target.pen4 = Utils.findOptionalViewAsType(source, R.id.pen4, "field 'pen4'", ImageView.class);
  }

  @Override
  public void unbind() {
    BookItemAdapter.PagesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes any later unbind hit the check above.
    this.target = null;

    target.mEmpty1 = null;
    target.mEmpty2 = null;
    target.mEmpty3 = null;
    target.mEmpty4 = null;
    target.collage1 = null;
    target.collage2 = null;
    target.collage3 = null;
    target.collage4 = null;
    target.group1 = null;
    target.group2 = null;
    target.group3 = null;
    target.group4 = null;
    target.center = null;
    target.mName = null;
    target.pen1 = null;
    target.pen2 = null;
    target.pen3 = null;
    target.pen4 = null;
  }
}
