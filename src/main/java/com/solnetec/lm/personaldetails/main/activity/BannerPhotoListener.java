/*
 * Opens the photo viewer at the tapped banner position, passing the activity's imagePaths list,
 * the same list that feeds the banner, so positions line up.
 */
package com.solnetec.lm.personaldetails.main.activity;

import com.solnetec.lm.showphoto.activity.ShowPhotosAnimActivity;

class BannerPhotoListener implements com.youth.banner.listener.OnBannerListener {

    final PersonalDetailsActivity activity;

    BannerPhotoListener(final PersonalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnBannerClick(final int position) {
        ShowPhotosAnimActivity.startPhotoViewer(activity, activity.imagePaths, position);
    }
}
