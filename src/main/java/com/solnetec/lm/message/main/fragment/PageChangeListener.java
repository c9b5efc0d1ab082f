/*
 * Drives the gradient tab-text animation of MessageFragment while its pager moves. It reads
 * currentPosition and lastPosition, and it advances lastPosition when scrolling settles.
 */
package com.solnetec.lm.message.main.fragment;

import androidx.viewpager.widget.ViewPager;

import com.solnetec.lm.find.main.widget.GradientColorText;
import com.solnetec.lm.widget.RecommendTabView;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final MessageFragment fragment;

    PageChangeListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

        // A gap of at most 1 means a swipe between neighbours, so both tabs fade together.
        // Example: going from page 0 to page 1 with offset v = 0.3 gives tab 0 a progress of 0.7
        // and tab 1 a progress of 0.3.
        if (Math.abs(fragment.currentPosition - fragment.lastPosition) <= 1) {
            RecommendTabView leftTabView = fragment.tabViews.get(i);
            leftTabView.setDirection(GradientColorText.GradientDirection.RIGHT_TO_LEFT);
            leftTabView.setProgress(1 - v);
            try {
                // On the last page there is no entry at i + 1, so get returns null. The exception
                // is swallowed and only the left tab changes.
                RecommendTabView rightTabView = fragment.tabViews.get(i + 1);
                rightTabView.setDirection(GradientColorText.GradientDirection.LEFT_TO_RIGHT);
                rightTabView.setProgress(v);
            } catch (Exception e) {
                //ignore
            }
        } else {
            // For a jump of more than one page, the intermediate tabs are not animated. The old
            // tab is cleared and the new tab is filled at once.
            fragment.tabViews.get(fragment.lastPosition).setProgress(0);
            fragment.tabViews.get(fragment.currentPosition).setProgress(1);
        }
    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {
        if (i == ViewPager.SCROLL_STATE_IDLE) {
            // Once the pager stops on a new page, every tab except the current one is reset to 0.
            // This clears any partial progress left from the swipe.
            if (fragment.lastPosition != fragment.currentPosition) {
                for (int j = 0; j < fragment.tabViews.size(); j++) {
                    if (j != fragment.currentPosition)
                        fragment.tabViews.get(j).setProgress(0);
                }
                // Moving lastPosition here makes the next scroll measure its gap from the page
                // where this scroll settled.
                fragment.lastPosition = fragment.currentPosition;
            }
        }
    }
}
