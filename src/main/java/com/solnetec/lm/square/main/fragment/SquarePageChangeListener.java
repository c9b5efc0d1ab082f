/*
 * Reacts to page changes in the square pager: it records the page on the fragment, shows the
 * publish button only on pages 0 and 2, and shows a secret chat dialog at most once per stored
 * flag on page 2.
 */
package com.solnetec.lm.square.main.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.permission.UserPrefs;

import com.solnetec.lm.widget.dialog.SecretChatDialog;

class SquarePageChangeListener implements ViewPager.OnPageChangeListener {
    final SquareFragment fragment;

    SquarePageChangeListener(SquareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        fragment.currentPage = position;
        if (position == 0 || position == 2) {
            fragment.publishImg.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the button's space in the layout, so the layout does not shift
            // between pages.
            fragment.publishImg.setVisibility(View.INVISIBLE);
        }
        // The flag is saved before the dialog is created, so the dialog appears only on the first
        // visit to page 2, for a male user whose getLevelId2 value is 9.
        if (position == 2 && !UserPrefs.getBoolean2(UserPrefs.payWallFirstIntoSecretChat, false)
                && UserPrefs.isMale() && UserPrefs.getLevelId2() == 9) {
            UserPrefs.saveBoolean(UserPrefs.payWallFirstIntoSecretChat, true);
            new SecretChatDialog(fragment.getActivity());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
