/*
 * Binds a LinkedCheckBoxModel to a checkbox row. update shows or hides the root view and wires the
 * checkbox and link clicks to the model's callbacks, checked reads the checkbox state, and focus
 * briefly moves focus to the row.
 */
package com.garlaro.solnovo.ui.common;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.view.ViewKt;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class LinkedCheckBoxController {
    @Nonnull
    private final View root;
    @Nonnull
    private final CheckBox checkBox;
    @Nonnull
    private final TextView link;

    public LinkedCheckBoxController(@Nonnull View root, @Nonnull CheckBox checkBox, @Nonnull TextView link) {
        this.root = root;
        this.checkBox = checkBox;
        this.link = link;
    }

    /**
     * Passing null hides the row, clears the link text and removes both click listeners; the link
     * is made clickable and focusable either way.
     */
    public void update(@Nullable LinkedCheckBoxModel model) {
        ViewKt.setVisible(root, model != null);
        checkBox.setOnClickListener(model != null ? v -> model.handleCheckboxClick().run() : null);
        link.setText(model != null ? model.link() : null);
        link.setClickable(true);
        link.setFocusable(true);
        link.setOnClickListener(model != null ? view -> model.handleLinkClick().run() : null);
    }

    public boolean checked() {
        return checkBox.isChecked();
    }

    public void focus() {
        root.requestFocus();
        // Focus is dropped again 2000 ms later through the view's message queue.
        root.postDelayed(root::clearFocus, 2000);
    }
}
