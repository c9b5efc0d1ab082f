/*
 * Handles a tap on a folder row. When a different folder is picked, it retitles the folder label,
 * replaces the activity's shared image list with that folder's images and refreshes both adapters.
 * In every case it then closes the folder list.
 */
package com.solnetec.lm.imagegrid.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.solnetec.lm.imagegrid.bean.ImageFolder;

class FolderItemClickListener implements AdapterView.OnItemClickListener {

    final ChooseImageActivity activity;

    FolderItemClickListener(ChooseImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ImageFolder folder = activity.folders.get(position);
        String folderName = activity.getCurrentFolderName();
        // Nothing is reloaded when the current name is empty or already equals the tapped folder's
        // name, so tapping the folder already shown only hides the list.
        if (!TextUtils.isEmpty(folderName) && !folderName.equals(folder.getName())) {
            activity.mChooseImageFolderTv.setText(folder.getName());
            if (activity.folderListAdapter != null) activity.folderListAdapter.notifyDataSetChanged();
            activity.allImagePaths.clear();
            activity.allImagePaths.addAll(folder.getImages());
            if (activity.imageGridAdapter != null) activity.imageGridAdapter.notifyDataSetChanged();
        }
        activity.hideFolderList();
    }
}
