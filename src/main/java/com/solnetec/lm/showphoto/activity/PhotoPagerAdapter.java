/*
 * Supplies the local photo viewer's pager with one new fragment per file path in the activity's
 * list. It reports every page as changed so the pager rebuilds after a deletion.
 */
package com.solnetec.lm.showphoto.activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.solnetec.lm.showphoto.fragment.LocalImageFragment;

class PhotoPagerAdapter extends FragmentStatePagerAdapter {

    final ShowPhotosActivity activity;

    PhotoPagerAdapter(ShowPhotosActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        final String filePath = activity.photos.get(position);
        // A new fragment is created on each call, and the path travels in its arguments.
        return LocalImageFragment.newInstance(filePath);
    }

    @Override
    public int getCount() {
        return activity.photos == null ? 0 : activity.photos.size();
    }

    /**
     * POSITION_NONE makes the pager discard and rebuild every page on notifyDataSetChanged.
     * Without it, pages after a deleted photo would keep showing stale images.
     */
    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }
}
