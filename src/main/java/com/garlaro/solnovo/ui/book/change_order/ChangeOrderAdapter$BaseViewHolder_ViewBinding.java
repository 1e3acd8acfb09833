/*
 * Binds the collage, mask and click views of a ChangeOrderAdapter.BaseViewHolder from its item
 * view with ButterKnife, and releases them again. The constructor throws if a view id is missing
 * or has the wrong type. unbind nulls the fields and works once only, because target is cleared
 * first and a second call throws IllegalStateException.
 */
package com.garlaro.solnovo.ui.book.change_order;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.PhotoBookCollageView;

public class ChangeOrderAdapter$BaseViewHolder_ViewBinding implements Unbinder {
    private ChangeOrderAdapter.BaseViewHolder target;

    @UiThread
    public ChangeOrderAdapter$BaseViewHolder_ViewBinding(ChangeOrderAdapter.BaseViewHolder target, View source) {
        this.target = target;

        target.collage = Utils.findRequiredViewAsType(source, R.id.collage, "field 'collage'", PhotoBookCollageView.class);
        target.mMask = Utils.findRequiredViewAsType(source, R.id.mask, "field 'mMask'", ImageView.class);
        target.click = Utils.findRequiredView(source, R.id.click, "field 'click'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeOrderAdapter.BaseViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.collage = null;
        target.mMask = null;
        target.click = null;
    }
}
