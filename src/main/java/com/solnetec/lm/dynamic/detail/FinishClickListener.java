/*
 * Ends the detail activity when its back image is clicked, through the onSafeClick hook of
 * SafeClickListener.
 */
package com.solnetec.lm.dynamic.detail;

import android.view.View;

import app.ui.SafeClickListener;

class FinishClickListener extends SafeClickListener {
        final DynamicDetailActivity2 activity;

        FinishClickListener(DynamicDetailActivity2 activity) {
            this.activity = activity;
        }

        @Override
        public void onSafeClick(View v) {
            activity.finish();
        }
    }
