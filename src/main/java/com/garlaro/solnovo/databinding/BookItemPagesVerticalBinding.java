/*
 * Gives typed access to ten views of the book_item_pages_vertical layout under a ConstraintLayout
 * root. The views are a center View and two sets numbered 1 and 2, each made of a
 * PhotoBookCollageView, an AppCompatTextView, a Group and a shadow ImageView. Unlike
 * BookItemPagesBinding, it has no name or pen fields and only two sets. inflate creates the layout
 * and passes its root to bind. bind requires every id and passes the found views to the private
 * constructor in field order.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.PhotoBookCollageView;

public final class BookItemPagesVerticalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Plain View, so the lookup for R.id.center adds no type requirement.
     */
    @NonNull
    public final View center;

    @NonNull
    public final PhotoBookCollageView collage1;

    @NonNull
    public final PhotoBookCollageView collage2;

    @NonNull
    public final AppCompatTextView empty1;

    @NonNull
    public final AppCompatTextView empty2;

    @NonNull
    public final Group group1;

    @NonNull
    public final Group group2;

    @NonNull
    public final ImageView shadow1;

    @NonNull
    public final ImageView shadow2;

    /**
     * Parameter order matches the field order and the lookup order in bind. Same-typed pairs such
     * as empty1 and empty2 must not be swapped.
     */
    private BookItemPagesVerticalBinding(@NonNull ConstraintLayout rootView, @NonNull View center,
            @NonNull PhotoBookCollageView collage1, @NonNull PhotoBookCollageView collage2,
            @NonNull AppCompatTextView empty1, @NonNull AppCompatTextView empty2, @NonNull Group group1,
            @NonNull Group group2, @NonNull ImageView shadow1, @NonNull ImageView shadow2) {
        this.rootView = rootView;
        this.center = center;
        this.collage1 = collage1;
        this.collage2 = collage2;
        this.empty1 = empty1;
        this.empty2 = empty2;
        this.group1 = group1;
        this.group2 = group2;
        this.shadow1 = shadow1;
        this.shadow2 = shadow2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BookItemPagesVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookItemPagesVerticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so the returned view is this layout's root.
        // Attaching, when requested, is done by addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.book_item_pages_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookItemPagesVerticalBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first null, with id then holding that view's
        // id. For example, if only shadow2 is absent, all eight earlier lookups succeed and the
        // message names shadow2.
        missingId: {
            id = R.id.center;
            View center = ViewBindings.findChildViewById(rootView, id);
            if (center == null) {
                break missingId;
            }

            id = R.id.collage1;
            PhotoBookCollageView collage1 = ViewBindings.findChildViewById(rootView, id);
            if (collage1 == null) {
                break missingId;
            }

            id = R.id.collage2;
            PhotoBookCollageView collage2 = ViewBindings.findChildViewById(rootView, id);
            if (collage2 == null) {
                break missingId;
            }

            id = R.id.empty1;
            AppCompatTextView empty1 = ViewBindings.findChildViewById(rootView, id);
            if (empty1 == null) {
                break missingId;
            }

            id = R.id.empty2;
            AppCompatTextView empty2 = ViewBindings.findChildViewById(rootView, id);
            if (empty2 == null) {
                break missingId;
            }

            id = R.id.group1;
            Group group1 = ViewBindings.findChildViewById(rootView, id);
            if (group1 == null) {
                break missingId;
            }

            id = R.id.group2;
            Group group2 = ViewBindings.findChildViewById(rootView, id);
            if (group2 == null) {
                break missingId;
            }

            id = R.id.shadow1;
            ImageView shadow1 = ViewBindings.findChildViewById(rootView, id);
            if (shadow1 == null) {
                break missingId;
            }

            id = R.id.shadow2;
            ImageView shadow2 = ViewBindings.findChildViewById(rootView, id);
            if (shadow2 == null) {
                break missingId;
            }

            // The cast requires rootView itself to be a ConstraintLayout. Any other root type
            // throws ClassCastException here, after every child has already been found.
            return new BookItemPagesVerticalBinding((ConstraintLayout) rootView, center, collage1, collage2, empty1,
                    empty2, group1, group2, shadow1, shadow2);
        }
        // getResourceName converts the int id into its resource name, so the NullPointerException
        // message names the view instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
