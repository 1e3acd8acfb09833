/*
 * Gives typed access to the six child views of the book_item_cover layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout and pass it to bind. bind resolves
 * each id in turn and either returns a binding holding all six views or throws a
 * NullPointerException that carries the resource name of the first id it could not find. The
 * fields are final and set once in the private constructor, so a binding always refers to the view
 * tree it was built from.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.PhotoBookCollageView;

public final class BookItemCoverBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as PhotoBookCollageView, so the view with R.id.collage must be that class or a
     * subclass; otherwise the generic assignment in bind throws ClassCastException.
     */
    @NonNull
    public final PhotoBookCollageView collage;

    @NonNull
    public final ImageView collageDropHere;

    @NonNull
    public final TextView collageInfo;

    @NonNull
    public final RelativeLayout info;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView pen;

    private BookItemCoverBinding(@NonNull ConstraintLayout rootView, @NonNull PhotoBookCollageView collage,
            @NonNull ImageView collageDropHere, @NonNull TextView collageInfo, @NonNull RelativeLayout info,
            @NonNull TextView name, @NonNull ImageView pen) {
        this.rootView = rootView;
        this.collage = collage;
        this.collageDropHere = collageDropHere;
        this.collageInfo = collageInfo;
        this.info = info;
        this.name = name;
        this.pen = pen;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BookItemCoverBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot create layout params for the root, so the root gets
        // none from the layout file until something adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookItemCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.book_item_cover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookItemCoverBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the same order as the fields. The first null ends the checks, so views
        // after it are never looked up.
        missingId: {
            id = R.id.collage;
            PhotoBookCollageView collage = ViewBindings.findChildViewById(rootView, id);
            if (collage == null) {
                break missingId;
            }

            id = R.id.collage_drop_here;
            ImageView collageDropHere = ViewBindings.findChildViewById(rootView, id);
            if (collageDropHere == null) {
                break missingId;
            }

            id = R.id.collage_info;
            TextView collageInfo = ViewBindings.findChildViewById(rootView, id);
            if (collageInfo == null) {
                break missingId;
            }

            id = R.id.info;
            RelativeLayout info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.pen;
            ImageView pen = ViewBindings.findChildViewById(rootView, id);
            if (pen == null) {
                break missingId;
            }

            return new BookItemCoverBinding((ConstraintLayout) rootView, collage, collageDropHere, collageInfo, info,
                    name, pen);
        }
        // getResourceName turns the int id into its full resource name for the message. This is
        // also where a missing required view becomes a NullPointerException instead of a null
        // field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
