/*
 * Answers a pull-down refresh by requesting page 0. If a request is already running, requestPage
 * ignores it.
 */
package com.belrovio.refresh.fragment;

import ptr.header.OnRefreshListener;

class PullRefreshListener implements OnRefreshListener {
    
    final BasePageableFragment fragment;

    PullRefreshListener(BasePageableFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onRefresh() {
        fragment.requestPage(0);
    }
}
