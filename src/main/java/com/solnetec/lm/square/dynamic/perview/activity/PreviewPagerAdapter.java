/*
 * Supplies the pager with PreviewFragment pages taken straight from the activity's fragments list,
 * so page order and count follow that list.
 */
package com.solnetec.lm.square.dynamic.perview.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

class PreviewPagerAdapter extends FragmentStatePagerAdapter {
    final PerViewActivity activity;

    PreviewPagerAdapter(PerViewActivity perViewActivity, FragmentManager fm) {
        super(fm);
        this.activity = perViewActivity;
    }

    @Override
    public int getCount() {
        // A null list reports zero pages. getItem indexes the same list without a check and relies
        // on the pager asking only for positions below this count.
        return activity.fragments == null ? 0 : activity.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return activity.fragments.get(position);
    }
}
