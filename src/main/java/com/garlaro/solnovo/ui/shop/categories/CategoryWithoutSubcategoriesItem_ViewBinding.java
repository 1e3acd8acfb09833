/*
 * Binds CategoryWithoutSubcategoriesItem's list field to the required view with id recyclerList
 * under a root, throwing if it is absent. unbind clears the field again and throws
 * IllegalStateException when called a second time.
 */
package com.garlaro.solnovo.ui.shop.categories;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class CategoryWithoutSubcategoriesItem_ViewBinding implements Unbinder {
  private CategoryWithoutSubcategoriesItem target;

  public CategoryWithoutSubcategoriesItem_ViewBinding(CategoryWithoutSubcategoriesItem target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerList, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CategoryWithoutSubcategoriesItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field, so any repeat unbind fails at the check above.
    this.target = null;

    target.mRecyclerView = null;
  }
}
