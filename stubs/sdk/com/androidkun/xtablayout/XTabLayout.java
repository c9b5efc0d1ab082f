// Stand-in for androidkun XTabLayout (com.androidkun.xtablayout), which no registry here serves.
// The app uses it as a plain tab strip, so it is the material TabLayout under this name:
// XTabLayout.Tab, XTabLayout.OnTabSelectedListener and MODE_FIXED are the inherited members.
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class XTabLayout extends TabLayout {
    public XTabLayout(Context context) {
        super(context);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
