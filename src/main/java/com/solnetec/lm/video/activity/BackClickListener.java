/*
 * Click listener for the back image that passes each accepted click to the activity's
 * onViewClicked, which finishes the screen; the debouncing base class drops rapid repeat taps.
 */
package com.solnetec.lm.video.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
      final VideoPlayActivity_ViewBinding binding;
      final VideoPlayActivity activity;
      BackClickListener(VideoPlayActivity_ViewBinding binding, VideoPlayActivity activity){
          this.binding = binding;
          this.activity = activity;
      }
      @Override
      public void doClick(View v) {
          activity.onViewClicked();
      }
  }
