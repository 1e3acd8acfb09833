package com.garlaro.solnovo.ui.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import rx.functions.Action0;

/**
 * Asks for the next page while scrolling down once fewer than VISIBLE_THRESHOLD items are left
 * below the last visible one; the caller ignores requests while a page is loading.
 */
public class OnScrollPaging extends RecyclerView.OnScrollListener {

    private static final int VISIBLE_THRESHOLD = 60;

    private final LinearLayoutManager mLayoutManager;
    private final RecyclerView.Adapter<?> mAdapter;
    private final Action0 mOnNextPageRequired;

    public OnScrollPaging(LinearLayoutManager layoutManager, RecyclerView.Adapter<?> adapter, Action0 onNextPageRequired) {
        mLayoutManager = layoutManager;
        mAdapter = adapter;
        mOnNextPageRequired = onNextPageRequired;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only downward scrolls count, so scrolling up never asks for a page.
        if (dy <= 0) {
            return;
        }
        int lastVisiblePosition = mLayoutManager.findLastVisibleItemPosition();
        // For example, with 100 items and item 45 last visible, 55 < 60, so a page is requested.
        // This repeats on every scroll step until more items arrive. With no visible item the
        // position is -1, so lists under 59 items also trigger.
        if (mAdapter.getItemCount() - lastVisiblePosition < VISIBLE_THRESHOLD) {
            mOnNextPageRequired.call();
        }
    }
}
