package com.garlaro.solnovo.ui.basket;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the open or closed state of each SwipeRevealLayoutFix by the id of the item it shows, so
 * recycled rows show their own item's state, and optionally lets only one row stay open.
 */
public class ViewBinderHelperFix {
    private static final String BUNDLE_OPENED_IDS = "ViewBinderHelperFix_opened_ids";

    /**
     * Only the id set is synchronized; the layout map is not.
     */
    private final Set<String> mOpenedIds = Collections.synchronizedSet(new HashSet<>());
    private final Map<String, SwipeRevealLayoutFix> mLayouts = new HashMap<>();
    private boolean mOpenOnlyOne = false;

    private final SwipeRevealLayoutFix.StateListener mStateListener = (view, opened) -> {
        String id = idOf(view);
        // Layouts never passed to bind() are ignored.
        if (id == null) {
            return;
        }
        if (opened) {
            if (mOpenOnlyOne) {
                // Others close first, since closeOthers leaves only this id in the set before it
                // is added.
                closeOthers(id);
            }
            mOpenedIds.add(id);
        } else {
            mOpenedIds.remove(id);
        }
    };

    public void setOpenOnlyOne(boolean openOnlyOne) {
        mOpenOnlyOne = openOnlyOne;
    }

    /**
     * Ties the layout to the item id and shows that item's saved state without animation.
     */
    public void bind(SwipeRevealLayoutFix swipeLayout, String id) {
        // A recycled layout leaves the id it showed before.
        String oldId = idOf(swipeLayout);
        if (oldId != null) {
            mLayouts.remove(oldId);
        }
        mLayouts.put(id, swipeLayout);
        // Detached while the saved state is applied, so that move neither writes back nor closes
        // other rows.
        swipeLayout.setStateListener(null);
        if (mOpenedIds.contains(id)) {
            swipeLayout.open(false);
        } else {
            swipeLayout.close(false);
        }
        swipeLayout.setStateListener(mStateListener);
    }

    public void saveStates(Bundle outState) {
        if (outState == null) {
            return;
        }
        // Only open ids are saved; every other row comes back closed.
        outState.putStringArrayList(BUNDLE_OPENED_IDS, new ArrayList<>(mOpenedIds));
    }

    public void restoreStates(Bundle inState) {
        if (inState == null) {
            return;
        }
        ArrayList<String> ids = inState.getStringArrayList(BUNDLE_OPENED_IDS);
        // Replaces the current set instead of merging into it.
        mOpenedIds.clear();
        if (ids != null) {
            mOpenedIds.addAll(ids);
        }
    }

    private void closeOthers(String id) {
        for (Map.Entry<String, SwipeRevealLayoutFix> entry : mLayouts.entrySet()) {
            if (!entry.getKey().equals(id)) {
                mOpenedIds.remove(entry.getKey());
                if (entry.getValue().isOpened()) {
                    entry.getValue().close(true);
                }
            }
        }
        // Also drops open ids whose rows are not bound now, such as rows scrolled off screen.
        mOpenedIds.retainAll(Collections.singleton(id));
    }

    /**
     * Linear search by identity; bind removes a layout's old id, so each layout has at most one.
     */
    private String idOf(SwipeRevealLayoutFix layout) {
        for (Map.Entry<String, SwipeRevealLayoutFix> entry : mLayouts.entrySet()) {
            if (entry.getValue() == layout) {
                return entry.getKey();
            }
        }
        return null;
    }
}
