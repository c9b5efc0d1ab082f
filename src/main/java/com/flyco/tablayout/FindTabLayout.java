package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * The top tab strip of the find, engagement and square pages: Flyco's SlidingTabLayout, given its
 * titles as a list. Each call rebuilds the tabs for the pager's current pages.
 */
public class FindTabLayout extends SlidingTabLayout {

    public FindTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FindTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setViewPager(ViewPager vp, List<String> titles) {
        setViewPager(vp, titles.toArray(new String[0]));
    }
}
