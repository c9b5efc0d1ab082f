package com.solnetec.lm.widget.web;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 /**
  * Click listener that the view binding attaches to the back image; after ButterKnife's debouncing
  * it calls WebActivity.finishThis, which closes the activity.
  */
 class FinishClickListener extends DebouncingOnClickListener {
   final WebActivity_ViewBinding binding;
   final WebActivity activity;

    FinishClickListener(WebActivity_ViewBinding binding, WebActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.finishThis();
    }
}
