/*
 * Gives typed access to the 22 child views of the book_item_pages layout under a ConstraintLayout
 * root. The views are a center View, a name TextView, and four sets numbered 1 to 4, each made of
 * a PhotoBookCollageView, an AppCompatTextView, a ConstraintLayout Group, a pen ImageView and a
 * shadow ImageView. Both inflate overloads inflate the layout and hand its root to bind. bind
 * checks all 22 ids in a fixed order and calls the constructor only when every one is found;
 * otherwise it throws, naming the first id that is missing.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.PhotoBookCollageView;

public final class BookItemPagesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as plain View, so any view type under R.id.center is accepted; no cast narrows it.
     */
    @NonNull
    public final View center;

    @NonNull
    public final PhotoBookCollageView collage1;

    @NonNull
    public final PhotoBookCollageView collage2;

    @NonNull
    public final PhotoBookCollageView collage3;

    @NonNull
    public final PhotoBookCollageView collage4;

    @NonNull
    public final AppCompatTextView empty1;

    @NonNull
    public final AppCompatTextView empty2;

    @NonNull
    public final AppCompatTextView empty3;

    @NonNull
    public final AppCompatTextView empty4;

    /**
     * Groups are ConstraintLayout helper views. Here they are looked up and required like any
     * other child, so each must exist in the layout with its id.
     */
    @NonNull
    public final Group group1;

    @NonNull
    public final Group group2;

    @NonNull
    public final Group group3;

    @NonNull
    public final Group group4;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView pen1;

    @NonNull
    public final ImageView pen2;

    @NonNull
    public final ImageView pen3;

    @NonNull
    public final ImageView pen4;

    @NonNull
    public final ImageView shadow1;

    @NonNull
    public final ImageView shadow2;

    @NonNull
    public final ImageView shadow3;

    @NonNull
    public final ImageView shadow4;

    /**
     * Parameters follow the same order as the fields and as the lookups in bind. Swapping two of
     * the same type, such as pen2 and pen3, would still compile but would cross the references.
     */
    private BookItemPagesBinding(@NonNull ConstraintLayout rootView, @NonNull View center,
            @NonNull PhotoBookCollageView collage1, @NonNull PhotoBookCollageView collage2,
            @NonNull PhotoBookCollageView collage3, @NonNull PhotoBookCollageView collage4,
            @NonNull AppCompatTextView empty1, @NonNull AppCompatTextView empty2,
            @NonNull AppCompatTextView empty3, @NonNull AppCompatTextView empty4, @NonNull Group group1,
            @NonNull Group group2, @NonNull Group group3, @NonNull Group group4, @NonNull TextView name,
            @NonNull ImageView pen1, @NonNull ImageView pen2, @NonNull ImageView pen3, @NonNull ImageView pen4,
            @NonNull ImageView shadow1, @NonNull ImageView shadow2, @NonNull ImageView shadow3,
            @NonNull ImageView shadow4) {
        this.rootView = rootView;
        this.center = center;
        this.collage1 = collage1;
        this.collage2 = collage2;
        this.collage3 = collage3;
        this.collage4 = collage4;
        this.empty1 = empty1;
        this.empty2 = empty2;
        this.empty3 = empty3;
        this.empty4 = empty4;
        this.group1 = group1;
        this.group2 = group2;
        this.group3 = group3;
        this.group4 = group4;
        this.name = name;
        this.pen1 = pen1;
        this.pen2 = pen2;
        this.pen3 = pen3;
        this.pen4 = pen4;
        this.shadow1 = shadow1;
        this.shadow2 = shadow2;
        this.shadow3 = shadow3;
        this.shadow4 = shadow4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BookItemPagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookItemPagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false lets the inflater derive the root's layout params from
        // parent while still returning this layout's root rather than the parent.
        View root = inflater.inflate(R.layout.book_item_pages, parent, false);
        if (attachToParent) {
            // Needs parent to be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookItemPagesBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that its value survives the break and can be
        // read after it.
        int id;
        missingId: {
            // Each step sets id before its lookup, so on a null result id already names the
            // missing view. For example, if collage3 is absent, id is R.id.collage3 when control
            // leaves the block, and that name goes into the message.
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

            id = R.id.collage3;
            PhotoBookCollageView collage3 = ViewBindings.findChildViewById(rootView, id);
            if (collage3 == null) {
                break missingId;
            }

            id = R.id.collage4;
            PhotoBookCollageView collage4 = ViewBindings.findChildViewById(rootView, id);
            if (collage4 == null) {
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

            id = R.id.empty3;
            AppCompatTextView empty3 = ViewBindings.findChildViewById(rootView, id);
            if (empty3 == null) {
                break missingId;
            }

            id = R.id.empty4;
            AppCompatTextView empty4 = ViewBindings.findChildViewById(rootView, id);
            if (empty4 == null) {
                break missingId;
            }

            // The Group lookups are checked like all the others; a layout missing any group id
            // fails the whole bind.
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

            id = R.id.group3;
            Group group3 = ViewBindings.findChildViewById(rootView, id);
            if (group3 == null) {
                break missingId;
            }

            id = R.id.group4;
            Group group4 = ViewBindings.findChildViewById(rootView, id);
            if (group4 == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.pen1;
            ImageView pen1 = ViewBindings.findChildViewById(rootView, id);
            if (pen1 == null) {
                break missingId;
            }

            id = R.id.pen2;
            ImageView pen2 = ViewBindings.findChildViewById(rootView, id);
            if (pen2 == null) {
                break missingId;
            }

            id = R.id.pen3;
            ImageView pen3 = ViewBindings.findChildViewById(rootView, id);
            if (pen3 == null) {
                break missingId;
            }

            id = R.id.pen4;
            ImageView pen4 = ViewBindings.findChildViewById(rootView, id);
            if (pen4 == null) {
                break missingId;
            }

            // The shadow views are checked last, so they are reached only after all 18 earlier
            // lookups have succeeded.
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

            id = R.id.shadow3;
            ImageView shadow3 = ViewBindings.findChildViewById(rootView, id);
            if (shadow3 == null) {
                break missingId;
            }

            id = R.id.shadow4;
            ImageView shadow4 = ViewBindings.findChildViewById(rootView, id);
            if (shadow4 == null) {
                break missingId;
            }

            // Arguments must stay in constructor parameter order. The cast requires the root to be
            // a ConstraintLayout, or it throws ClassCastException.
            return new BookItemPagesBinding((ConstraintLayout) rootView, center, collage1, collage2, collage3,
                    collage4, empty1, empty2, empty3, empty4, group1, group2, group3, group4, name, pen1, pen2,
                    pen3, pen4, shadow1, shadow2, shadow3, shadow4);
        }
        // Reached only through a break. getResourceName gives the full name of the id, in the form
        // package:id/entry, so the message names the view and not a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
