package com.garlaro.solnovo.domain.model;

/**
 * One page of results and the key of the next page, null on the last page.
 */
public class PagedResult<K, V> {

    /**
     * The fields are final, but pageData is handed back as given, so a mutable V can still change.
     */
    private final K mNextPageId;
    private final V mPageData;

    public PagedResult(K nextPageId, V pageData) {
        mNextPageId = nextPageId;
        mPageData = pageData;
    }

    public K getNextPageId() {
        return mNextPageId;
    }

    public V getPageData() {
        return mPageData;
    }
}
