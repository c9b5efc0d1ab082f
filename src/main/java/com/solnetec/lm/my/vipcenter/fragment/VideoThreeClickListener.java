/*
 * Relays a click on the view bound to R.id.video_three to VipCenterFragment.onClick, once
 * ButterKnife's debouncing has dropped clicks that arrive too close together.
 */
package com.solnetec.lm.my.vipcenter.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoThreeClickListener extends DebouncingOnClickListener {
  final VipCenterFragment_ViewBinding binding;

  final VipCenterFragment fragment;

  VideoThreeClickListener(VipCenterFragment_ViewBinding binding, VipCenterFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onClick(p0);
  }
}
