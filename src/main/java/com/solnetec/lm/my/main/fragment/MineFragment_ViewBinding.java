/*
 * Connects MineFragment's annotated fields and clickable rows to the inflated layout. The
 * constructor looks up each view by id, stores it in the fragment's package-private field and
 * gives each clickable row its own listener object. unbind undoes all of that. The binding keeps
 * the fragment and the clickable views so unbind can null the fields and detach the listeners, and
 * it can be unbound only once. ButterKnife.bind in MineFragment.initArgs creates it. A layout
 * missing any of these ids, or holding a view of another type, makes construction throw.
 */
package com.solnetec.lm.my.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnetec.lm.R;
import com.solnetec.lm.widget.NumberCircleProgressBar;
import com.solnetec.lm.widget.RoundCornerImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; a null value here is how a second unbind is detected.
   */
  private MineFragment target;

  /**
   * These clickable views are kept only so unbind can remove their listeners; the other views are
   * reachable through the fragment's own fields.
   */
  private View jumpEditDataView;
  private View lmVipRlView;
  private View wechatRzRlView;
  private View realManRzRlView;
  private View dynamicRlView;
  private View onLineServiceRlView;
  private View settingRlView;
  private View anonymityNameRlView;
  /**
   * who_look_me_rl has no field in the fragment, so this is the only reference kept to it.
   */
  private View whoLookMeRlView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast into the fragment field,
    // remembered for unbind, then given its listener.
    View view;
    // The quoted text is used only in the exception thrown when the id is missing or the view has
    // the wrong type.
    target.lmVipTv = Utils.findRequiredViewAsType(source, R.id.lm_vip_tv, "field 'lmVipTv'", TextView.class);
    target.lmVipImg = Utils.findRequiredViewAsType(source, R.id.lm_vip_img, "field 'lmVipImg'", TextView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", RoundCornerImageView.class);
    target.headImgRl = Utils.findRequiredViewAsType(source, R.id.head_img_rl, "field 'headImgRl'", RelativeLayout.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.memberIdTv = Utils.findRequiredViewAsType(source, R.id.member_id_tv, "field 'memberIdTv'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", NumberCircleProgressBar.class);
    target.complaintImg = Utils.findRequiredViewAsType(source, R.id.complaint_img, "field 'complaintImg'", ImageView.class);
    // The lookup is split into findRequiredView and castView so the same view object can be both
    // remembered for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.jump_edit_data, "field 'jumpEditData' and method 'onClick'");
    target.jumpEditData = Utils.castView(view, R.id.jump_edit_data, "field 'jumpEditData'", LinearLayout.class);
    jumpEditDataView = view;
    // Each listener receives this binding and the fragment. JumpEditDataClickListener,
    // LmVipClickListener and WechatRzClickListener all pass the click to MineFragment.onClick.
    view.setOnClickListener(new JumpEditDataClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lm_vip_rl, "field 'lmVipRl' and method 'onClick'");
    target.lmVipRl = Utils.castView(view, R.id.lm_vip_rl, "field 'lmVipRl'", LinearLayout.class);
    lmVipRlView = view;
    view.setOnClickListener(new LmVipClickListener(this, target));
    target.wechatRzImg = Utils.findRequiredViewAsType(source, R.id.wechat_rz_img, "field 'wechatRzImg'", ImageView.class);
    target.wechatRzTv = Utils.findRequiredViewAsType(source, R.id.wechat_rz_tv, "field 'wechatRzTv'", TextView.class);
    target.wechatRzStatus = Utils.findRequiredViewAsType(source, R.id.wechat_rz_status, "field 'wechatRzStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wechat_rz_rl, "field 'wechatRzRl' and method 'onClick'");
    target.wechatRzRl = Utils.castView(view, R.id.wechat_rz_rl, "field 'wechatRzRl'", RelativeLayout.class);
    wechatRzRlView = view;
    view.setOnClickListener(new WechatRzClickListener(this, target));
    target.realManImg = Utils.findRequiredViewAsType(source, R.id.real_man_img, "field 'realManImg'", ImageView.class);
    target.realManTv = Utils.findRequiredViewAsType(source, R.id.real_man_tv, "field 'realManTv'", TextView.class);
    target.realManStatus = Utils.findRequiredViewAsType(source, R.id.real_man_status, "field 'realManStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.real_man_rz_rl, "field 'realManRzRl' and method 'onClick'");
    target.realManRzRl = Utils.castView(view, R.id.real_man_rz_rl, "field 'realManRzRl'", RelativeLayout.class);
    realManRzRlView = view;
    view.setOnClickListener(new RealManRzClickListener(this, target));
    target.dynamicImg = Utils.findRequiredViewAsType(source, R.id.dynamic_img, "field 'dynamicImg'", ImageView.class);
    target.dynamicTv = Utils.findRequiredViewAsType(source, R.id.dynamic_tv, "field 'dynamicTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dynamic_rl, "field 'dynamicRl' and method 'onClick'");
    target.dynamicRl = Utils.castView(view, R.id.dynamic_rl, "field 'dynamicRl'", RelativeLayout.class);
    dynamicRlView = view;
    view.setOnClickListener(new DynamicClickListener(this, target));
    target.onLineServiceImg = Utils.findRequiredViewAsType(source, R.id.on_line_service_img, "field 'onLineServiceImg'", ImageView.class);
    target.dynamiconLineServiceTv = Utils.findRequiredViewAsType(source, R.id.dynamicon_line_service_tv, "field 'dynamiconLineServiceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.on_line_service_rl, "field 'onLineServiceRl' and method 'onClick'");
    target.onLineServiceRl = Utils.castView(view, R.id.on_line_service_rl, "field 'onLineServiceRl'", RelativeLayout.class);
    onLineServiceRlView = view;
    view.setOnClickListener(new OnLineServiceClickListener(this, target));
    target.settingImg = Utils.findRequiredViewAsType(source, R.id.setting_img, "field 'settingImg'", ImageView.class);
    target.settingTv = Utils.findRequiredViewAsType(source, R.id.setting_tv, "field 'settingTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_rl, "field 'settingRl' and method 'onClick'");
    target.settingRl = Utils.castView(view, R.id.setting_rl, "field 'settingRl'", RelativeLayout.class);
    settingRlView = view;
    view.setOnClickListener(new SettingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.my_anonymity_name_rl, "field 'my_anonymity_name_rl' and method 'onClick'");
    target.my_anonymity_name_rl = Utils.castView(view, R.id.my_anonymity_name_rl, "field 'my_anonymity_name_rl'", RelativeLayout.class);
    anonymityNameRlView = view;
    view.setOnClickListener(new AnonymityNameClickListener(this, target));
    target.seeMeNumTv = Utils.findRequiredViewAsType(source, R.id.see_me_num_tv, "field 'seeMeNumTv'", TextView.class);
    // This view is bound for its click only: there is no matching field, so the description names
    // only the method.
    view = Utils.findRequiredView(source, R.id.who_look_me_rl, "method 'onClick'");
    whoLookMeRlView = view;
    view.setOnClickListener(new WhoLookMeClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any fragment code that touches these fields sees null instead of a view.
    target.lmVipTv = null;
    target.lmVipImg = null;
    target.headImg = null;
    target.headImgRl = null;
    target.userName = null;
    target.memberIdTv = null;
    target.progressBar = null;
    target.complaintImg = null;
    target.jumpEditData = null;
    target.lmVipRl = null;
    target.wechatRzImg = null;
    target.wechatRzTv = null;
    target.wechatRzStatus = null;
    target.wechatRzRl = null;
    target.realManImg = null;
    target.realManTv = null;
    target.realManStatus = null;
    target.realManRzRl = null;
    target.dynamicImg = null;
    target.dynamicTv = null;
    target.dynamicRl = null;
    target.onLineServiceImg = null;
    target.dynamiconLineServiceTv = null;
    target.onLineServiceRl = null;
    target.settingImg = null;
    target.settingTv = null;
    target.settingRl = null;
    target.my_anonymity_name_rl = null;
    target.seeMeNumTv = null;

    // Each listener holds the fragment, so each one is detached before its view reference is
    // dropped; otherwise the views would keep the fragment reachable through their listeners.
    jumpEditDataView.setOnClickListener(null);
    jumpEditDataView = null;
    lmVipRlView.setOnClickListener(null);
    lmVipRlView = null;
    wechatRzRlView.setOnClickListener(null);
    wechatRzRlView = null;
    realManRzRlView.setOnClickListener(null);
    realManRzRlView = null;
    dynamicRlView.setOnClickListener(null);
    dynamicRlView = null;
    onLineServiceRlView.setOnClickListener(null);
    onLineServiceRlView = null;
    settingRlView.setOnClickListener(null);
    settingRlView = null;
    anonymityNameRlView.setOnClickListener(null);
    anonymityNameRlView = null;
    whoLookMeRlView.setOnClickListener(null);
    whoLookMeRlView = null;
  }
}
