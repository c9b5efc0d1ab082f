/*
 * Binds VipCenterFragment's annotated fields to the views of its inflated layout. The constructor
 * finds each view by id in source, casts it and assigns it to the fragment, failing if a required
 * view is missing or has the wrong type. It also attaches a debounced click listener to each of
 * the four video layouts and keeps those views. unbind later nulls every field and detaches the
 * listeners, and it may be called only once.
 */
package com.solnetec.lm.my.vipcenter.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnetec.lm.R;

public class VipCenterFragment_ViewBinding implements Unbinder {
  /**
   * A null target marks the bindings as cleared; unbind checks it to reject a second call.
   */
  private VipCenterFragment target;

  /**
   * The click-target views are kept here so unbind can detach their listeners after the fragment's
   * fields are already nulled.
   */
  private View videoOneView;
  private View videoTwoView;
  private View videoThreeView;
  private View videoFourView;

  @UiThread
  public VipCenterFragment_ViewBinding(VipCenterFragment target, View source) {
    this.target = target;

    // The view is looked up once, then cast into the field and given the listener, so the field
    // and the listener share the same view instance.
    View view;
    target.topImg = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'topImg'", ImageView.class);
    target.vipNameTv = Utils.findRequiredViewAsType(source, R.id.vip_name_tv, "field 'vipNameTv'", TextView.class);
    target.vipNameImg = Utils.findRequiredViewAsType(source, R.id.vip_name_img, "field 'vipNameImg'", ImageView.class);
    target.vipTimeTv = Utils.findRequiredViewAsType(source, R.id.vip_time_tv, "field 'vipTimeTv'", TextView.class);
    target.amountTitle = Utils.findRequiredViewAsType(source, R.id.amount_title, "field 'amountTitle'", TextView.class);
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amountTv'", TextView.class);
    target.discountTv = Utils.findRequiredViewAsType(source, R.id.discount_tv, "field 'discountTv'", TextView.class);
    target.salePriceTv = Utils.findRequiredViewAsType(source, R.id.salePrice_tv, "field 'salePriceTv'", TextView.class);
    target.topImgTipTv = Utils.findRequiredViewAsType(source, R.id.top_img_tip_tv, "field 'topImgTipTv'", TextView.class);
    target.topImgTipTvTwo = Utils.findRequiredViewAsType(source, R.id.top_img_tip_tv_two, "field 'topImgTipTvTwo'", TextView.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.middleImg = Utils.findRequiredViewAsType(source, R.id.middle_img, "field 'middleImg'", ImageView.class);
    target.bottomImg = Utils.findRequiredViewAsType(source, R.id.bottom_img, "field 'bottomImg'", ImageView.class);
    // The failure message names both the field and the onClick method, since this view is needed
    // for both.
    view = Utils.findRequiredView(source, R.id.video_one, "field 'videoOne' and method 'onClick'");
    target.videoOne = Utils.castView(view, R.id.video_one, "field 'videoOne'", LinearLayout.class);
    videoOneView = view;
    view.setOnClickListener(new VideoOneClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.video_two, "field 'videoTwo' and method 'onClick'");
    target.videoTwo = Utils.castView(view, R.id.video_two, "field 'videoTwo'", LinearLayout.class);
    videoTwoView = view;
    view.setOnClickListener(new VideoTwoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.video_three, "field 'videoThree' and method 'onClick'");
    target.videoThree = Utils.castView(view, R.id.video_three, "field 'videoThree'", LinearLayout.class);
    videoThreeView = view;
    view.setOnClickListener(new VideoThreeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.video_four, "field 'videoFour' and method 'onClick'");
    target.videoFour = Utils.castView(view, R.id.video_four, "field 'videoFour'", LinearLayout.class);
    videoFourView = view;
    view.setOnClickListener(new VideoFourClickListener(this, target));
    target.womenUpdateJlbImg = Utils.findRequiredViewAsType(source, R.id.women_update_jlb_img, "field 'womenUpdateJlbImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipCenterFragment target = this.target;
    // A second unbind fails here, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topImg = null;
    target.vipNameTv = null;
    target.vipNameImg = null;
    target.vipTimeTv = null;
    target.amountTitle = null;
    target.amountTv = null;
    target.discountTv = null;
    target.salePriceTv = null;
    target.topImgTipTv = null;
    target.topImgTipTvTwo = null;
    target.rcy = null;
    target.middleImg = null;
    target.bottomImg = null;
    target.videoOne = null;
    target.videoTwo = null;
    target.videoThree = null;
    target.videoFour = null;
    target.womenUpdateJlbImg = null;

    // Detaching the listeners removes the views' references to the fragment, which each listener
    // holds.
    videoOneView.setOnClickListener(null);
    videoOneView = null;
    videoTwoView.setOnClickListener(null);
    videoTwoView = null;
    videoThreeView.setOnClickListener(null);
    videoThreeView = null;
    videoFourView.setOnClickListener(null);
    videoFourView = null;
  }
}
