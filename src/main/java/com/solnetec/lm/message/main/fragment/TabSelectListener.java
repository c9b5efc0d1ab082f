/*
 * Keeps MessageFragment's pager and tab views in step with XTabLayout selection. It records the
 * selected index in currentPosition, which PageChangeListener reads, moves the pager to that page
 * and toggles the selected state of the tab's RecommendTabView.
 */
package com.solnetec.lm.message.main.fragment;

import com.androidkun.xtablayout.XTabLayout;
import com.solnetec.lm.widget.RecommendTabView;

class TabSelectListener implements XTabLayout.OnTabSelectedListener {
    final MessageFragment fragment;

    TabSelectListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(XTabLayout.Tab tab) {

        // currentPosition is set before setCurrentItem, so the scroll callbacks that this move
        // triggers already see the target page.
        fragment.currentPosition = tab.getPosition();

        RecommendTabView recommendTabView = (RecommendTabView) tab.getCustomView();
        fragment.messageVp.setCurrentItem(tab.getPosition());
        if (recommendTabView != null)
            recommendTabView.setTabSelected(true);
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {
        RecommendTabView recommendTabView = (RecommendTabView) tab.getCustomView();
        // The null check covers tabs without a RecommendTabView custom view, which setupTabs does
        // not create but which the cast would otherwise hit.
        if (recommendTabView != null)
            recommendTabView.setTabSelected(false);
    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {

    }
}
