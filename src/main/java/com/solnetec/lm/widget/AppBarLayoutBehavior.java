/*
 * Coordinator behavior for an app bar that accepts only vertical nested scrolls and, after a
 * fling, re-expands the bar once the list settles at its top. Each pre-fling finds the
 * RecyclerView tagged "recyclerView" under the scrolling target, registers the single shared
 * AppBarScrollListener on it, and stores the bar and the target there. When that list goes idle,
 * the listener looks it up again, expands the bar if the list cannot scroll further up, and
 * unregisters itself, so it acts once per fling.
 */
package com.solnetec.lm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarLayoutBehavior extends AppBarLayout.Behavior {

    /**
     * Bottom edge of the bar at its first layout, recorded once in onLayoutChild.
     */
    float initialBottom;

    AppBarScrollListener scrollListener = new AppBarScrollListener();

    private AppBarLayout appBarLayout;


    public AppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout child, int layoutDirection) {

        boolean layoutChild = super.onLayoutChild(parent, child, layoutDirection);
        // Only the first layout is captured; later layouts keep the first child and its bottom.
        if (this.appBarLayout == null) {
            this.appBarLayout = child;
            initialBottom = this.appBarLayout.getBottom();
        }
        return layoutChild;
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY) {

        RecyclerView recyclerView = (RecyclerView) target.findViewWithTag("recyclerView");
        if (recyclerView!=null){
            // Removing before adding keeps the shared listener registered at most once, even
            // across repeated flings.
            recyclerView.removeOnScrollListener(scrollListener);
            recyclerView.addOnScrollListener(scrollListener);
            scrollListener.appBarLayout = child;
            scrollListener.scrollContainer=target;
        }
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes) {
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    public class AppBarScrollListener extends RecyclerView.OnScrollListener {
        View scrollContainer;
        AppBarLayout appBarLayout;
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (scrollContainer != null && newState==RecyclerView.SCROLL_STATE_IDLE && appBarLayout!=null) {
                RecyclerView recyclerView1 = (RecyclerView) scrollContainer.findViewWithTag("recyclerView");
                if (recyclerView1 != null) {
                   // canScrollVertically(-1) is false when the list is at its top, so the bar
                   // opens only then.
                   if (!recyclerView1.canScrollVertically(-1)){
                       appBarLayout.setExpanded(true);
                   }
                    recyclerView1.removeOnScrollListener(this);
                }
            }
        }
    }
}
