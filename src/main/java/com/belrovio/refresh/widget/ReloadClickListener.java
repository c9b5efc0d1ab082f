/*
 * Handles clicks on a LoadStateView's reload text by switching the view back to loading and
 * notifying its reload listener.
 */
package com.belrovio.refresh.widget;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {


    final LoadStateView owner;

    ReloadClickListener(LoadStateView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (!owner.isEnabled()) {
            return;
        }
        // Without a listener the click is ignored; the type becomes LOADING before onReload, so
        // the callback can move straight to another state.
        if (owner.reloadListener != null) {
            owner.setType(LoadStateView.LoadType.LOADING);
            owner.reloadListener.onReload();
        }
    }
}
