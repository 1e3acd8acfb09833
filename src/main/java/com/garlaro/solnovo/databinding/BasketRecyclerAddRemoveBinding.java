/*
 * Holds typed references to the views of the basket_recycler_add_remove layout, whose root is a
 * FrameLayout. Both inflate overloads create that layout and hand its root to bind. bind looks up
 * the four child views by id in a fixed order and builds the binding only when all of them are
 * present; otherwise it throws, naming the first id it could not find. Callers then reach the
 * views through the public final fields and the root through getRoot.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class BasketRecyclerAddRemoveBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which returns it as a FrameLayout rather than a
     * plain View.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView itemBasketAdd;

    @NonNull
    public final FrameLayout itemBasketContainer;

    @NonNull
    public final ImageView itemBasketEdit;

    @NonNull
    public final ImageView itemBasketRemove;

    /**
     * Private, so the only way to build an instance is bind, which has already checked every
     * argument for null.
     */
    private BasketRecyclerAddRemoveBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemBasketAdd,
            @NonNull FrameLayout itemBasketContainer, @NonNull ImageView itemBasketEdit,
            @NonNull ImageView itemBasketRemove) {
        this.rootView = rootView;
        this.itemBasketAdd = itemBasketAdd;
        this.itemBasketContainer = itemBasketContainer;
        this.itemBasketEdit = itemBasketEdit;
        this.itemBasketRemove = itemBasketRemove;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BasketRecyclerAddRemoveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BasketRecyclerAddRemoveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so the inflater can build layout params for the root. Attaching is
        // done separately so that inflate returns this layout's root and not the parent.
        View root = inflater.inflate(R.layout.basket_recycler_add_remove, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BasketRecyclerAddRemoveBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id tried, so a break out of the block leaves it pointing at the
        // first view that was not found.
        missingId: {
            id = R.id.item_basket_add;
            ImageView itemBasketAdd = ViewBindings.findChildViewById(rootView, id);
            if (itemBasketAdd == null) {
                break missingId;
            }

            id = R.id.item_basket_container;
            FrameLayout itemBasketContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemBasketContainer == null) {
                break missingId;
            }

            id = R.id.item_basket_edit;
            ImageView itemBasketEdit = ViewBindings.findChildViewById(rootView, id);
            if (itemBasketEdit == null) {
                break missingId;
            }

            id = R.id.item_basket_remove;
            ImageView itemBasketRemove = ViewBindings.findChildViewById(rootView, id);
            if (itemBasketRemove == null) {
                break missingId;
            }

            // This cast needs rootView itself to be a FrameLayout; any other root type throws
            // ClassCastException.
            return new BasketRecyclerAddRemoveBinding((FrameLayout) rootView, itemBasketAdd, itemBasketContainer,
                    itemBasketEdit, itemBasketRemove);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
