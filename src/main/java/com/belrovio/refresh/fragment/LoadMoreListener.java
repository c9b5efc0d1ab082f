/*
 * Forwards the list's load-more callback to the fragment's loadNextPage, which requests the page
 * after pageIndex.
 */
package com.belrovio.refresh.fragment;

import ptr.ptrview.recyclerview.loadmore.OnLoadMoreListener;

class LoadMoreListener implements OnLoadMoreListener {
    final BasePageableFragment fragment;

    LoadMoreListener(BasePageableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.loadNextPage();
    }
}
