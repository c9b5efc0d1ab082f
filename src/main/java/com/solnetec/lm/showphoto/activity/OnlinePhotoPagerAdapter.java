/*
 * Supplies the animated viewer's pager with online image fragments that the activity built in
 * advance. Each time a page is requested, fresh arguments are attached to its fragment, covering
 * URL, load mode, callback and whether it is the primary page.
 */
package com.solnetec.lm.showphoto.activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solnetec.lm.showphoto.fragment.OnlineImageFragment;

class OnlinePhotoPagerAdapter extends FragmentStatePagerAdapter {

    final ShowPhotosAnimActivity activity;

    OnlinePhotoPagerAdapter(ShowPhotosAnimActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        OnlineImageFragment.ImageArgs args = new OnlineImageFragment.ImageArgs();
        args.url = activity.photoPaths.get(position);
        args.loadable = true;
        args.callback = activity;
        args.loadMode = activity.sourceType;
        // Only the first request for the start position is marked primary. The activity's
        // fullScreen flag then stays set, so any later rebuild of that page, and every other page,
        // gets primary false.
        if (!activity.fullScreen && position == activity.startIndex) {
            activity.fullScreen = true;
            args.primary = true;
        }
        else {
            args.primary = false;
        }
        // Fragments are taken from the activity's list, so that list needs an entry for every
        // photo path index, or get fails.
        OnlineImageFragment fragment = activity.fragments.get(position);
        fragment.setArgs(args);
        return fragment;
    }

    @Override
    public int getCount() {
        // A null path list gives an empty pager instead of an exception.
        return activity.photoPaths == null ? 0 : activity.photoPaths.size();
    }
}
