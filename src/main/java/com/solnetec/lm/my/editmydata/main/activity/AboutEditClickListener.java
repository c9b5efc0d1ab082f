/*
 * Forwards taps on about_edit_ly to EditMyDataActivity.goAboutEdit through ButterKnife's
 * DebouncingOnClickListener, which drops a second tap arriving before the first is handled.
 */
package com.solnetec.lm.my.editmydata.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutEditClickListener extends DebouncingOnClickListener {
        final EditMyDataActivity_ViewBinding binding;
        final EditMyDataActivity activity;
        AboutEditClickListener(EditMyDataActivity_ViewBinding viewBinding,EditMyDataActivity ac){
            binding = viewBinding;
            activity = ac;
    }
    @Override
    public void doClick(View view) {
        activity.goAboutEdit();
    }
}
