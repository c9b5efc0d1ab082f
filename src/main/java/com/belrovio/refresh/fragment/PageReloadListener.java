/*
 * Answers the state view's reload action by requesting page 0 again, subject to the fragment's
 * isLoading gate.
 */
package com.belrovio.refresh.fragment;

import app.core.net.listener.OnReloadListener;

class PageReloadListener implements OnReloadListener {

    final BasePageableFragment fragment;

    PageReloadListener(BasePageableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReload() {
        fragment.requestPage(0);
    }
}
