/*
 * Binds the book_item_cover_vertical layout, whose ConstraintLayout root holds a single required
 * PhotoBookCollageView. inflate builds the layout and passes its root to bind. bind looks up
 * R.id.collage and either wraps it together with the root or throws, naming the missing id.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.PhotoBookCollageView;

public final class BookItemCoverVerticalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PhotoBookCollageView collage;

    private BookItemCoverVerticalBinding(@NonNull ConstraintLayout rootView,
            @NonNull PhotoBookCollageView collage) {
        this.rootView = rootView;
        this.collage = collage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BookItemCoverVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookItemCoverVerticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns this layout's own root. addView below attaches it
        // only when asked, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.book_item_cover_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookItemCoverVerticalBinding bind(@NonNull View rootView) {
        int id;
        // Even with only one lookup, the block leaves id set to R.id.collage, and that is the id
        // the exception message reports when the collage is absent.
        missingId: {
            id = R.id.collage;
            PhotoBookCollageView collage = ViewBindings.findChildViewById(rootView, id);
            if (collage == null) {
                break missingId;
            }

            return new BookItemCoverVerticalBinding((ConstraintLayout) rootView, collage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
