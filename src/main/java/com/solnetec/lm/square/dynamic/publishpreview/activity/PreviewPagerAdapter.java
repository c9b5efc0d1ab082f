/*
 * Feeds the preview ViewPager straight from the activity's fragments list, so page positions equal
 * list indices.
 */
package com.solnetec.lm.square.dynamic.publishpreview.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

class PreviewPagerAdapter extends FragmentStatePagerAdapter {
    final PublishPreviewActivity activity;

    PreviewPagerAdapter(PublishPreviewActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        // Position comes from the pager and is always below getCount.
        return activity.fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list is treated as zero pages rather than throwing.
        return activity.fragments == null ? 0 : activity.fragments.size();
    }
}
