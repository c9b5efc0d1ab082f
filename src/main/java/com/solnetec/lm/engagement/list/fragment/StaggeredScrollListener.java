/*
 * Whenever the list's scroll state changes, tells the fragment's staggered grid to recompute which
 * column each item sits in. This works together with the fragment turning off automatic gap
 * handling.
 */
package com.solnetec.lm.engagement.list.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

class StaggeredScrollListener extends RecyclerView.OnScrollListener {

    final EngagementListFragment fragment;

    StaggeredScrollListener(EngagementListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The instanceof check also skips the call when layoutManager is null or not a staggered
        // grid.
        if (fragment.layoutManager instanceof StaggeredGridLayoutManager) {
            ((StaggeredGridLayoutManager) fragment.layoutManager).invalidateSpanAssignments();
        }
    }
}
