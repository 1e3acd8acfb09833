/*
 * Binds the calendar_item_horizontal layout: a LinearLayout root containing a CardView, a
 * CustomProductView and a name TextView. inflate passes the new root to bind. bind resolves the
 * three ids in that order and either builds the binding or throws a NullPointerException whose
 * message names the first missing id.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.CustomProductView;

public final class CalendarItemHorizontalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView card;

    /**
     * Typed as CustomProductView; the view with R.id.image must be of that class, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CustomProductView image;

    @NonNull
    public final TextView name;

    private CalendarItemHorizontalBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
            @NonNull CustomProductView image, @NonNull TextView name) {
        this.rootView = rootView;
        this.card = card;
        this.image = image;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarItemHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater, so the returned view is always this
        // layout's root, and the inflater uses parent only to supply layout params.
        View root = inflater.inflate(R.layout.calendar_item_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarItemHorizontalBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.image;
            CustomProductView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast. card, image and name are all known to
            // be non-null at this point.
            return new CalendarItemHorizontalBinding((LinearLayout) rootView, card, image, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
