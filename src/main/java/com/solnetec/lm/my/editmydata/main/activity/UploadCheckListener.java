package com.solnetec.lm.my.editmydata.main.activity;

import android.view.View;
import android.widget.AdapterView;

import com.belrovio.net.bean.HeadImageBody;

/**
 * The list dialog of a photo holds one entry, "删除": picking it deletes that photo.
 */
class UploadCheckListener implements AdapterView.OnItemClickListener {
    final EditMyDataActivity activity;
    final HeadImageBody headImage;

    UploadCheckListener(EditMyDataActivity activity, HeadImageBody headImage) {
        this.activity = activity;
        this.headImage = headImage;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.getPresenter().deleteImage(headImage, activity.userDetail.getImages());
    }
}
