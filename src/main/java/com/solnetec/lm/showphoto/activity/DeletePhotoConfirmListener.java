/*
 * After confirmation, removes the current photo from the activity's list and keeps the pager,
 * current index and page indicator in step with the shorter list.
 */
package com.solnetec.lm.showphoto.activity;

import android.view.View;

class DeletePhotoConfirmListener implements View.OnClickListener {

    final DeletePhotoClickListener parent;

    DeletePhotoConfirmListener(DeletePhotoClickListener onDel) {
        parent = onDel;
    }

    @Override
    public void onClick(View v) {
        // For a photo before the last one, the index is left unchanged and now points at the next
        // photo. For example, deleting index 1 of 4 leaves index 1 showing what was the third
        // photo.
        if (parent.activity.currentIndex < (parent.activity.photos.size() - 1)) {
            parent.activity.photos.remove(parent.activity.currentIndex);
            parent.activity.pagerAdapter.notifyDataSetChanged();
            parent.activity.mViewPager.setCurrentItem(parent.activity.currentIndex);
            parent.activity.updatePageIndicator();
        }
        // 删除的是最后一个
        else if (parent.activity.currentIndex == (parent.activity.photos.size() - 1)) {
            // If this was the only photo, the activity is closed through back handling rather than
            // showing an empty pager. An index beyond the end matches neither branch and changes
            // nothing.
            if (parent.activity.photos.size() > 1) {
                parent.activity.photos.remove(parent.activity.currentIndex);
                // The index moves back to the new last entry. For example, with size 3 and index
                // 2, the list shrinks to size 2 and the index becomes 1.
                parent.activity.currentIndex = parent.activity.photos.size() - 1;
                parent.activity.pagerAdapter.notifyDataSetChanged();
                parent.activity.mViewPager.setCurrentItem(parent.activity.currentIndex);
                parent.activity.updatePageIndicator();
            } else {
                parent.activity.onBackPressed();
            }
        }
    }
}
