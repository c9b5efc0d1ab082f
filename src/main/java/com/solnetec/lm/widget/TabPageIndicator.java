/*
 * Builds a row of equally wide tabs from a string array. Each tab is a frame with a centered
 * title, and the tab at one index also gets a hidden count badge. Tab clicks do nothing until
 * selectTab has been called once, because that call stores the pager the clicks later drive.
 * setSelectedTab only changes the selected state, which the title's color state list follows.
 */
package com.solnetec.lm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.solnetec.lm.R;

/**
 * Bottom tab bar of the main screen, one tab per title in R.array.main_tab_titles. A tap selects
 * that page of the pager given to selectTab; the messages tab (MESSAGE_TAB) shows the unread count.
 */
public class TabPageIndicator extends LinearLayout {

    /**
     * Index of the tab that gets the badge. With fewer than four titles no badge is built, and
     * setNoReadMessageCount then does nothing.
     */
    public static final int MESSAGE_TAB = 3;

    private ViewPager viewPager;
    private TextView badge;

    public TabPageIndicator(Context context) {
        this(context, null);
    }

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        String[] titles = getResources().getStringArray(R.array.main_tab_titles);
        for (int i = 0; i < titles.length; i++) {
            FrameLayout tab = new FrameLayout(context);
            TextView title = new TextView(context);
            title.setText(titles[i]);
            title.setGravity(Gravity.CENTER);
            // A color state list lets the title color follow the selected flag set in
            // setSelectedTab.
            title.setTextColor(getResources().getColorStateList(R.color.main_tab_text));
            tab.addView(title, new FrameLayout.LayoutParams(-1, -1));
            if (i == MESSAGE_TAB) {
                badge = new TextView(context);
                badge.setTextColor(0xFFFFFFFF);
                badge.setTextSize(10);
                badge.setBackgroundResource(R.drawable.main_tab_badge);
                badge.setGravity(Gravity.CENTER);
                badge.setVisibility(GONE);
                // -2 is WRAP_CONTENT; the badge sits in the frame's top end corner, over the
                // title.
                tab.addView(badge, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
            }
            final int index = i;
            tab.setOnClickListener(v -> {
                if (viewPager != null) {
                    selectTab(viewPager, index);
                }
            });
            // Width 0 with weight 1 splits the bar evenly among the tabs, and a height of -1 fills
            // it.
            addView(tab, new LinearLayout.LayoutParams(0, -1, 1));
        }
    }

    /**
     * Remembers the pager, shows page index on it and marks the tab.
     */
    public void selectTab(ViewPager viewPager, int index) {
        this.viewPager = viewPager;
        // Passing false switches pages without the swipe animation.
        viewPager.setCurrentItem(index, false);
        setSelectedTab(index);
    }

    public void setSelectedTab(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            // Both the frame and its title (child 0) get the selected flag, so selectors on either
            // react. An index outside the tab range leaves every tab unselected.
            tab.setSelected(i == index);
            ((FrameLayout) tab).getChildAt(0).setSelected(i == index);
        }
    }

    /**
     * 0 or less hides the badge; above 99 shows "99+".
     */
    public void setNoReadMessageCount(int count) {
        // Null when the title array has no entry at MESSAGE_TAB.
        if (badge == null) return;
        if (count <= 0) {
            badge.setVisibility(GONE);
        } else {
            badge.setVisibility(VISIBLE);
            // Example: 5 shows "5" and 120 shows "99+".
            badge.setText(count > 99 ? "99+" : String.valueOf(count));
        }
    }
}
