package com.solnetec.lm.my.editmydata.main.activity;

import com.belrovio.net.bean.HeadImageBody;
import com.solnetec.lm.profile.photos.PhotoAdapter;

/**
 * Sets pickTarget before each action, so the picker or upload knows which slot it applies to.
 */
class HeadImageCallback implements PhotoAdapter.PhotoActionListener {
    HeadImageCallback(EditMyDataActivity context){
        activity = context;
    }
    final EditMyDataActivity activity;
    @Override
    public void onAddClick() {
        // A new photo goes after the last one; with 3 images, pickTarget becomes 3.
        activity.pickTarget = activity.photoAdapter.getImages().size();
        activity.openPhotoPicker();
    }

    @Override
    public void onPhotoLongClick(HeadImageBody body) {
        // PhotoAdapter calls this on a tap, which re-picks the photo at this image's order slot.
        activity.pickTarget = body.getOrder();
        activity.openPhotoPicker();
    }

    @Override
    public void onPhotoClick(HeadImageBody image) {
        // PhotoAdapter calls this on a long press, which offers 删除 for the photo.
        activity.pickTarget = image.getOrder();
        activity.uploadPhoto("删除", image);
    }


}
