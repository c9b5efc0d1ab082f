/*
 * Pager adapter that serves fragments and tab titles by position from the two lists given to the
 * constructor; the page count follows the fragment list.
 */
package com.solnetec.lm.widget;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments=new ArrayList<>();
    private List<String> titles=new ArrayList<>();

    public FragmentTabAdapter(List<Fragment> fragments,List<String> titles, FragmentManager fm) {
        super(fm);
        this.fragments=fragments;
        this.titles=titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as fragments, or a page's title lookup throws
        // IndexOutOfBoundsException.
        return titles.get(position);
    }
}
