/*
 * Toggles one grid image in the activity's selected-path list. A tap adds the image while the list
 * is below maxSelectedNum, or removes it if it is already selected. After either change the
 * buttons and the grid are refreshed.
 */
package com.solnetec.lm.imagegrid.activity;

import android.view.View;

import app.permission.ToastUtil;

import com.solnetec.lm.R;

class SelectImageClickListener implements View.OnClickListener {

    final ChooseImageActivity.ImageGridAdapter adapter;
    final String imagePath;

    SelectImageClickListener(ChooseImageActivity.ImageGridAdapter adapter, String imagePath) {
        this.adapter = adapter;
        this.imagePath = imagePath;
    }

    @Override
    public void onClick(View v) {
        if (!adapter.activity.selectedImagePaths.contains(imagePath)) {
            // With a limit of 9 and 9 paths already chosen, a new tap adds nothing and shows the
            // limit toast instead.
            if (adapter.activity.selectedImagePaths.size() < adapter.activity.maxSelectedNum) {
                adapter.activity.selectedImagePaths.add(imagePath);
                adapter.activity.updateButtons();
                adapter.notifyDataSetChanged();
            } else {
                ToastUtil.showShortToast(adapter.activity.getString(R.string.format_choose_image_limit, adapter.activity.maxSelectedNum));
            }
        } else {
            adapter.activity.selectedImagePaths.remove(imagePath);
            adapter.activity.updateButtons();
            adapter.notifyDataSetChanged();
        }
    }
}
